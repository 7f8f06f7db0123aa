package app.di3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import app.alerts2.ConsentFlowStore
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import org.koin.core.context.GlobalContext
import viewmodel.ViewState

/** Colours of the alerts drawn over the main screen: high-priority alerts on the error colour, the others on the primary one. */
val Colors.alertPrimaryAccent: Color get() = error
val Colors.alertSecondaryAccent: Color get() = primary
val Colors.alertPrimaryIconBackground: Color get() = error.copy(alpha = 0.12f)
val Colors.alertSecondaryIconBackground: Color get() = primary.copy(alpha = 0.12f)
val Colors.alertBackground: Color get() = surface
val Colors.stackedAlertBackground: Color get() = onSurface.copy(alpha = 0.08f).compositeOver(surface)
val Colors.alertText: Color get() = onSurface

/** The text of [key] in the app's language. */
@Composable
fun translated(key: StringKey): String = remember(key) { GlobalContext.get().get<I18n>()[key] }

/** The main screen (its tabs and routes) that the alerts are drawn over. */
@Composable
fun AlertsContainer(viewModel: ConsentFlowStore, content: @Composable () -> Unit) = Box(Modifier.fillMaxSize()) { content() }

/** The themed tabs and routes of the main screen for [viewState]. */
@Composable
fun MainTabs(viewState: ViewState, enabled: Boolean) = ContentLambda(rememberNavController(), enabled, viewState.observeAsState())

@Composable
fun ColorDivider(modifier: Modifier, color: Color) = Box(modifier.background(color))

@Composable
fun BodyText(modifier: Modifier, text: String, color: Color, size: Int, maxLines: Int) =
    Text(text, modifier, color, size.sp, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

@Composable
fun ReadMoreButton(viewModel: VMDButtonViewModel<VMDTextImagePairContent>, modifier: Modifier?) =
    VMDButton(modifier ?: Modifier, viewModel) { Text(it.text, color = androidx.compose.material.MaterialTheme.colors.primary, fontSize = 15.sp) }

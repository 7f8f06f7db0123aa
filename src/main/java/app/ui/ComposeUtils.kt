/*
 * Gives screens their side margin and status-bar inset, and draws the assistance tab. The tab
 * observes the lifecycle view model's state and lays out, in one scrolling column, the parts that
 * state offers: the more-info button, the description, then the countries card or the destination
 * contact section. Each part is reached through nullable casts of the observed value, so a part
 * whose cast or field gives null is not drawn.
 */
@file:JvmName("ComposeUtils")
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.assistance2.AssistanceViewModelBase
import app.assistance2.LifecycleViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The side margin of a screen's content. */
@Composable
fun horizontalScreenPadding(): Dp = 16.dp

/** A header draws under the status bar and keeps its content below it. */
fun Modifier.headerInsetsPadding(): Modifier = statusBarsPadding()

/** The assistance tab: its description over the content the view model holds, in a scrolling column. */
@Composable
fun assistanceView(assistanceViewModel: LifecycleViewModel) {
    // Delegated state recomposes the column whenever a new state is published; the casts below
    // read this observed value, not assistanceViewModel itself.
    val viewModel by assistanceViewModel.observeAsState()
    VMDLifecycleView(assistanceViewModel) {
        // fillMaxSize before verticalScroll makes the whole screen the scroll viewport, and the
        // inset and margins after it apply inside the scrolled content, so they scroll with it.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).headerInsetsPadding()
                .padding(horizontal = horizontalScreenPadding(), vertical = 16.dp)
        ) {
            // The more-info button (ActionHandler kind 24: the assistance information page).
            (viewModel as? app.assistance3.AssistanceViewModelImpl)?.moreInfoButton?.let { button ->
                VMDButton(Modifier.align(Alignment.End).size(40.dp), button) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            }
            (viewModel as? AssistanceViewModelBase)?.description?.let {
                // The heading semantics lets screen readers jump to the description as the tab's
                // title.
                VMDText(it, modifier = Modifier.semantics { heading() })
            }
            ((viewModel as? AssistanceViewModelBase)?.content as? app.assistance2.DefaultAssistanceContent)?.countriesCard
                ?.let { app.ui.assistance.CountriesCard(it as app.assistance3.CountryPickerViewModel) }
            ((viewModel as? AssistanceViewModelBase)?.content as? app.assistance2.DestinationContactSectionContent)?.contactSection
                ?.let { app.ui.assistance.DestinationSection(it as app.assistance3.AssistanceViewModel) }
        }
    }
}

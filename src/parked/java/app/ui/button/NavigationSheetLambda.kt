/*
 * Composable dispatcher whose three untyped constructor arguments and call argument p1 take a
 * different meaning in each branch: kind 0 shows a web page in a scrollable sheet column, kind 1
 * forwards a route id to i_2.m, and every other kind builds a NavHost. Each branch casts its
 * inputs, so a caller must pass arguments of the types that kind expects.
 */
package app.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.NavigationTarget
import app.ui.action.CapturingLambda
import app.navigation2.DispatchingLambda
import app.destinations.ComposeState
import app.ui.web.IndexedLambda
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.lansano.otpublishers.headless.Internal.Network.m_2
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import kotlinx.coroutines.CoroutineScope

// Holds several composable lambdas in one class; [kind] selects which one runs.
@OptIn(ExperimentalMaterialApi::class)
class NavigationSheetLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int
) {
    @Composable
    operator fun invoke(p1: Any?) {

        // Any cast to a mismatched type throws ClassCastException during composition.
        when (kind) {
            0 -> {
                val sheetScope = p1 as ColumnScope

                val observer = firstArg as CoroutineScope
                val navigationAction = secondArg as ModalBottomSheetState

                // The back handler passed to i_2.a is a CapturingLambda over the coroutine scope
                // and the sheet state.
                i_2.a(onBack = CapturingLambda(observer, 11, navigationAction))

                // Reading value during composition subscribes this call, so a new URL recomposes
                // the branch.
                val currentUrl = (thirdArg as MutableState<String?>).value

                // With a null URL nothing is drawn.
                if (currentUrl != null) {
                    Column(
                        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    ) {
                        // The web view is at least 300 dp tall inside a vertically scrolling
                        // column.
                        WebView(
                            state = rememberWebViewState(currentUrl),
                            modifier = Modifier.fillMaxWidth().heightIn(min = 300.dp),
                            onCreated = IndexedLambda(26)
                        )
                    }
                }
            }
            1 -> {
                val stashRouteId = p1 as String

                i_2.m(
                    firstArg as NavHostController,
                    stashRouteId,
                    secondArg as ComposeState,
                    content = thirdArg as ComposableLambda
                )
            }
            else -> {
                val baseUrl = p1 as String

                // The NavHost, starting at route ROOT, is added only when m_2.H returns true for
                // this name; its graph comes from DispatchingLambda.
                if (m_2.H("ImportantMessageNavigationView")) {
                    NavHost(
                        navController = firstArg as NavHostController,
                        startDestination = "ROOT",
                        builder = DispatchingLambda(secondArg as ComposableLambda, 3, thirdArg as NavigationTarget)
                    )
                }
            }
        }
    }

}

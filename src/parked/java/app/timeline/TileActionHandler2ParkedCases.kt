/*
 * Further TileActionHandler2 cases keyed by caseIndex, each casting value and receiver to the
 * types its case expects, so a mismatched pair throws. Side-effect cases return Unit, case 2
 * returns a Flow, and any other index returns null.
 */
package app.timeline

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.cache.CacheFetcher
import app.cache.CacheRequest
import app.destinations.DestinationItemState
import app.destinations.MainNavigationDelegate
import app.filters.SectionFilter
import app.navigation.actions.NavigationActionLambda
import app.navigation.actions.NavigationButtonAction
import app.routing.RouteViewModel
import app.routing.events.RouteResetEvent
import app.sections.SectionHeaderViewModel
import app.sections.SectionsViewModel
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// TileActionHandler2's cases 1, 2 and 8-12 (cases 0, 3-7 and the fallback are in) (see src/main/java/app/timeline/TileActionHandler2.kt), unchanged.
// They come back into invoke's `when (caseIndex)` once their types compile.
@Suppress("UNCHECKED_CAST")
internal fun TileActionHandler2.parkedCase(value: Any?): Any? {
		return when (caseIndex) {
			1 -> {
				val event = value as RouteResetEvent
				val router = receiver as RouteViewModel
				when (event) {
					RouteResetEvent.RESET -> router.resetRoute(true)
					// The route is reset synchronously first. The reload is only launched in the
					// router's own scope, so it finishes after this call returns.
					RouteResetEvent.RESET_AND_RELOAD -> {
						router.resetRoute(true)
						router.coroutineScope.launch { router.reloadRoute() }
					}
				}
				Unit
			}
			2 -> {
				val request = value as CacheRequest
				val fetcher = receiver as CacheFetcher
				// The flow is cold: fetch runs only when the flow is collected, and again for each
				// collection.
				flow { emit(fetcher.fetch(request)) }
			}
			8 -> {
				val text = value as VMDTextViewModelImpl
				text.bindHidden(SectionHeaderViewModel.HiddenFlow(receiver as Flow<*>))
				Unit
			}
			9 -> {
				val filter = value as SectionFilter
				(receiver as SectionsViewModel).filter = filter
				Unit
			}
			10 -> {
				val button = value as VMDButtonViewModelImpl<*>
				// Case 10 hands the button a ready NavigationButtonAction through setAction, while
				// case 11 wraps the delegate in NavigationActionLambda case 3 through
				// setActionBlock.
				button.setAction(receiver as NavigationButtonAction)
				Unit
			}
			11 -> {
				val button = value as VMDButtonViewModelImpl<*>
				button.setActionBlock(NavigationActionLambda(receiver as MainNavigationDelegate, 3))
				Unit
			}
			12 -> {
				val semantics = value as SemanticsPropertyReceiver
				H0.z_2.h(semantics, H0.k_2.f)
				// The selection provider is read once per call, and its result must be a Boolean
				// or the cast throws.
				H0.z_2.i(semantics, (receiver as DestinationItemState).selectionProvider().invoke() as Boolean)
				Unit
			}
			// Case 3 (the call's hang-up button) and the fallback (the delay-certificate sheet's title) are in.
			else -> null
		}
}

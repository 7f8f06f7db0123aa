/*
 * A no-argument callback whose six untyped slots are read according to classId. Kind 0 logs a kids
 * club link tap and then opens the link. Kind 1 launches a newsletter submission. Every other kind
 * launches a call status load. Each slot is cast only when invoke runs, so a wrong type fails at
 * tap time rather than at construction.
 */
package app.assistance

import app.actions.ActionCallback
import app.assistance3.AssistanceViewModel
import app.assistance3.loadCallStatus
import app.flight5.Link
import app.i18n.I18n
import app.strings.StringKey
import app.viewmodels.LoadingViewModel
import app.model.Placement
import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel
import app.newsletter.NewsletterSubmitCoroutine
import app.newsletter.NewsletterViewModel
import app.notices.ConsentListener
import app.notices.ConsentResolver
import app.notices.ConsentUpdater
import app.trip.events.Generic
import app.factory2.TripContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelLaunchTask
constructor(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val classId: Int
) : () -> Unit {

    // Puts the arguments in the slots the else branch reads: placement third, i18n fourth,
    // navigation fifth, resolver sixth. classId 2 routes to that branch.
    constructor(scope: CoroutineScope, viewModel: AssistanceViewModel, navigationDelegate: MainNavigationDelegate, i18n: I18n, placement: Placement, resolver: ConsentResolver) :
        this(scope, viewModel, placement, i18n, navigationDelegate, resolver, 2)

    override fun invoke() {
        when (classId) {
            // Logs a Generic event carrying the translated kids club link text before navigating.
            // A link whose url is null is logged but opens nothing.
            0 -> {
                val link = second as Link
                val timelineTileFactory = first as TimelineTileFactory
                val branchingLambda = TimelineTileContext(link.type, fourth as TripContext?, third as Placement)
                val text = timelineTileFactory.i18N.translate(StringKey.TIMELINE_TILE_KIDS_CLUB_LINK)
                branchingLambda(Generic(text))
                val str = link.url
                if (str != null) {
                    (fifth as AppNavigationViewModel).navigateToUrl(str, sixth as ActionCallback)
                }
            }
            // The launched Job is not kept, so cancelling it depends on the scope in the first
            // slot.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as CoroutineScope).launch { NewsletterSubmitCoroutine(second as NewsletterViewModel, third as LoadingViewModel, fourth as ConsentUpdater, fifth as ConsentListener, sixth as () -> Unit)() }
            }
            else -> {
                (first as CoroutineScope).launch { (second as AssistanceViewModel).loadCallStatus(fifth as MainNavigationDelegate, fourth as I18n, third as Placement, sixth as ConsentResolver) }
            }
        }
    }
}

package app.assistance

import app.actions.ActionCallback
import app.destinations.FlexOptionDetails
import app.destinations.MainNavigationDelegate
import app.flight5.FlexOptions
import app.navigation.AppNavigationViewModel
import app.timeline.OptionFlexButtonViewModel
import app.trip.events.Generic
import kotlinx.coroutines.CoroutineScope

/**
 * Timeline form callback whose behaviour is chosen by [kind]; the meaning of the stored values depends on it.
 */
class TimelineFormAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * scope always ends up in fifth. onDismiss is stored in third and extra in fourth, so branches
     * read them from those slots.
     */
    constructor(
        navigation: MainNavigationDelegate,
        data: Any?,
        scope: CoroutineScope,
        onDismiss: Function0<*>,
        extra: Any?,
        kind: Int,
    ) : this(navigation, data, onDismiss, extra, scope, kind)

    // The booking form's constructor (always kind 2) waits for TripsRepository and SupportDelegate (nowhere):
    // TimelineFormActionParkedKinds.kt (parked).

    /**
     * Only reorders the values so that scope sits in fifth, the slot every scope-using branch
     * reads.
     */
    constructor(
        scope: CoroutineScope,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(first, second, third, fourth, scope, kind)

    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                // The flex button's label (the first commit's cast names ButtonTileViewModel, its title).
                val title = (second as OptionFlexButtonViewModel).buttonText
                (first as (Generic) -> Unit)(Generic(title))
                val navigation = third as AppNavigationViewModel
                val timelineEvent = fourth as FlexOptions
                val parentAction = fifth as ActionCallback
                // createFlexOptionDetails is the view-model factory's createDialogViewModel (the flex options dialog).
                val viewModel = navigation.viewModelFactory.createDialogViewModel(
                    timelineEvent,
                    parentAction,
                    navigation.cancelAndCreateCoroutineScope(),
                )
                navigation.updateRoute(FlexOptionDetails(viewModel, navigation::resetRoute))
                Unit
            }
            // Kinds 0-2 and 4-7 wait for their types (l_2.y, AddOptionPlusJob, AddTripSearchAction, ContactOpenJob, SheetCallback,
            // OfferLoadJob, OfferCallback, ... parked or nowhere): TimelineFormActionParkedKinds.kt (parked).
            else -> Unit
        }
    }
}

/*
 * Backs a trip card's more-actions sheet with delete, share and close buttons, whose outcomes all
 * reach closeAction as MoreActionsEvent values. Delete goes through ActivitiesAction, which gets
 * this view model as navigator and the delete button itself, so deleteTrip can toggle its loading
 * state. Share and close go through NavigationEventInvoker. Button texts are translated once, when
 * the view model is built.
 */
package app.trip4

import app.factory2.ViewModelFactory
import app.imageresources.IconResource
import app.voip.createCloseButtonViewModel
import app.components2.ContentScope
import app.components2.TripCardMoreActionButtonContent
import app.navigation.AppNavigationViewModel
import app.notices.ConsentSession
import app.viewmodels.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import app.actions.ActionCallback
import app.timeline.ActivitiesAction
import app.strings.StringKey
import app.caltarix.NavigationEventInvoker

class TripCardMoreActionsViewModel(
    viewModelFactory: ViewModelFactory,
    i18N: I18n,
    tripListUseCase: ConsentSession,
    navigationViewData: TripCardMoreActionsNavigationViewData,
    coroutineScope: CoroutineScope,
    closeAction: (MoreActionsEvent) -> Unit,
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ContentScope {

    /**
     * closeAction is cast to ActionCallback here, so the handler passed in must also implement
     * that type, or construction throws ClassCastException.
     */
    val deleteButton: LoadingViewModel = LoadingViewModel(
        coroutineScope,
        TripCardMoreActionButtonContent(
            leftIcon = IconResource.TRASH_CAN_ICON,
            text = i18N.translate(StringKey.TRIP_CARD_MORE_ACTION_DELETE_BUTTON_TITLE),
            rightIcon = IconResource.RIGHT_ARROW_ICON,
        ),
    ).apply {
        // The suspend deletion is launched in coroutineScope, and this@apply hands this button to
        // deleteTrip so its loading state can be updated (ActivitiesAction index 1 asks first; its yes is
        // TimelineFormAction kind 6).
        actionBlock = ActivitiesAction(this@TripCardMoreActionsViewModel, i18N, coroutineScope, this@apply, navigationViewData, tripListUseCase, closeAction as ActionCallback)
    }

    val shareButton: VMDButtonViewModelImpl<TripCardMoreActionButtonContent> = VMDButtonViewModelImpl(
        coroutineScope,
        TripCardMoreActionButtonContent(
            leftIcon = IconResource.GROUP_SHARE_ICON,
            text = i18N.translate(StringKey.TRIP_CARD_MORE_ACTION_SHARE_BUTTON_TITLE),
            rightIcon = IconResource.RIGHT_ARROW_ICON,
        ),
    ).apply {
        // Share and close both wrap the same closeAction and differ only in the number given: 14
        // here and 15 for tripButton.
        setAction(NavigationEventInvoker(closeAction, 14))
    }

    /** The sheet's close (X) button. */
    val tripButton: VMDButtonViewModelImpl<*> = createCloseButtonViewModel(NavigationEventInvoker(closeAction, 15))
}

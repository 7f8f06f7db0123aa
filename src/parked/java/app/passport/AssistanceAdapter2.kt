/*
 * Runs one of many no-argument lambdas against a single stored target, with classId choosing which
 * one. Some cases build property mappings for view models in this package and elsewhere. Others
 * cause side effects: resetting a router, running a reset block, logging analytics and closing a
 * form, emitting a default excursion category, or invoking a reservation state. Action cases
 * return Unit, and mapping cases return whatever the called builder returns.
 */
package app.passport

import app.alert.viewmodel.ContentViewModel
import app.alerts2.CollapsibleViewModel
import app.addtrip.BookingFormViewModel
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.content.CountdownTileViewModel
import app.content.EntertainmentViewModel
import app.content.TravelerSelectionViewModel
import app.galvedor.GalveDorViewModel
import app.destinations.NavigationAction
import app.destinations.WebViewSheet
import app.excursion.ExcursionDetailsDefault
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExcursionDetailsViewModelBase
import app.excursion.ExcursionsListViewModel
import app.hotel.rooms.RoomCountViewModel
import app.session.SessionItem
import app.viewmodel.activitydetails.DetailsViewModelBase
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDControlViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDLoadingViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDPickerViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.controller.ViewModelActivity
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

/**
 * The target is cast to the type a case expects each time invoke runs, so a target and classId
 * that do not match throw a ClassCastException.
 */
internal class AssistanceAdapter2(
    private val target: Any,
    private val classId: Int
) : () -> Any {

    /**
     * Cases 0 to 2 call the mapping builders declared in this package, and cases 5 to 17 call
     * helpers on the framework implementation classes. Cases 18 to 22, 24, 27, 28 and the fallback
     * call builders on app view models. Any other classId, including a negative one, reaches the
     * room count case.
     */
    override fun invoke(): Any = when (this.classId) {
        // Returns a freshly built map rather than the cached propertyMapping, so each call copies
        // the parent mapping again.
        0 -> (this.target as ScrollToSectionViewModel).withScrollToSection()
        1 -> (this.target as ArrivalFormViewModel).withArrivalProperties()
        2 -> (this.target as ConnectionViewModel).withConnectionProperties()
        3 -> {
            val sessionItem = this.target as SessionItem
            sessionItem.router.resetRoute(true)
            Unit
        }
        // WebViewSheet
        4 -> {
            val resetBlock = (this.target as WebViewSheet).resetBlock
            // The block is called with no arguments, and whatever it returns is discarded in
            // favour of Unit.
            resetBlock()
            Unit
        }
        // VMDControlViewModelImpl
        5 -> VMDControlViewModelImpl.B1(this.target as VMDControlViewModelImpl)
        // VMDHtmlTextViewModelImpl
        6 -> VMDHtmlTextViewModelImpl.B1(this.target as VMDHtmlTextViewModelImpl)
        // VMDImageViewModelImpl
        7 -> VMDImageViewModelImpl.B1(this.target as VMDImageViewModelImpl)
        // VMDListViewModelImpl
        8 -> VMDListViewModelImpl.B1(this.target as VMDListViewModelImpl)
        // VMDLoadingViewModelImpl
        9 -> VMDLoadingViewModelImpl.B1(this.target as VMDLoadingViewModelImpl)
        // VMDPickerViewModelImpl
        10 -> VMDPickerViewModelImpl.B1(this.target as VMDPickerViewModelImpl)
        // VMDProgressViewModelImpl
        11 -> VMDProgressViewModelImpl.B1(this.target as VMDProgressViewModelImpl)
        // VMDTextFieldViewModelImpl
        12 -> VMDTextFieldViewModelImpl.G1(this.target as VMDTextFieldViewModelImpl)
        // VMDTextViewModelImpl
        13 -> VMDTextViewModelImpl.B1(this.target as VMDTextViewModelImpl)
        // VMDToggleViewModelImpl
        14 -> VMDToggleViewModelImpl.C1(this.target as VMDToggleViewModelImpl)
        // ViewModelActivity
        15 -> ViewModelActivity.f(this.target as ViewModelActivity)
        // VMDNavigationViewModelImpl
        16 -> VMDNavigationViewModelImpl.B1(this.target as VMDNavigationViewModelImpl)
        // VMDViewModelImpl
        17 -> VMDViewModelImpl.A1(this.target as VMDViewModelImpl)
        // EntertainmentViewModel
        18 -> EntertainmentViewModel.buildPropertyMapping(this.target as EntertainmentViewModel)
        // CountdownTileViewModel
        19 -> CountdownTileViewModel.buildPropertyMapping(this.target as CountdownTileViewModel)
        // TravelerSelectionViewModel
        20 -> TravelerSelectionViewModel.buildPropertyMapping(this.target as TravelerSelectionViewModel)
        // GalveDorViewModel
        21 -> GalveDorViewModel.Companion.createPropertyMapping(this.target as GalveDorViewModel)
        // DetailsViewModelBase
        22 -> DetailsViewModelBase.buildPropertyMapping(this.target as DetailsViewModelBase)
        // BookingFormViewModel
        23 -> {
            // The cancel event is logged with a date_time timestamp parameter before the close
            // action navigates back, so it is recorded even if closing then throws.
            Analytics.logEvent(AnalyticsEvent("add_trip_cancel", mapOf(Analytics.screenTracker.currentTimestampParam("date_time"))))
            (this.target as BookingFormViewModel).closeAction.invoke(NavigationAction.BACK, null)
            // Returns Unit after closing, like the other action cases, so the caller gets no
            // navigation result.
            Unit
        }
        // ExcursionDetailsViewModelBase
        24 -> ExcursionDetailsViewModelBase.buildPropertyMapping(this.target as ExcursionDetailsViewModelBase)
        // ExcursionsListViewModel
        25 -> {
            (this.target as ExcursionsListViewModel).selectedCategory.tryEmit(ExcursionDetailsDefault.DEFAULT)
            // The boolean returned by tryEmit above is discarded; the lambda returns Unit whether
            // or not the default category was emitted.
            Unit
        }
        // ExcursionDetailsViewModel
        26 -> {
            val excursionDetails = this.target as ExcursionDetailsViewModel
            val excursion = excursionDetails.excursion
            // A missing category name is sent as an empty string, so the event always carries both
            // keys.
            Analytics.logEvent(AnalyticsEvent("click_call_to_book_excursion", mapOf(
                Pair("excursion_name", excursion.name),
                Pair(
                    "excursion_category",
                    excursion.categoryName ?: ""
                )
            )))
            // The analytics event is logged before the reservation state is invoked, so the click
            // is recorded first.
            excursionDetails.siteReservationState.invoke()
            Unit
        }
        // ContentViewModel
        27 -> ContentViewModel.buildPropertyMapping(this.target as ContentViewModel)
        // CollapsibleViewModel
        28 -> CollapsibleViewModel.buildPropertyMapping(this.target as CollapsibleViewModel)
        // RoomCountViewModel
        else -> RoomCountViewModel.mergePropertyMapping(this.target as RoomCountViewModel)
    }
}

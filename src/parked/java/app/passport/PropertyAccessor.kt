/*
 * Property reference that picks its target by an integer index rather than holding its own getter.
 * get() casts the receiver to the class that index expects and reads one property from it, so
 * receiver and index must match or the cast throws ClassCastException. The owner class, name and
 * getter signature passed to the superclass are supplied by the caller in the first constructor
 * and chosen from the index in the second.
 */
package app.passport

import app.home.tiles.AbstractAirportTileViewModel
import app.alerts2.AlertsViewModel
import app.assistance2.AssistanceViewModelBase
import app.assistance2.AssistanceContent
import app.components3.PickerViewModel
import app.components3.ViewModelText
import app.galvedor.GalveDorViewModel
import app.viewmodel.activitydetails.DetailsViewModelBase
import app.excursion.ExcursionDetailsViewModelBase
import app.boardingpass.LoadingErrorViewModel
import app.reservations.SiteReservationViewModel
import app.hotel.rooms.RoomCountViewModel
import app.hotel.rooms.RoomPagerViewModel
import app.content.TravelerSelectionViewModel
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyAccessor : PropertyReference0Impl {
    /**
     * Selects the branch in get(); any value outside 0 to 28 falls to the else branch.
     */
    val index: Int

    /**
     * Flags comes first in this parameter list but is passed last to the superclass constructor,
     * after receiver, owner, name and signature.
     */
    constructor(flags: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, index: Int) :
        super(receiver, owner, name, signature, flags) {
        this.index = index
    }

    // Index 24 refers to the picker's selected index, every other index to the alerts' collapsed state
    constructor(receiver: Any?, index: Int) : super(
        receiver,
        if (index == 24) PickerViewModel::class.java else AlertsViewModel::class.java,
        if (index == 24) "selectedIndex" else "collapsed",
        if (index == 24) "getSelectedIndex()I" else "getCollapsed()Z",
        0
    ) {
        this.index = index
    }

    /**
     * Only the index chooses what is read; the constructor metadata is not consulted. For example,
     * index 2 reads isExpanded of a CollapsibleSectionViewModel, indices 6 and 7 both read
     * sameCodeError, and index 27 and any out-of-range value both read loading.
     */
    override fun get(): Any? = when (index) {
        0 -> (receiver as CollapsibleSectionViewModel).accessibilityHint
        1 -> (receiver as CollapsibleSectionViewModel).valueType
        2 -> (receiver as CollapsibleSectionViewModel).isExpanded
        3 -> (receiver as CollapsibleErrorViewModel).errorState
        4 -> (receiver as ScrollToSectionViewModel).scrollToSectionIdentifier
        5 -> (receiver as ArrivalFormViewModel).arrivalDatePickerField
        6 -> (receiver as ConnectionViewModel).sameCodeError
        7 -> (receiver as ConnectionViewModel).sameCodeError
        8 -> (receiver as LocationsContentViewModel).identifier
        9 -> (receiver as ExcursionDetailsViewModelBase).isHidden
        10 -> (receiver as ViewModelText).isHidden
        11 -> (receiver as TravelerSelectionViewModel).isExpanded
        12 -> (receiver as TravelerSelectionViewModel).travelerAccessibilityText
        13 -> (receiver as GalveDorViewModel).vmdContentProperty
        14 -> (receiver as DetailsViewModelBase).vmdContentProperty
        15 -> (receiver as SiteReservationViewModel).siteReservation
        16 -> (receiver as AlertsViewModel).collapsed
        17 -> (receiver as RoomCountViewModel).properties
        18 -> (receiver as RoomPagerViewModel).currentPageIndex
        19 -> (receiver as AssistanceViewModelBase).vmdContentProperty
        20 -> (receiver as AssistanceViewModelBase).description
        21 -> (receiver as AssistanceContent).description
        22 -> (receiver as LoadingErrorViewModel).errorProperty
        23 -> (receiver as LoadingErrorViewModel).loadingProperty
        24 -> (receiver as PickerViewModel).selectedIndex
        25 -> (receiver as AbstractAirportTileViewModel).boardingPassButton
        26 -> (receiver as AbstractAirportTileViewModel).error
        27 -> (receiver as AbstractAirportTileViewModel).loading
        28 -> (receiver as AbstractAirportTileViewModel).pullIndicator
        else -> (receiver as AbstractAirportTileViewModel).loading
    }
}

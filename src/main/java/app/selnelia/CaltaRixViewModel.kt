/*
 * Fixed sample implementation of FollowedFlightsContract: every member is set once at
 * construction, and nothing in the class changes it afterwards. It supplies a title, a bottom
 * add-flight button and a two-entry followed-flights list, and reports no loading state, no error
 * and no top add button. Each list entry pairs hardcoded FlightContent with a tap action that
 * calls ConstantProvider(0).
 */
package app.selnelia

import app.components.ViewModelComponents
import app.components3.ErrorInfo
import app.components3.LoadingViewModel
import app.flight.FlightAirportAndTimeContent
import app.flight.FlightContent
import app.flight.FlightDesignatorAndCarrierContent
import app.flight.FlightHeaderContent
import app.flight5.ContentStyle
import app.flights.viewmodel.FollowedFlightsContract
import app.flights.viewmodel.FollowedFlightContent
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.components3.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The scope given here goes only to VMDViewModelImpl; the list below is built with a scope of its
 * own.
 */
class CaltaRixViewModel(
    component: CoroutineScope,
) : VMDViewModelImpl(component), FollowedFlightsContract {

    override val titleViewModel: VMDTextViewModelImpl = ViewModelComponents.textWithContent("Flight Tracker")
    /**
     * This is a getter, not a stored value, so it is evaluated on each read and is null every
     * time, as are topAddFlightButton and error.
     */
    override val loading: LoadingViewModel?
        get() = null
    /**
     * Only an icon and a label are set; no action block is attached to this button here.
     */
    override val bottomAddFlightButton: VMDButtonViewModelImpl<VMDTextImagePairContent> =
        ViewModelComponents.buttonWithTextImage(
            IconResource.FT_ADD_FLIGHT_ICON,
            "Add a flight",
        )
    override val topAddFlightButton: VMDButtonViewModel<VMDImageContent>?
        get() = null
    override val error: ErrorViewModel?
        get() = null
    /**
     * A two-element array is spread into List.of in display order. The list's
     * CoroutineScope(EmptyCoroutineContext) has its own Job, so it is not cancelled together with
     * the constructor's scope.
     */
    override val followedFlights: VMDListViewModelImpl<FollowedFlightContent> = VMDComponents.List.of(
        *arrayOf(
            run {
                // In the first entry every style is ContentStyle.DEFAULT and the header's third
                // value is null. The departure has no suffix, the arrival carries "+1", and the
                // last value is "scheduledPreview".
                val simpleFlightVM = FlightContent(
                    FlightHeaderContent(
                        "Ven. 8 août",
                        "+1 jour",
                        null,
                        null,
                        null,
                        ContentStyle.DEFAULT,
                    ),
                    FlightDesignatorAndCarrierContent(
                        flightDesignatorFormatted = "TS 234",
                        operateBy = "Operate By",
                        carrierName = "SkyNorth",
                    ),
                    "Montréal to Toronto",
                    FlightAirportAndTimeContent(
                        IconResource.DEPARTURE_ICON,
                        "YUL",
                        "9h45",
                        ContentStyle.DEFAULT,
                        null,
                    ),
                    FlightAirportAndTimeContent(
                        IconResource.ARRIVAL_ICON,
                        "XYZ",
                        "16h20",
                        ContentStyle.DEFAULT,
                        "+1",
                    ),
                    "scheduledPreview",
                )
                // Each tap builds a new ConstantProvider(0), invokes it and discards what it
                // returns.
                val action: () -> Unit = { app.selnelia.ConstantProvider(0)() }
                // Both entries pass false as the second argument.
                FollowedFlightContent(simpleFlightVM, false, action)
            },
            run {
                // The second entry repeats the route and times but uses ContentStyle.DELAYED
                // throughout. It sets the header's third value to "En retard", adds "+1" to the
                // departure too, spells the carrier "Sky North" and ends with "delayPreview".
                val normalFlight = FlightContent(
                    FlightHeaderContent(
                        "Ven. 8 août",
                        "+1 jour",
                        "En retard",
                        null,
                        null,
                        ContentStyle.DELAYED,
                    ),
                    FlightDesignatorAndCarrierContent(
                        flightDesignatorFormatted = "TS 234",
                        operateBy = "Operate By",
                        carrierName = "Sky North",
                    ),
                    "Montréal to Toronto",
                    FlightAirportAndTimeContent(
                        IconResource.DEPARTURE_ICON,
                        "YUL",
                        "9h45",
                        ContentStyle.DELAYED,
                        "+1",
                    ),
                    FlightAirportAndTimeContent(
                        IconResource.ARRIVAL_ICON,
                        "XYZ",
                        "16h20",
                        ContentStyle.DELAYED,
                        "+1",
                    ),
                    "delayPreview",
                )
                val action: () -> Unit = { app.selnelia.ConstantProvider(0)() }
                FollowedFlightContent(normalFlight, false, action)
            },
        ),
        coroutineScope = CoroutineScope(EmptyCoroutineContext),
    )
    companion object {
        // The constant 0 is held in the companion, so it can be read without an instance.
        val defaultIndex: Int = 0
    }
}

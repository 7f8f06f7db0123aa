/*
 * Renders a fixed transit-route sample: a trip for Canada with three legs, origin YUL in CAN,
 * transit JFK in USA and destination KBP in UKR. It adds a second date that lies Units.of(7) after
 * the current date. From that input and ExploreData(2) it builds a trip view model on a new main
 * scope, then passes it to PassportComposables.PassportAndRequirementResult.
 */
package app.compose.bindings

import androidx.compose.runtime.Composer
import app.config.AppViewModelFactory
import app.config.ExploreData
import app.models.types.FlightLegType
import app.models.types.TripRequirementFlightInput
import app.notices.CountryViewData
import app.notices.PassportAndRequirementInputData
import app.notices.TripRequirementFlightViewData
import app.ui.Conversions
import app.ui.Units
import com.lansano.otpublishers.headless.UI.extensions.g_2
import r3.C_2

internal object TransitRoutesContent : Function3<AppViewModelFactory, Composer, Int, Unit> {
    override fun invoke(viewModelFactory: AppViewModelFactory, composer: Composer, changed: Int) {
        val inputData = PassportAndRequirementInputData(
            CountryViewData(
                "CAN",
                "Canada"
            ),
            g_2.u(viewModelFactory.eventTracker.currentDate()),
            listOf(
                TripRequirementFlightViewData(
                    TripRequirementFlightInput(
                        C_2.b_2("YUL"),
                        C_2.b_2("CAN"),
                        FlightLegType.ORIGIN
                    ),
                    ""
                ),
                TripRequirementFlightViewData(
                    TripRequirementFlightInput(
                        C_2.b_2("JFK"),
                        C_2.b_2("USA"),
                        FlightLegType.TRANSIT
                    ),
                    ""
                ),
                TripRequirementFlightViewData(
                    TripRequirementFlightInput(
                        C_2.b_2("KBP"),
                        C_2.b_2("UKR"),
                        FlightLegType.DESTINATION
                    ),
                    ""
                )
            ),
            Conversions(g_2.u(viewModelFactory.eventTracker.currentDate().plus(Units.of(
                7
            )))),
            null,
            null
        )
        val exploreData = ExploreData(
            2
        )
        // Nothing here keeps the view model across calls, so each invoke builds a new one with a
        // new coroutine scope.
        val vaccinationStatusViewModel = viewModelFactory.createTripViewModel(inputData, exploreData, viewModelFactory.createMainCoroutineScope())
        // Passes 0 as the change flags rather than the caller's changed value.
        PassportComposables.PassportAndRequirementResult(vaccinationStatusViewModel, composer, 0)
    }
}

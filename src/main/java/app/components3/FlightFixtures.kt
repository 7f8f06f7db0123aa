package app.components3

import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import com.soywiz.klock.DateTime
import com.soywiz.klock.hours
import com.soywiz.klock.minutes

/** A sample flight, drawn where a flight shows before the real ones have loaded (the flight search's placeholder). */
object FlightFixtures {
    /** A scheduled Montréal to Toronto flight under [flightDesignator], leaving now. */
    fun createFlight(flightDesignator: String): FlightViewData {
        val departure = DateTime.now()
        val arrival = departure + 1.hours + 25.minutes
        return FlightViewData(
            arrival = FlightViewData.ArrivalDepartureData("YYZ", "Toronto", arrival, arrival, ContentStyle.DEFAULT, null, null),
            departure = FlightViewData.ArrivalDepartureData("YUL", "Montréal", departure, departure, ContentStyle.DEFAULT, null, null),
            aircraftType = null,
            duration = 85.minutes,
            flightDesignator = flightDesignator,
            isCodeShare = false,
            operatingCarrier = "TS",
            operatingCarrierName = "Transat",
            globalStatusStyle = ContentStyle.DEFAULT,
            reason = null,
            updatedAt = null,
            numberOfDaysSinceLastFlight = null,
            flightState = FlightState.SCHEDULED,
        )
    }
}

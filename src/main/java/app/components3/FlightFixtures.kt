/*
 * Builds a sample FlightViewData in which only the designator varies. Airport codes, city names,
 * carrier and styling are fixed. Every timestamp is read from the clock when the function is
 * called, so two calls give different times.
 */
package app.components3

import app.flight5.FlightViewData.ArrivalDepartureData
import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import app.ui.DateTime as Date
import com.soywiz.klock.hours
import app.ui.Timestamp2

/**
 * Both ends use the same airport code with different city names, and the call passes 2.hours. No
 * optional field is set.
 */
fun createFlight(flightDesignator: String): FlightViewData {
    return FlightViewData(
        ArrivalDepartureData(
            "YUL",
            "Toronto",
            Date.now(),
            Date.now(),
            ContentStyle.DEFAULT,
            null,
            null
        ),
        ArrivalDepartureData(
            "YUL",
            "Montreal",
            Date.now(),
            Date.now(),
            ContentStyle.DEFAULT,
            null,
            null
        ),
        null,
        2.hours,
        flightDesignator,
        false,
        "TS",
        "Northwind Aviation",
        ContentStyle.DEFAULT,
        null,
        Timestamp2.nowLocal(),
        null,
        FlightState.SCHEDULED
    )
}

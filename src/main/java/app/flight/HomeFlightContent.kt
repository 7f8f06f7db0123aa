package app.flight

import app.flight5.FlightViewData
import app.i18n.I18n
import app.ui.Timestamp
import datetime.format.Formatter

// Written: the builders of a flight's home tile under the top-level names the first commit's
// SectionsSuspendLambda home branch calls: FlightContentFactory's.
fun createDesignatorContent(viewData: FlightViewData, i18N: I18n) = FlightContentFactory.createDesignatorAndCarrierContent(viewData, i18N)

fun createAirportAndTimeContent(data: FlightViewData.ArrivalDepartureData, formatter: Formatter, isArrival: Boolean, departureDate: Timestamp) =
    FlightContentFactory.createAirportAndTimeContent(data, formatter, isArrival, departureDate)

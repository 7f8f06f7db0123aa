package app.flight.adapter

import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight as Diversion
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The airports search's diversion flights: the same FlightFragment fields as the designator search's, read and written by FlightAdapter2. */
object ByAirportsDiversionAdapter : Adapter<DiversionFlight> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionFlight = with(FlightAdapter2.fromJson(reader, customScalarAdapters)) {
        DiversionFlight(typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity,
            scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt, estimatedArrivalAt,
            actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes, departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt,
            isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes, rescheduledFlight?.run {
                DiversionFlight.RescheduledFlight(typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode,
                    departureCity, scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
                    estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes, departureStatus, isCancelled, isPrepose, isCodeShare,
                    flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes)
            })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiversionFlight) = FlightAdapter2.toJson(writer, customScalarAdapters, with(value) {
        Diversion(__typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity,
            scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt, estimatedArrivalAt,
            actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes, departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt,
            isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes, rescheduledFlight?.run {
                Diversion.RescheduledFlight(__typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode,
                    departureCity, scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
                    estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes, departureStatus, isCancelled, isPrepose, isCodeShare,
                    flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes)
            })
    })
}

package app.flight3

import app.model.ExtendedSettings
import app.model.Placement
import app.model.Screen
import app.model.Settings2
import app.model.TitledGroup
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.FlightStatus
import app.models.types.TripInput
import app.ui.Timestamp
import app.ui.Timestamp2
import r3.u_2
import r3.v_2

/**
 * data is private, so callers see only id.
 */
class FlightResult(
    val id: String,
    private val data: TripInput,
) : v_2 {
    /**
     * outcome is nullable, so a Data may carry no payload at all.
     */
    data class Data(val outcome: Payload?) : u_2 {
        /**
         * success, error and flight are set independently. Nothing here ties error or flight to
         * the value of success, so check each nullable field rather than infer it from the flag.
         */
        data class Payload(
            val success: Boolean,
            val error: Error?,
            val flight: Flight?,
        ) {
            data class Error(
                val code: ErrorCode2,
            )

            /**
             * __typename, stops, actions and notes are overrides declared by Status. codes,
             * alerts, alerts2 and assistance are not, so they are reachable only through this
             * type. Every list here may be null as well as empty.
             */
            data class Flight(
                override val __typename: String,
                val flightNumber: String,
                val status: BookingType,
                val airline: String,
                val airline2: BookingSource,
                val airlineCode: String,
                val latitude: Double,
                val longitude: Double,
                val checkIn: Timestamp2?,
                val arrivalTime: Timestamp2?,
                override val stops: List<ServiceData.Stop>?,
                override val actions: List<ServiceData.Action>?,
                val codes: List<ServiceData.Code2>?,
                val alerts: List<ServiceData.Alert>?,
                override val notes: List<ServiceData.Note>?,
                val assistance: Assistance?,
                val alerts2: List<ServiceData.Alert>?,
            ) : Status {
                /**
                 * Shares its simple name with the enclosing Flight. Inside this body the name
                 * means this class, so refer to the outer one as Payload.Flight. isPrepose,
                 * totalDelayAtArrivalInMinutes and excursion carry no override, so neither Screen
                 * nor TitledGroup declares them. Code typed against those interfaces cannot read
                 * them.
                 */
                data class Flight(
                    override val __typename: String,
                    override val aircraftType: String?,
                    override val departureCountryCode: String,
                    override val arrivalCountryCode: String,
                    override val operatingCarrierName: String,
                    override val operatingCarrier: String,
                    override val departureAirportCode: String,
                    override val departureCity: String,
                    override val scheduledDepartureAt: Timestamp,
                    override val estimatedDepartureAt: Timestamp?,
                    override val actualDepartureAt: Timestamp?,
                    override val arrivalAirportCode: String,
                    override val durationInMinutes: Int,
                    override val arrivalCity: String,
                    override val scheduledArrivalAt: Timestamp,
                    override val estimatedArrivalAt: Timestamp?,
                    override val actualArrivalAt: Timestamp?,
                    override val arrivalStatus: FlightStatus,
                    override val delayReasonText: String?,
                    override val delayAtArrivalInMinutes: Int,
                    override val departureStatus: FlightStatus,
                    override val isCancelled: Boolean,
                    val isPrepose: Boolean,
                    override val isCodeShare: Boolean,
                    override val flightDesignator: String,
                    override val updatedAt: Timestamp2?,
                    override val isReturnFlight: Boolean?,
                    override val arrivalCityEnglish: String,
                    override val departureGate: String?,
                    override val departureTerminal: String?,
                    override val arrivalGate: String?,
                    override val arrivalTerminal: String?,
                    val totalDelayAtArrivalInMinutes: Int,
                    val excursion: Excursion,
                ) : Screen, TitledGroup {
                    // Repeats the field set of the nested Flight. Here, though, isPrepose and
                    // totalDelayAtArrivalInMinutes are overrides, so one of the supertypes
                    // declares them. rescheduledFlight is non-null, so a DiversionFlight cannot be
                    // built without one.
                    data class DiversionFlight(
                        override val __typename: String,
                        override val aircraftType: String?,
                        override val departureCountryCode: String,
                        override val arrivalCountryCode: String,
                        override val operatingCarrierName: String,
                        override val operatingCarrier: String,
                        override val departureAirportCode: String,
                        override val departureCity: String,
                        override val scheduledDepartureAt: Timestamp,
                        override val estimatedDepartureAt: Timestamp?,
                        override val actualDepartureAt: Timestamp?,
                        override val arrivalAirportCode: String,
                        override val durationInMinutes: Int,
                        override val arrivalCity: String,
                        override val scheduledArrivalAt: Timestamp,
                        override val estimatedArrivalAt: Timestamp?,
                        override val actualArrivalAt: Timestamp?,
                        override val arrivalStatus: FlightStatus,
                        override val delayReasonText: String?,
                        override val delayAtArrivalInMinutes: Int,
                        override val departureStatus: FlightStatus,
                        override val isCancelled: Boolean,
                        override val isPrepose: Boolean,
                        override val isCodeShare: Boolean,
                        override val flightDesignator: String,
                        override val updatedAt: Timestamp2?,
                        override val isReturnFlight: Boolean?,
                        override val arrivalCityEnglish: String,
                        override val departureGate: String?,
                        override val departureTerminal: String?,
                        override val arrivalGate: String?,
                        override val arrivalTerminal: String?,
                        override val totalDelayAtArrivalInMinutes: Int,
                        val rescheduledFlight: RescheduledFlight,
                    ) : Settings2, ExtendedSettings {
                        // This toString is written by hand and replaces the one a data class
                        // generates. New properties therefore do not appear in it by themselves. A
                        // property added to the constructor must also be added here, or it will be
                        // missing from logs and debug output. It includes rescheduledFlight
                        // through that class's own toString.
                        override fun toString() = "DiversionFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, rescheduledFlight=$rescheduledFlight)"

                        // Implements Settings2 as DiversionFlight does, but Placement in place of
                        // ExtendedSettings, so it can be passed wherever Settings2 is expected. It
                        // holds no further nested flight, so the chain ends at this level.
                        data class RescheduledFlight(
                            override val __typename: String,
                            override val aircraftType: String?,
                            override val departureCountryCode: String,
                            override val arrivalCountryCode: String,
                            override val operatingCarrierName: String,
                            override val operatingCarrier: String,
                            override val departureAirportCode: String,
                            override val departureCity: String,
                            override val scheduledDepartureAt: Timestamp,
                            override val estimatedDepartureAt: Timestamp?,
                            override val actualDepartureAt: Timestamp?,
                            override val arrivalAirportCode: String,
                            override val durationInMinutes: Int,
                            override val arrivalCity: String,
                            override val scheduledArrivalAt: Timestamp,
                            override val estimatedArrivalAt: Timestamp?,
                            override val actualArrivalAt: Timestamp?,
                            override val arrivalStatus: FlightStatus,
                            override val delayReasonText: String?,
                            override val delayAtArrivalInMinutes: Int,
                            override val departureStatus: FlightStatus,
                            override val isCancelled: Boolean,
                            override val isPrepose: Boolean,
                            override val isCodeShare: Boolean,
                            override val flightDesignator: String,
                            override val updatedAt: Timestamp2?,
                            override val isReturnFlight: Boolean?,
                            override val arrivalCityEnglish: String,
                            override val departureGate: String?,
                            override val departureTerminal: String?,
                            override val arrivalGate: String?,
                            override val arrivalTerminal: String?,
                            override val totalDelayAtArrivalInMinutes: Int,
                        ) : Settings2, Placement {
                            // Like the DiversionFlight version, this lists every constructor
                            // property by hand, in declaration order. Keep it in step with the
                            // constructor: equals and hashCode still follow the constructor
                            // automatically, but this string does not.
                            override fun toString() = "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"

                            companion object
                        }

                        companion object
                    }

                    companion object
                }

                companion object
            }
        }

        companion object
    }

    /**
     * This empty companion object, like those on each nested type, gives a receiver for extension
     * functions of the form FlightResult.Companion.name().
     */
    companion object
}

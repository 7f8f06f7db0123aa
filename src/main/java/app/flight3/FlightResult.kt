/*
 * Holds the immutable models for one flight reached through a next best step. FlightDetails
 * carries the flight's full field set, an optional rescheduled flight and a list of diversion
 * flights, and each diversion may carry its own rescheduled flight, where the tree stops. Every
 * type is a data class whose values are fixed at construction, so equals, hashCode and copy are
 * generated from the constructor properties; the only hand-written members are toString overrides.
 * Code that holds only an interface reads the fields through the overridden properties of Screen,
 * Subsection, FlightFields, ExtendedSettings, RescheduleFields or Variant, while the few plain
 * vals need the concrete type.
 */
package app.flight3

import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.Screen
import app.model.FlightFields
import app.model.Subsection
import app.model.Variant
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * The first commit's FlightResult response tree, under the path that its adapters read: a next best step's flight
 * (DeviceTripStepFlightAdapter), its reschedule (DeviceTripStepRescheduledFlightAdapter), its diversions (DeviceTripStepDiversionFlightAdapter) and theirs
 * (FlightSummaryAdapter). DeviceTripNextBestStepAdapter reads a step's flight into it. The rest of the first commit's
 * src/parked/java/app/flight3/FlightResult.kt (scrambled) stays parked.
 */
class FlightResult {
  /**
   * Data has no properties or functions. With Payload, Flight, NextBestStep and FlightItem it
   * serves only as a nesting level, so the flight type is named
   * FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails, and every import or
   * qualified reference must spell out that full path.
   */
  class Data {
    /**
     * Payload holds no fields, so an instance would carry no data; it adds one segment to the
     * qualified name of the types below and nothing more.
     */
    class Payload {
      /**
       * Flight is a different class from the flight data types nested inside it and has no
       * properties, so a reference to this level gives access to no flight field.
       */
      class Flight {
        /**
         * NextBestStep is empty apart from its nested class, and renaming or removing any of these
         * outer levels changes the qualified name of every type beneath it.
         */
        class NextBestStep {
          /**
           * FlightItem is the last empty level, and the flight data types start one level below
           * it; nothing links a FlightItem instance to a FlightDetails instance.
           */
          class FlightItem {
              /**
               * FlightDetails is the root of the tree. rescheduledFlight is null when there is no
               * reschedule, and diversionFlights is a non-null list that may be empty. Delays and
               * duration are plain Int minutes with no range check, so zero or negative values
               * pass through unchanged. The generated equals includes the nested reschedule and
               * the whole diversion list, compared in order, so two details that differ only in
               * one diversion's gate, or only in the order of their diversions, are unequal.
               */
              data class FlightDetails(
                  val __typename: String,
                  override val aircraftType: String?,
                  val departureCountryCode: String,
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
                  override val rescheduledFlight: RescheduledFlightRef?,
                  override val diversionFlights: List<DiversionFlight>,
              ) : Screen, Subsection {
                  // The empty companion lets extensions be declared on FlightDetails.Companion and
                  // called as FlightDetails.name(...). Because the toString below is written by
                  // hand, a property added to the constructor must also be added to that string.
                  // Otherwise it would count in equals and hashCode but never show in logs. Nested
                  // values print through their own toString, so the reschedule appears as
                  // RescheduledFlight(...) and each diversion as DiversionFlight(...).
                  companion object {}

                  // Printed under the GraphQL type name rather than the class name.
                  override fun toString(): String =
                      "Flight(__typename=$__typename, aircraftType=$aircraftType, " +
                          "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                          "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                          "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                          "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                          "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                          "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                          "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                          "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                          "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                          "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                          "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                          "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                          "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                          "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                          "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, " +
                          "rescheduledFlight=$rescheduledFlight, diversionFlights=$diversionFlights)"

                  // Unlike in FlightDetails, arrivalCountryCode and arrivalCityEnglish
                  // are not overrides here, so they cannot be read through FlightFields or
                  // ExtendedSettings. This class keeps the generated toString and prints
                  // as DiversionFlight(...). __typename takes part in equals, so two
                  // diversions that differ only in it are unequal.
                  data class DiversionFlight(
                      val __typename: String,
                      override val aircraftType: String?,
                      val departureCountryCode: String,
                      val arrivalCountryCode: String,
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
                      val arrivalCityEnglish: String,
                      override val departureGate: String?,
                      override val departureTerminal: String?,
                      override val arrivalGate: String?,
                      override val arrivalTerminal: String?,
                      override val totalDelayAtArrivalInMinutes: Int,
                      override val rescheduledFlight: RescheduledFlightInfo?,
                  ) : FlightFields, ExtendedSettings {
                      // This companion is declared without braces, which is the same as an empty
                      // body. DiversionFlight types its reschedule as RescheduledFlightInfo,
                      // nested just below, and not as the RescheduledFlightRef used by
                      // FlightDetails. The two share their fields but are distinct classes, so
                      // neither can be assigned to the other, and the generated equals returns
                      // false across them even with identical values because it first checks the
                      // class of the other object. DiversionFlight has no diversion list of its
                      // own, so diversions nest only one level deep.
                      companion object

                      // RescheduledFlightInfo ends the chain FlightDetails, DiversionFlight,
                      // RescheduledFlightInfo: it has neither a reschedule nor a diversion list.
                      // It implements RescheduleFields, whereas RescheduledFlightRef implements
                      // Variant. Its toString prints the name RescheduledFlight, the same as
                      // RescheduledFlightRef, so a log line alone does not show which of the two
                      // produced it, though equals still tells them apart. __typename, both
                      // country codes and arrivalCityEnglish are plain vals.
                      data class RescheduledFlightInfo(
                          val __typename: String,
                          override val aircraftType: String?,
                          val departureCountryCode: String,
                          val arrivalCountryCode: String,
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
                          val arrivalCityEnglish: String,
                          override val departureGate: String?,
                          override val departureTerminal: String?,
                          override val arrivalGate: String?,
                          override val arrivalTerminal: String?,
                          override val totalDelayAtArrivalInMinutes: Int,
                      ) : FlightFields, RescheduleFields {
                          // Empty companion. The toString below replaces the generated one, so a
                          // constructor property added here must also be added to that string by
                          // hand, or it will be missing from logs while still taking part in
                          // equals and hashCode.
                          companion object {}

                          // Printed under the GraphQL type name rather than the class name.
                          override fun toString(): String =
                              "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, " +
                                  "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                                  "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                                  "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                                  "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                                  "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                                  "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                                  "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                                  "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                                  "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                                  "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                                  "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                                  "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                                  "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                                  "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                                  "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                      
                      }
                  
                  }

                  // RescheduledFlightRef is the reschedule of the root flight. It repeats
                  // FlightDetails' scalar fields but has no rescheduledFlight or diversionFlights,
                  // so this reschedule carries neither further reschedules nor diversions.
                  // __typename, both country codes and arrivalCityEnglish are not overrides.
                  // Converting to or from RescheduledFlightInfo means copying every field by name,
                  // because no constructor or function here maps between the two.
                  data class RescheduledFlightRef(
                      val __typename: String,
                      override val aircraftType: String?,
                      val departureCountryCode: String,
                      val arrivalCountryCode: String,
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
                      val arrivalCityEnglish: String,
                      override val departureGate: String?,
                      override val departureTerminal: String?,
                      override val arrivalGate: String?,
                      override val arrivalTerminal: String?,
                      override val totalDelayAtArrivalInMinutes: Int,
                  ) : FlightFields, Variant {
                      // Empty companion. As with the other hand-written toString functions in this
                      // tree, the string below lists the fields in constructor order and must be
                      // kept in step with the constructor by hand.
                      companion object {}

                      // Printed under the GraphQL type name rather than the class name.
                      override fun toString(): String =
                          "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, " +
                              "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                              "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                              "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                              "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                              "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                              "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                              "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                              "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                              "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                              "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                              "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                              "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                              "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                              "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                              "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                  
                  }
              
              }
          }
        }
      }
    }
  }
}

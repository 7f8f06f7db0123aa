/*
 * Represents one GraphQL read of the flights a device follows, together with the typed objects its
 * response becomes. The query object holds the device id and gives Apollo the operation text, its
 * id and name. It writes that id as the only variable through the UUID scalar adapter and names
 * the adapter that reads the response. The parsed tree runs Data, then FollowedFlights with a list
 * of Result. Each Result has an optional FlightStatusFlight, which may hold one RescheduledFlight
 * and a list of DiversionFlight, and each diversion has an optional DiversionRescheduledFlight.
 * Each class defines equality, hashing and text output by value over its properties, so two
 * responses with the same content compare equal.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FollowedFlightsAdapter
import app.model.CombinedSettings
import app.model.ExtendedSettings
import app.model.FollowedFlightFields
import app.model.RescheduleFields
import app.model.Screen
import app.model.FlightFields
import app.model.Variant
import app.models.types.FlightStatus
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.value
import com.apollographql.apollo.api.obj

/**
 * Each instance is one request for one device. deviceId is its only state and is fixed at
 * construction. It feeds the variable written by serializeVariables as well as equals, hashCode
 * and toString, so two instances built with the same id count as the same operation.
 */
class FollowedFlightsQuery(val deviceId: String) :
  Query<FollowedFlightsQuery.Data> {
  /**
   * This is the root field Apollo uses when handling the response: a field named data whose type
   * is the Query object type. A new CompiledField is built on every call rather than being kept.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  /**
   * The operation id is a string literal, not computed from document() at runtime. Any edit to the
   * query text leaves this value unchanged unless it is also changed by hand.
   */
  override fun id() = "e97072aaa20ac172de80673a07fc859d7826b90590aaeb49a936ea419ba5dd00"

  /**
   * The query declares one non-null UUID variable, deviceId, and selects followedFlights.result
   * with __typename plus the followedFlightFields fragment. The dollar signs are escaped so Kotlin
   * does not read them as string templates. The fragments nest as followedFlightFields, then
   * FlightFragment on flightStatusFlight, then FlightFields on the flight, on its
   * rescheduledFlight, on each diversion and on each diversion's rescheduledFlight. That matches
   * the class nesting below. Adding or removing a field here means changing the matching class,
   * its equals, hashCode and toString, and the adapter that reads it.
   */
  override fun document() =
      "query FollowedFlights(\$deviceId: UUID!) { followedFlights(deviceId: \$deviceId) { result { __typename ...followedFlightFields } } } " +
      " fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes } " +
      " fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } } " +
      " fragment followedFlightFields on FollowedFlight { id arrivalAirportCode arrivalCityName departureAirportCode departureCityName durationInMinutes flightDesignator operatingCarrier operatingCarrierName scheduledArrivalAt scheduledDepartureAt isCodeShare flightStatusFlight { __typename ...FlightFragment } }"

  /**
   * This name is the same one written after the query keyword in document().
   */
  override fun name() = "FollowedFlights"

  /**
   * Writes the variables object for the request. Only deviceId is written. The name written must
   * match the $deviceId variable declared in document(), because GraphQL binds variables by name
   * and the argument is declared non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name goes out first and the value immediately after, which is the order JsonWriter
    // expects for each entry of an object.
    writer.name("deviceId")
    // The device id is written through the adapter registered for the UUID scalar
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }

  /**
   * This returns the object from FollowedFlightsAdapter.obj(). The Data classes below hold no
   * parsing code of their own.
   */
  override fun adapter() = FollowedFlightsAdapter.obj()

  /**
   * Two queries are equal exactly when their device ids are equal. The identity check only saves
   * the string comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Null and every other type fall out here, so a query never equals an object of a different
    // class.
    if (other !is FollowedFlightsQuery) return false

    if (deviceId != other.deviceId) return false

    return true
  }

  /**
   * The hash is just the device id's String hash, which keeps it consistent with equals. For
   * deviceId "ab" the result is 97 * 31 + 98 = 3105.
   */
  override fun hashCode(): Int {
    var result = deviceId.hashCode()
    return result
  }

  override fun toString(): String = "FollowedFlightsQuery(deviceId=$deviceId)"

  /**
   * Top of the parsed response. It holds the followedFlights object and nothing else.
   */
  class Data(
    val followedFlights: FollowedFlights,
  ) : Query.Data {
    /**
     * Equal when the followedFlights objects are equal, and that comparison goes on down into the
     * result lists.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (followedFlights != other.followedFlights) return false

      return true
    }

    /**
     * Hashes the inner result list instead of followedFlights itself. Because
     * FollowedFlights.hashCode is exactly result.hashCode(), both give the same number, and equal
     * Data objects still hash equally. If FollowedFlights.hashCode ever changes, this line must
     * change with it.
     */
    override fun hashCode(): Int {
      var result = followedFlights.result.hashCode()
      return result
    }

    /**
     * The nested part of the text comes from FollowedFlights.toString.
     */
    override fun toString(): String = "Data(followedFlights=$followedFlights)"

    /**
     * Wraps the list found under followedFlights.result. The list keeps the order it was built in,
     * and both equals and hashCode depend on that order and on any repeated entries.
     */
    class FollowedFlights(
      val result: List<Result>,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowedFlights) return false

        // List equality compares element by element with Result.equals. The same flights in a
        // different order make two values unequal, and so do lists of different lengths.
        if (result != other.result) return false

        return true
      }

      /**
       * Uses the standard List hash: starting from 1, each element is folded in as 31 * acc +
       * element hash. An empty list hashes to 1, and a list of one Result with hash 5 hashes to 31
       * * 1 + 5 = 36. The this. prefix selects the property, because the local variable being
       * declared has the same name.
       */
      override fun hashCode(): Int {
        var result = this.result.hashCode()
        return result
      }

      /**
       * Only the list is printed; each entry's text comes from Result.toString.
       */
      override fun toString(): String = "FollowedFlights(result=$result)"

      /**
       * One followed flight as the followedFlightFields fragment delivers it, with __typename
       * carrying the GraphQL type name the query requests alongside the fragment. Every scalar
       * here is non-null. flightStatusFlight is the only nullable part, and it is the entry point
       * into the nested flight objects.
       */
      class Result(
        val __typename: String,
        val id: String,
        val arrivalAirportCode: String,
        val arrivalCityName: String,
        val departureAirportCode: String,
        val departureCityName: String,
        val durationInMinutes: Int,
        val flightDesignator: String,
        val operatingCarrier: String,
        val operatingCarrierName: String,
        val scheduledArrivalAt: Timestamp,
        val scheduledDepartureAt: Timestamp,
        val isCodeShare: Boolean,
        val flightStatusFlight: FlightStatusFlight?,
      ) : FollowedFlightFields {
        /**
         * Compares every property in declaration order and returns at the first difference. The
         * plain String, Int and Boolean checks run before the nested flightStatusFlight, whose
         * equals walks its whole subtree.
         */
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false

          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (arrivalAirportCode != other.arrivalAirportCode) return false
          if (arrivalCityName != other.arrivalCityName) return false
          if (departureAirportCode != other.departureAirportCode) return false
          if (departureCityName != other.departureCityName) return false
          if (durationInMinutes != other.durationInMinutes) return false
          if (flightDesignator != other.flightDesignator) return false
          if (operatingCarrier != other.operatingCarrier) return false
          if (operatingCarrierName != other.operatingCarrierName) return false
          if (scheduledArrivalAt != other.scheduledArrivalAt) return false
          if (scheduledDepartureAt != other.scheduledDepartureAt) return false
          if (isCodeShare != other.isCodeShare) return false
          if (flightStatusFlight != other.flightStatusFlight) return false

          return true
        }

        /**
         * Folds each property's hash into result as 31 * result + hash, in constructor order. With
         * __typename hashing to 1 and id to 2, the value after two steps is 31 * 1 + 2 = 33. Later
         * steps can overflow Int and wrap around silently, which does not matter for a hash.
         */
        override fun hashCode(): Int {
          var result = __typename.hashCode()
          result = 31 * result + id.hashCode()
          result = 31 * result + arrivalAirportCode.hashCode()
          result = 31 * result + arrivalCityName.hashCode()
          result = 31 * result + departureAirportCode.hashCode()
          result = 31 * result + departureCityName.hashCode()
          // An Int hashes to itself, so a durationInMinutes of 90 adds exactly 90 at this step.
          result = 31 * result + durationInMinutes.hashCode()
          result = 31 * result + flightDesignator.hashCode()
          result = 31 * result + operatingCarrier.hashCode()
          result = 31 * result + operatingCarrierName.hashCode()
          result = 31 * result + scheduledArrivalAt.hashCode()
          result = 31 * result + scheduledDepartureAt.hashCode()
          // A Boolean hashes to 1231 for true and 1237 for false, so this step never adds 0.
          result = 31 * result + isCodeShare.hashCode()
          // A missing status flight adds 0. When present, the whole nested tree's hash flows into
          // this Result's hash.
          result = 31 * result + (flightStatusFlight?.hashCode() ?: 0)
          return result
        }

        /**
         * The two scheduled timestamps are turned into strings first and then placed into the
         * template. The text lists every property, including the full nested flightStatusFlight
         * through its own toString.
         */
        override fun toString(): String {
          val ScheduledArrivalAt = scheduledArrivalAt.toString()
          val ScheduledDepartureAt = scheduledDepartureAt.toString()
          return "Result(__typename=${__typename}, id=$id, arrivalAirportCode=$arrivalAirportCode, arrivalCityName=$arrivalCityName, departureAirportCode=$departureAirportCode, departureCityName=$departureCityName, durationInMinutes=$durationInMinutes, flightDesignator=$flightDesignator, operatingCarrier=$operatingCarrier, operatingCarrierName=$operatingCarrierName, scheduledArrivalAt=$ScheduledArrivalAt, scheduledDepartureAt=$ScheduledDepartureAt, isCodeShare=$isCodeShare, flightStatusFlight=$flightStatusFlight)"
        }

        /**
         * Has no members. An empty companion object lets extension functions be declared elsewhere
         * and called through the class name.
         */
        companion object

        /**
         * Status details of the followed flight. It carries every FlightFields field plus the
         * nested rescheduledFlight and diversionFlights that FlightFragment adds. Most properties
         * override members of Screen, while __typename and departureCountryCode are plain
         * properties. The nullable ones are aircraftType, the estimated and actual times,
         * delayReasonText, updatedAt, isReturnFlight, the gates and terminals, and
         * rescheduledFlight. diversionFlights may be empty but is never null.
         */
        class FlightStatusFlight(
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
          override val rescheduledFlight: RescheduledFlight?,
          override val diversionFlights: List<DiversionFlight>,
        ) : Screen {
          // Compares every property in declaration order. rescheduledFlight and diversionFlights
          // come last, so the nested flights are only visited once every scalar already matches.
          // diversionFlights is compared as a list, element by element and in order.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlightStatusFlight) return false

            if (__typename != other.__typename) return false
            if (aircraftType != other.aircraftType) return false
            if (departureCountryCode != other.departureCountryCode) return false
            if (arrivalCountryCode != other.arrivalCountryCode) return false
            if (operatingCarrierName != other.operatingCarrierName) return false
            if (operatingCarrier != other.operatingCarrier) return false
            if (departureAirportCode != other.departureAirportCode) return false
            if (departureCity != other.departureCity) return false
            if (scheduledDepartureAt != other.scheduledDepartureAt) return false
            if (estimatedDepartureAt != other.estimatedDepartureAt) return false
            if (actualDepartureAt != other.actualDepartureAt) return false
            if (arrivalAirportCode != other.arrivalAirportCode) return false
            if (durationInMinutes != other.durationInMinutes) return false
            if (arrivalCity != other.arrivalCity) return false
            if (scheduledArrivalAt != other.scheduledArrivalAt) return false
            if (estimatedArrivalAt != other.estimatedArrivalAt) return false
            if (actualArrivalAt != other.actualArrivalAt) return false
            if (arrivalStatus != other.arrivalStatus) return false
            if (delayReasonText != other.delayReasonText) return false
            if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
            if (departureStatus != other.departureStatus) return false
            if (isCancelled != other.isCancelled) return false
            if (isPrepose != other.isPrepose) return false
            if (isCodeShare != other.isCodeShare) return false
            if (flightDesignator != other.flightDesignator) return false
            if (updatedAt != other.updatedAt) return false
            if (isReturnFlight != other.isReturnFlight) return false
            if (arrivalCityEnglish != other.arrivalCityEnglish) return false
            if (departureGate != other.departureGate) return false
            if (departureTerminal != other.departureTerminal) return false
            if (arrivalGate != other.arrivalGate) return false
            if (arrivalTerminal != other.arrivalTerminal) return false
            if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
            if (rescheduledFlight != other.rescheduledFlight) return false
            if (diversionFlights != other.diversionFlights) return false

            return true
          }

          // Uses the same 31-based fold as Result, over all properties. A null value adds 0, so
          // isReturnFlight adds 0, 1231 or 1237 for null, true or false.
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + scheduledDepartureAt.hashCode()
            // For the estimated and actual timestamps the hash comes from their value, not from
            // the Timestamp itself, while equals compares the Timestamp objects. Equal flights
            // hash equally only while Timestamp equality agrees with equality of value, so any
            // change to Timestamp has to keep that true.
            result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + scheduledArrivalAt.hashCode()
            result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalStatus.hashCode()
            result = 31 * result + (delayReasonText?.hashCode() ?: 0)
            result = 31 * result + delayAtArrivalInMinutes.hashCode()
            result = 31 * result + departureStatus.hashCode()
            result = 31 * result + isCancelled.hashCode()
            result = 31 * result + isPrepose.hashCode()
            result = 31 * result + isCodeShare.hashCode()
            result = 31 * result + flightDesignator.hashCode()
            // updatedAt is a Timestamp2 and, unlike the four times above, is hashed as the object
            // itself.
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
            result = 31 * result + arrivalCityEnglish.hashCode()
            result = 31 * result + (departureGate?.hashCode() ?: 0)
            result = 31 * result + (departureTerminal?.hashCode() ?: 0)
            result = 31 * result + (arrivalGate?.hashCode() ?: 0)
            result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
            result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
            // The rescheduled flight's own full hash is folded in, or 0 when there is none.
            result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
            // The diversion list adds its List hash, which is 1 when empty, so a flight with no
            // diversions still adds 1 at this last step.
            result = 31 * result + diversionFlights.hashCode()
            return result
          }

          // Only the scheduled timestamps are converted ahead of the template. The nullable values
          // are interpolated directly and print as null when absent.
          override fun toString(): String {
            val ScheduledDepartureAt = scheduledDepartureAt.toString()
            val ScheduledArrivalAt = scheduledArrivalAt.toString()
            return "FlightStatusFlight(__typename=${__typename}, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$ScheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$ScheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, rescheduledFlight=$rescheduledFlight, diversionFlights=$diversionFlights)"
          }

          // Has no members, like the other companion objects in this file.
          companion object

          // One diversion of the status flight, with the FlightFields data plus its own optional
          // rescheduledFlight. It has no diversionFlights field because the query asks only for
          // FlightFields and rescheduledFlight on each diversion, so the flight tree ends two
          // levels below FlightStatusFlight. Here arrivalCountryCode and arrivalCityEnglish are
          // plain properties, not overrides as in FlightStatusFlight.
          class DiversionFlight(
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
            override val rescheduledFlight: DiversionRescheduledFlight?,
          ) : FlightFields,
              ExtendedSettings,
              CombinedSettings {
            // Compares all properties, ending with the nested rescheduledFlight, which may be null
            // on either side. Null equals null, and null against a value is unequal.
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is DiversionFlight) return false

              if (__typename != other.__typename) return false
              if (aircraftType != other.aircraftType) return false
              if (departureCountryCode != other.departureCountryCode) return false
              if (arrivalCountryCode != other.arrivalCountryCode) return false
              if (operatingCarrierName != other.operatingCarrierName) return false
              if (operatingCarrier != other.operatingCarrier) return false
              if (departureAirportCode != other.departureAirportCode) return false
              if (departureCity != other.departureCity) return false
              if (scheduledDepartureAt != other.scheduledDepartureAt) return false
              if (estimatedDepartureAt != other.estimatedDepartureAt) return false
              if (actualDepartureAt != other.actualDepartureAt) return false
              if (arrivalAirportCode != other.arrivalAirportCode) return false
              if (durationInMinutes != other.durationInMinutes) return false
              if (arrivalCity != other.arrivalCity) return false
              if (scheduledArrivalAt != other.scheduledArrivalAt) return false
              if (estimatedArrivalAt != other.estimatedArrivalAt) return false
              if (actualArrivalAt != other.actualArrivalAt) return false
              if (arrivalStatus != other.arrivalStatus) return false
              if (delayReasonText != other.delayReasonText) return false
              if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
              if (departureStatus != other.departureStatus) return false
              if (isCancelled != other.isCancelled) return false
              if (isPrepose != other.isPrepose) return false
              if (isCodeShare != other.isCodeShare) return false
              if (flightDesignator != other.flightDesignator) return false
              if (updatedAt != other.updatedAt) return false
              if (isReturnFlight != other.isReturnFlight) return false
              if (arrivalCityEnglish != other.arrivalCityEnglish) return false
              if (departureGate != other.departureGate) return false
              if (departureTerminal != other.departureTerminal) return false
              if (arrivalGate != other.arrivalGate) return false
              if (arrivalTerminal != other.arrivalTerminal) return false
              if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
              if (rescheduledFlight != other.rescheduledFlight) return false

              return true
            }

            // Uses the same fold as the enclosing classes. A missing rescheduledFlight adds 0 in
            // the last step.
            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + (aircraftType?.hashCode() ?: 0)
              result = 31 * result + departureCountryCode.hashCode()
              result = 31 * result + arrivalCountryCode.hashCode()
              result = 31 * result + operatingCarrierName.hashCode()
              result = 31 * result + operatingCarrier.hashCode()
              result = 31 * result + departureAirportCode.hashCode()
              result = 31 * result + departureCity.hashCode()
              result = 31 * result + scheduledDepartureAt.hashCode()
              result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalAirportCode.hashCode()
              result = 31 * result + durationInMinutes.hashCode()
              result = 31 * result + arrivalCity.hashCode()
              result = 31 * result + scheduledArrivalAt.hashCode()
              result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalStatus.hashCode()
              result = 31 * result + (delayReasonText?.hashCode() ?: 0)
              result = 31 * result + delayAtArrivalInMinutes.hashCode()
              result = 31 * result + departureStatus.hashCode()
              result = 31 * result + isCancelled.hashCode()
              result = 31 * result + isPrepose.hashCode()
              result = 31 * result + isCodeShare.hashCode()
              result = 31 * result + flightDesignator.hashCode()
              result = 31 * result + (updatedAt?.hashCode() ?: 0)
              result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
              result = 31 * result + arrivalCityEnglish.hashCode()
              result = 31 * result + (departureGate?.hashCode() ?: 0)
              result = 31 * result + (departureTerminal?.hashCode() ?: 0)
              result = 31 * result + (arrivalGate?.hashCode() ?: 0)
              result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
              result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
              result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
              return result
            }

            // Prints every property, including the nested rescheduledFlight, which shows as null
            // when absent.
            override fun toString(): String {
              val ScheduledDepartureAt = scheduledDepartureAt.toString()
              val ScheduledArrivalAt = scheduledArrivalAt.toString()
              return "DiversionFlight(__typename=${__typename}, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$ScheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$ScheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, rescheduledFlight=$rescheduledFlight)"
            }

            // Has no members.
            companion object

            // The rescheduled replacement of a diversion. It is a leaf of the tree and carries
            // only the FlightFields data. It implements FlightFields and RescheduleFields, not
            // Variant as the sibling RescheduledFlight does, so a check for Variant does not match
            // it.
            class DiversionRescheduledFlight(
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
            ) : FlightFields,
                RescheduleFields {
              // Compares plain fields only. With nothing nested, the work is bounded by the field
              // list.
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DiversionRescheduledFlight) return false

                if (__typename != other.__typename) return false
                if (aircraftType != other.aircraftType) return false
                if (departureCountryCode != other.departureCountryCode) return false
                if (arrivalCountryCode != other.arrivalCountryCode) return false
                if (operatingCarrierName != other.operatingCarrierName) return false
                if (operatingCarrier != other.operatingCarrier) return false
                if (departureAirportCode != other.departureAirportCode) return false
                if (departureCity != other.departureCity) return false
                if (scheduledDepartureAt != other.scheduledDepartureAt) return false
                if (estimatedDepartureAt != other.estimatedDepartureAt) return false
                if (actualDepartureAt != other.actualDepartureAt) return false
                if (arrivalAirportCode != other.arrivalAirportCode) return false
                if (durationInMinutes != other.durationInMinutes) return false
                if (arrivalCity != other.arrivalCity) return false
                if (scheduledArrivalAt != other.scheduledArrivalAt) return false
                if (estimatedArrivalAt != other.estimatedArrivalAt) return false
                if (actualArrivalAt != other.actualArrivalAt) return false
                if (arrivalStatus != other.arrivalStatus) return false
                if (delayReasonText != other.delayReasonText) return false
                if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
                if (departureStatus != other.departureStatus) return false
                if (isCancelled != other.isCancelled) return false
                if (isPrepose != other.isPrepose) return false
                if (isCodeShare != other.isCodeShare) return false
                if (flightDesignator != other.flightDesignator) return false
                if (updatedAt != other.updatedAt) return false
                if (isReturnFlight != other.isReturnFlight) return false
                if (arrivalCityEnglish != other.arrivalCityEnglish) return false
                if (departureGate != other.departureGate) return false
                if (departureTerminal != other.departureTerminal) return false
                if (arrivalGate != other.arrivalGate) return false
                if (arrivalTerminal != other.arrivalTerminal) return false
                if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false

                return true
              }

              // The fold stops at totalDelayAtArrivalInMinutes because there is no nested object
              // to include.
              override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + (aircraftType?.hashCode() ?: 0)
                result = 31 * result + departureCountryCode.hashCode()
                result = 31 * result + arrivalCountryCode.hashCode()
                result = 31 * result + operatingCarrierName.hashCode()
                result = 31 * result + operatingCarrier.hashCode()
                result = 31 * result + departureAirportCode.hashCode()
                result = 31 * result + departureCity.hashCode()
                result = 31 * result + scheduledDepartureAt.hashCode()
                result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
                result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
                result = 31 * result + arrivalAirportCode.hashCode()
                result = 31 * result + durationInMinutes.hashCode()
                result = 31 * result + arrivalCity.hashCode()
                result = 31 * result + scheduledArrivalAt.hashCode()
                result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
                result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
                result = 31 * result + arrivalStatus.hashCode()
                result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                result = 31 * result + delayAtArrivalInMinutes.hashCode()
                result = 31 * result + departureStatus.hashCode()
                result = 31 * result + isCancelled.hashCode()
                result = 31 * result + isPrepose.hashCode()
                result = 31 * result + isCodeShare.hashCode()
                result = 31 * result + flightDesignator.hashCode()
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                result = 31 * result + arrivalCityEnglish.hashCode()
                result = 31 * result + (departureGate?.hashCode() ?: 0)
                result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
                return result
              }

              override fun toString(): String {
                val ScheduledDepartureAt = scheduledDepartureAt.toString()
                val ScheduledArrivalAt = scheduledArrivalAt.toString()
                // The printed prefix is RescheduledFlight, the same text the sibling class under
                // FlightStatusFlight prints. In logs the two are told apart only by where they sit
                // in the surrounding output.
                return "RescheduledFlight(__typename=${__typename}, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$ScheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$ScheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
              }

              companion object
            }
          }

          // The rescheduled replacement of the status flight itself, reached through
          // FlightStatusFlight.rescheduledFlight. Its fields match DiversionRescheduledFlight one
          // for one, but it implements Variant instead of RescheduleFields. The two classes never
          // compare equal, because each equals accepts only its own type.
          class RescheduledFlight(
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
            // The type check comes first, so a DiversionRescheduledFlight holding identical data
            // returns false here.
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is RescheduledFlight) return false

              if (__typename != other.__typename) return false
              if (aircraftType != other.aircraftType) return false
              if (departureCountryCode != other.departureCountryCode) return false
              if (arrivalCountryCode != other.arrivalCountryCode) return false
              if (operatingCarrierName != other.operatingCarrierName) return false
              if (operatingCarrier != other.operatingCarrier) return false
              if (departureAirportCode != other.departureAirportCode) return false
              if (departureCity != other.departureCity) return false
              if (scheduledDepartureAt != other.scheduledDepartureAt) return false
              if (estimatedDepartureAt != other.estimatedDepartureAt) return false
              if (actualDepartureAt != other.actualDepartureAt) return false
              if (arrivalAirportCode != other.arrivalAirportCode) return false
              if (durationInMinutes != other.durationInMinutes) return false
              if (arrivalCity != other.arrivalCity) return false
              if (scheduledArrivalAt != other.scheduledArrivalAt) return false
              if (estimatedArrivalAt != other.estimatedArrivalAt) return false
              if (actualArrivalAt != other.actualArrivalAt) return false
              if (arrivalStatus != other.arrivalStatus) return false
              if (delayReasonText != other.delayReasonText) return false
              if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
              if (departureStatus != other.departureStatus) return false
              if (isCancelled != other.isCancelled) return false
              if (isPrepose != other.isPrepose) return false
              if (isCodeShare != other.isCodeShare) return false
              if (flightDesignator != other.flightDesignator) return false
              if (updatedAt != other.updatedAt) return false
              if (isReturnFlight != other.isReturnFlight) return false
              if (arrivalCityEnglish != other.arrivalCityEnglish) return false
              if (departureGate != other.departureGate) return false
              if (departureTerminal != other.departureTerminal) return false
              if (arrivalGate != other.arrivalGate) return false
              if (arrivalTerminal != other.arrivalTerminal) return false
              if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false

              return true
            }

            // Uses the same fold as DiversionRescheduledFlight, so identical data in the two
            // classes gives the same hash even though equals says unequal. The hash contract
            // allows that.
            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + (aircraftType?.hashCode() ?: 0)
              result = 31 * result + departureCountryCode.hashCode()
              result = 31 * result + arrivalCountryCode.hashCode()
              result = 31 * result + operatingCarrierName.hashCode()
              result = 31 * result + operatingCarrier.hashCode()
              result = 31 * result + departureAirportCode.hashCode()
              result = 31 * result + departureCity.hashCode()
              result = 31 * result + scheduledDepartureAt.hashCode()
              result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalAirportCode.hashCode()
              result = 31 * result + durationInMinutes.hashCode()
              result = 31 * result + arrivalCity.hashCode()
              result = 31 * result + scheduledArrivalAt.hashCode()
              result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalStatus.hashCode()
              result = 31 * result + (delayReasonText?.hashCode() ?: 0)
              result = 31 * result + delayAtArrivalInMinutes.hashCode()
              result = 31 * result + departureStatus.hashCode()
              result = 31 * result + isCancelled.hashCode()
              result = 31 * result + isPrepose.hashCode()
              result = 31 * result + isCodeShare.hashCode()
              result = 31 * result + flightDesignator.hashCode()
              result = 31 * result + (updatedAt?.hashCode() ?: 0)
              result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
              result = 31 * result + arrivalCityEnglish.hashCode()
              result = 31 * result + (departureGate?.hashCode() ?: 0)
              result = 31 * result + (departureTerminal?.hashCode() ?: 0)
              result = 31 * result + (arrivalGate?.hashCode() ?: 0)
              result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
              result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
              return result
            }

            // Prints all fields under the RescheduledFlight prefix, with the scheduled times
            // converted to strings first.
            override fun toString(): String {
              val ScheduledDepartureAt = scheduledDepartureAt.toString()
              val ScheduledArrivalAt = scheduledArrivalAt.toString()
              return "RescheduledFlight(__typename=${__typename}, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$ScheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$ScheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
            }

            // Has no members.
            companion object
          }
        }
      }
    }
  }

  /**
   * Empty. It gives FollowedFlightsQuery a companion object that extension members can be attached
   * to.
   */
  companion object
}

/*
 * Describes one GraphQL query that fetches a flight's status, along with the typed tree its
 * response is read into. The query object carries a single input and writes it as the flightInput
 * variable through an input adapter. It also hands over the operation text and identifier and
 * names the adapter that turns the response JSON into Data. Data holds one FlightStatusFlight
 * whose Result may be null; a Result owns an optional rescheduled flight and a list of diversion
 * flights, and each diversion again has an optional rescheduled flight. Every class defines
 * equality, hashing and text over all of its properties, so whole trees compare field by field.
 */
package app.flight3

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FlightStatusFlightAdapter
import app.input.FlightSearchInputAdapter
import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.Screen
import app.model.FlightFields
import app.model.Variant
import app.models.types.FlightStatus
import app.models.types.GetFlightStatusFlightInput
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.value
import com.apollographql.apollo.api.Query

/**
 * Built from its single input. Equality and hashing below depend on nothing else, so two instances
 * created separately with equal inputs compare equal.
 */
class FlightStatusFlightQuery(
  val flightInput: GetFlightStatusFlightInput
) : Query<FlightStatusFlightQuery.Data> {
  /**
   * Describes the root of the response as a field named data of type Query. The builder chain runs
   * anew on every call, so each call returns a freshly built field.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  /**
   * Returns the constant from the companion object. It does not depend on flightInput, so every
   * instance reports the same identifier.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text declares one required variable, flightInput, and passes it as the flight argument. It
   * selects result through FlightFragment, which spreads FlightFields on the flight, on
   * rescheduledFlight, on each diversionFlights entry and on each diversion's rescheduledFlight.
   * That is the same nesting that Result, RescheduledFlightNode, DiversionFlight and its
   * RescheduledFlight follow. The variable name here must stay equal to the key written in
   * serializeVariables.
   */
  override fun document(): String = 
    "query FlightStatusFlight(\$flightInput: GetFlightStatusFlightInput!) { flightStatusFlight(flight: \$flightInput) { result { __typename ...FlightFragment } } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }"

  /**
   * Returns the constant name, which is the same name the operation text declares after the query
   * keyword.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the contents of the variables object: one entry keyed flightInput whose value the input
   * adapter produces, with the scalar adapters passed through so custom scalars inside the input
   * use the registered encoders.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Inside a JSON object a name must be written before its value, so this call has to precede
    // the adapter call below.
    writer.name("flightInput")
    // obj() wraps the input adapter so the value is written as a JSON object, opened and closed
    // around the fields that adapter emits for GetFlightStatusFlightInput.
    FlightSearchInputAdapter.obj().toJson(writer, customScalarAdapters, flightInput)
  }

  /**
   * Parsing is done entirely by this adapter, wrapped by obj() so it reads the data JSON object;
   * the classes below only hold the values it produces.
   */
  override fun adapter(): Adapter<Data> = FlightStatusFlightAdapter.obj()

  /**
   * Two queries are equal when their inputs are equal. The operation text, name and identifier are
   * constants, so they need no comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlightStatusFlightQuery) return false

    if (flightInput != other.flightInput) return false

    return true
  }

  /**
   * Hashes only flightInput, the one value equals compares, so queries that are equal always share
   * a hash.
   */
  override fun hashCode(): Int {
    return flightInput.hashCode()
  }

  override fun toString(): String = "FlightStatusFlightQuery(flightInput=$flightInput)"

  /**
   * Top of the parsed response. Its only property is non-null, so a Data cannot be constructed
   * without a flightStatusFlight value.
   */
  class Data(
    val flightStatusFlight: FlightStatusFlight
  ) : Query.Data {
    /**
     * Equality delegates to the wrapped FlightStatusFlight, which in turn compares its Result and
     * everything nested in it.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (flightStatusFlight != other.flightStatusFlight) return false

      return true
    }

    override fun hashCode(): Int = flightStatusFlight.hashCode()

    override fun toString(): String = "Data(flightStatusFlight=$flightStatusFlight)"

    /**
     * Wraps the selected result. Because result is nullable, callers reading a flight must handle
     * a response in which the server returned none.
     */
    class FlightStatusFlight(
      val result: Result?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightStatusFlight) return false

        if (result != other.result) return false

        return true
      }

      /**
       * A null result hashes to 0, consistent with equals treating two null results as equal.
       */
      override fun hashCode(): Int = result?.hashCode() ?: 0

      override fun toString(): String = "FlightStatusFlight(result=$result)"

      /**
       * One flight at the top level, carrying the FlightFields values plus its own
       * rescheduledFlight and diversionFlights. Non-null types such as scheduledDepartureAt and
       * arrivalStatus mean a Result cannot be built without them, while estimates, actual times,
       * gates and terminals may be null. __typename and departureCountryCode are not overrides, so
       * code holding the object as a Screen cannot read them.
       */
      class Result(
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
        override val rescheduledFlight: RescheduledFlightNode?,
        override val diversionFlights: List<DiversionFlight>
      ) : Screen {
        // Empty companion that lets extension functions be declared on Result's companion.
        companion object

        // One entry of diversionFlights, with the same flight fields and an optional
        // rescheduledFlight but no diversion list of its own, matching the depth the query
        // selects. __typename, departureCountryCode, arrivalCountryCode and arrivalCityEnglish are
        // plain properties, so they are not reachable through FlightFields or ExtendedSettings.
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
          override val rescheduledFlight: RescheduledFlight?
        ) : FlightFields, ExtendedSettings {
          companion object

          // Rescheduled flight nested inside a diversion. It is the deepest level the query
          // reaches, so it has neither a rescheduledFlight nor a diversion list. It has the same
          // four plain properties as its parent.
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
            override val totalDelayAtArrivalInMinutes: Int
          ) : FlightFields, RescheduleFields {
            companion object;

            // Compares every constructor property in declaration order with !=. In Kotlin this
            // calls equals, treats two nulls as equal and treats null against non-null as
            // different; the first mismatch returns false.
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is RescheduledFlight) return false

              // __typename is compared too, so two objects with identical flight data but
              // different reported type names are not equal.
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

            // Folds every property into one Int in the same order as equals. It starts from the
            // __typename hash, then for each later property multiplies the running value by 31 and
            // adds that property's hash, with null adding 0. For example, a first hash of 2
            // followed by a second of 5 gives 31 × 2 + 5 = 67. Int arithmetic wraps on overflow,
            // so large totals turn negative instead of failing.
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
              // A nullable timestamp adds the hash of its value, or 0 when either the timestamp or
              // that value is null.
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
              // Boolean hashes differ for true and false, so flipping a flag such as isCancelled
              // changes the total.
              result = 31 * result + isCancelled.hashCode()
              result = 31 * result + isPrepose.hashCode()
              result = 31 * result + isCodeShare.hashCode()
              result = 31 * result + flightDesignator.hashCode()
              // updatedAt is a Timestamp2, a different type from the other time fields, and is
              // hashed as the object itself.
              result = 31 * result + (updatedAt?.hashCode() ?: 0)
              result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
              result = 31 * result + arrivalCityEnglish.hashCode()
              result = 31 * result + (departureGate?.hashCode() ?: 0)
              result = 31 * result + (departureTerminal?.hashCode() ?: 0)
              result = 31 * result + (arrivalGate?.hashCode() ?: 0)
              result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
              // An Int hashes to itself, so a delay of 15 makes this step add 15 after the running
              // total has been multiplied by 31.
              result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
              return result
            }

            override fun toString(): String =
                "RescheduledFlight(__typename=${__typename}, aircraftType=${aircraftType}, departureCountryCode=${departureCountryCode}, arrivalCountryCode=${arrivalCountryCode}, operatingCarrierName=${operatingCarrierName}, operatingCarrier=${operatingCarrier}, departureAirportCode=${departureAirportCode}, departureCity=${departureCity}, scheduledDepartureAt=${scheduledDepartureAt}, estimatedDepartureAt=${estimatedDepartureAt}, actualDepartureAt=${actualDepartureAt}, arrivalAirportCode=${arrivalAirportCode}, durationInMinutes=${durationInMinutes}, arrivalCity=${arrivalCity}, scheduledArrivalAt=${scheduledArrivalAt}, estimatedArrivalAt=${estimatedArrivalAt}, actualArrivalAt=${actualArrivalAt}, arrivalStatus=${arrivalStatus}, delayReasonText=${delayReasonText}, delayAtArrivalInMinutes=${delayAtArrivalInMinutes}, departureStatus=${departureStatus}, isCancelled=${isCancelled}, isPrepose=${isPrepose}, isCodeShare=${isCodeShare}, flightDesignator=${flightDesignator}, updatedAt=${updatedAt}, isReturnFlight=${isReturnFlight}, arrivalCityEnglish=${arrivalCityEnglish}, departureGate=${departureGate}, departureTerminal=${departureTerminal}, arrivalGate=${arrivalGate}, arrivalTerminal=${arrivalTerminal}, totalDelayAtArrivalInMinutes=${totalDelayAtArrivalInMinutes})"
          }

          // Uses the same field-by-field comparison as RescheduledFlight and adds
          // rescheduledFlight at the end. When both sides have one, that comparison runs
          // RescheduledFlight's equals.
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

          // Uses the same 31-based fold as RescheduledFlight. The last step mixes in the nested
          // rescheduled flight's hash, or 0 when it is absent, so the nested object's content
          // feeds into this hash.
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

          // The nested rescheduled flight prints through its own toString, so the text contains
          // that object's full listing, or null when it is absent.
          override fun toString(): String =
              "DiversionFlight(__typename=${__typename}, aircraftType=${aircraftType}, departureCountryCode=${departureCountryCode}, arrivalCountryCode=${arrivalCountryCode}, operatingCarrierName=${operatingCarrierName}, operatingCarrier=${operatingCarrier}, departureAirportCode=${departureAirportCode}, departureCity=${departureCity}, scheduledDepartureAt=${scheduledDepartureAt}, estimatedDepartureAt=${estimatedDepartureAt}, actualDepartureAt=${actualDepartureAt}, arrivalAirportCode=${arrivalAirportCode}, durationInMinutes=${durationInMinutes}, arrivalCity=${arrivalCity}, scheduledArrivalAt=${scheduledArrivalAt}, estimatedArrivalAt=${estimatedArrivalAt}, actualArrivalAt=${actualArrivalAt}, arrivalStatus=${arrivalStatus}, delayReasonText=${delayReasonText}, delayAtArrivalInMinutes=${delayAtArrivalInMinutes}, departureStatus=${departureStatus}, isCancelled=${isCancelled}, isPrepose=${isPrepose}, isCodeShare=${isCodeShare}, flightDesignator=${flightDesignator}, updatedAt=${updatedAt}, isReturnFlight=${isReturnFlight}, arrivalCityEnglish=${arrivalCityEnglish}, departureGate=${departureGate}, departureTerminal=${departureTerminal}, arrivalGate=${arrivalGate}, arrivalTerminal=${arrivalTerminal}, totalDelayAtArrivalInMinutes=${totalDelayAtArrivalInMinutes}, rescheduledFlight=${rescheduledFlight})"
        }

        // Rescheduled flight of the top-level Result. It has the same fields as the rescheduled
        // flight inside a diversion but is a separate class implementing Variant instead of
        // RescheduleFields. Because each equals checks its own type, an instance of one class
        // never equals an instance of the other, even with identical data.
        class RescheduledFlightNode(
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
          override val totalDelayAtArrivalInMinutes: Int
        ) : FlightFields, Variant {
          companion object;

          // Compares the same 33 properties as RescheduledFlight. The type check rejects a
          // RescheduledFlight that holds the same values.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RescheduledFlightNode) return false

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

          // Uses the same fold as RescheduledFlight, so the two classes produce equal hashes for
          // equal field values even though equals keeps them apart. A matching hash alone does not
          // mean equality.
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

          override fun toString(): String =
              "RescheduledFlight(__typename=${__typename}, aircraftType=${aircraftType}, departureCountryCode=${departureCountryCode}, arrivalCountryCode=${arrivalCountryCode}, operatingCarrierName=${operatingCarrierName}, operatingCarrier=${operatingCarrier}, departureAirportCode=${departureAirportCode}, departureCity=${departureCity}, scheduledDepartureAt=${scheduledDepartureAt}, estimatedDepartureAt=${estimatedDepartureAt}, actualDepartureAt=${actualDepartureAt}, arrivalAirportCode=${arrivalAirportCode}, durationInMinutes=${durationInMinutes}, arrivalCity=${arrivalCity}, scheduledArrivalAt=${scheduledArrivalAt}, estimatedArrivalAt=${estimatedArrivalAt}, actualArrivalAt=${actualArrivalAt}, arrivalStatus=${arrivalStatus}, delayReasonText=${delayReasonText}, delayAtArrivalInMinutes=${delayAtArrivalInMinutes}, departureStatus=${departureStatus}, isCancelled=${isCancelled}, isPrepose=${isPrepose}, isCodeShare=${isCodeShare}, flightDesignator=${flightDesignator}, updatedAt=${updatedAt}, isReturnFlight=${isReturnFlight}, arrivalCityEnglish=${arrivalCityEnglish}, departureGate=${departureGate}, departureTerminal=${departureTerminal}, arrivalGate=${arrivalGate}, arrivalTerminal=${arrivalTerminal}, totalDelayAtArrivalInMinutes=${totalDelayAtArrivalInMinutes})"
        }

        // Compares all flight fields first and the nested rescheduledFlight and diversionFlights
        // last. Any earlier mismatch returns before the recursive comparisons run.
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false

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
          // List equality needs the same size and equal elements at each position. The same
          // diversions in another order therefore make two results unequal, while two empty lists
          // are equal.
          if (diversionFlights != other.diversionFlights) return false

          return true
        }

        // Extends the same fold with rescheduledFlight and the diversion list, so the hash of a
        // Result covers its whole nested tree.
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
          // The list hash depends on element order and on each DiversionFlight's hash, matching
          // the order-sensitive list comparison in equals.
          result = 31 * result + diversionFlights.hashCode()
          return result
        }

        // Nested values print through their own toString, so the text includes the rescheduled
        // flight and every diversion with its own rescheduled flight. This grows with the number
        // of diversions.
        override fun toString(): String =
            "Result(__typename=${__typename}, aircraftType=${aircraftType}, departureCountryCode=${departureCountryCode}, arrivalCountryCode=${arrivalCountryCode}, operatingCarrierName=${operatingCarrierName}, operatingCarrier=${operatingCarrier}, departureAirportCode=${departureAirportCode}, departureCity=${departureCity}, scheduledDepartureAt=${scheduledDepartureAt}, estimatedDepartureAt=${estimatedDepartureAt}, actualDepartureAt=${actualDepartureAt}, arrivalAirportCode=${arrivalAirportCode}, durationInMinutes=${durationInMinutes}, arrivalCity=${arrivalCity}, scheduledArrivalAt=${scheduledArrivalAt}, estimatedArrivalAt=${estimatedArrivalAt}, actualArrivalAt=${actualArrivalAt}, arrivalStatus=${arrivalStatus}, delayReasonText=${delayReasonText}, delayAtArrivalInMinutes=${delayAtArrivalInMinutes}, departureStatus=${departureStatus}, isCancelled=${isCancelled}, isPrepose=${isPrepose}, isCodeShare=${isCodeShare}, flightDesignator=${flightDesignator}, updatedAt=${updatedAt}, isReturnFlight=${isReturnFlight}, arrivalCityEnglish=${arrivalCityEnglish}, departureGate=${departureGate}, departureTerminal=${departureTerminal}, arrivalGate=${arrivalGate}, arrivalTerminal=${arrivalTerminal}, totalDelayAtArrivalInMinutes=${totalDelayAtArrivalInMinutes}, rescheduledFlight=${rescheduledFlight}, diversionFlights=${diversionFlights})"
      }
    }
  }

  /**
   * Constants shared by all instances. id() and name() return them unchanged.
   */
  companion object {
    /**
     * Returned by id() as a fixed string; nothing in this class derives it from flightInput or the
     * document text at runtime.
     */
    const val OPERATION_ID: String = 
            "c6c820159cd653d1c4eac5ff8f392b81b69868e88a5df23fb873e92c15cb904c"

    /**
     * Matches the operation name written after the query keyword in document(). Changing one
     * without the other makes them disagree.
     */
    const val OPERATION_NAME: String = "FlightStatusFlight"
  }
}

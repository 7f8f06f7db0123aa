/*
 * Describes a GraphQL query for the Apollo runtime: it takes a
 * GetFlightStatusFlightsByAirportsInput, writes it as the single variable flightInput, and turns
 * the JSON reply into an immutable tree of nested classes. The runtime sends the operation using
 * id(), document() and name(), writes variables through serializeVariables(), and builds Data
 * through adapter(). Data wraps one SearchFlightStatusFlightsByAirports whose result list holds
 * Result entries; a Result may carry one RescheduledFlight and a list of DiversionFlight, each of
 * which may carry its own RescheduledFlight, mirroring the fragment nesting in the query text.
 * Every model class compares, hashes and prints itself field by field.
 */
package app.flight3

import app.flight.adapter.SearchFlightStatusDataAdapter
import app.input.FlightsByAirportsInputAdapter
import app.model.ExtendedSettings as DiversionFlightFields
import app.model.RescheduleFields as DiversionRescheduleFields
import app.model.FlightFields
import app.model.Screen as FlightFragment
import app.model.Variant as RescheduleFields
import app.models.types.FlightStatus
import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.ui.Timestamp2
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Holds the one variable of the operation. flightInput is a read-only property fixed at
 * construction, so an instance always sends the same variables; asking about other airports means
 * building a new instance. It is the only per-instance state, and it is all that equals, hashCode
 * and toString look at.
 */
class FlightStatusByAirportsQuery(
  val flightInput: GetFlightStatusFlightsByAirportsInput
) : Query<FlightStatusByAirportsQuery.Data> {
  /**
   * Returns a fixed literal that the Apollo runtime uses as this operation's identifier. It is not
   * computed from document() in this class, so editing the query text leaves this value unchanged.
   */
  override fun id(): String =
      "033353c793131a3939a2a824db291143347360532c6534abf88985ea3465801b"

  /**
   * Returns the GraphQL text sent to the server: the operation plus the two fragments it spreads.
   * Each \$ is escaped so Kotlin keeps a literal dollar sign instead of interpolating. The
   * selection nests three levels deep: a flight, its rescheduledFlight, and its diversionFlights,
   * where each diversion again selects rescheduledFlight. The nested model classes follow the same
   * shape, and __typename is selected at every object level, which is why each class has a
   * __typename property; a field added here needs a matching property in the model classes.
   */
  override fun document(): String =
      "query FlightStatusByAirports(\$flightInput: GetFlightStatusFlightsByAirportsInput!) { searchFlightStatusFlightsByAirports(flight: \$flightInput) { result { __typename ...FlightFragment } } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }"

  /**
   * Must equal the operation name written after the query keyword in document(); both are plain
   * literals, so renaming the operation means editing both strings.
   */
  override fun name(): String = "FlightStatusByAirports"

  /**
   * Writes the variables into a JSON object that is already open on the writer; this method emits
   * only one name and value pair and never calls beginObject or endObject itself.
   * withDefaultValues is not read, so the output is the same whether it is true or false.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key has to match the flightInput variable declared in document(), and JsonWriter needs
    // the name written before its value, so these two steps cannot be swapped.
    writer.name("flightInput")
    // obj() wraps the input adapter so that a JSON object is opened, FlightsByAirportsInputAdapter
    // writes the contents of flightInput, and the object is closed again, producing an object
    // value under the flightInput key.
    FlightsByAirportsInputAdapter.obj().toJson(writer, customScalarAdapters,
        flightInput)
  }

  /**
   * Supplies the parser for the whole data object of the response. The obj() wrapper opens and
   * closes the surrounding JSON object, so SearchFlightStatusDataAdapter deals only with the
   * fields inside it; each call builds a new wrapper.
   */
  override fun adapter(): Adapter<Data> = SearchFlightStatusDataAdapter.obj()
  /**
   * Describes the root of the response for the runtime: a field named data whose type is the Query
   * object type. The builders run anew on each call, and this chain adds no selections to the
   * field.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  /**
   * Two queries are equal when their flightInput values are equal; id, document and name are
   * constants, so nothing else can differ between instances. The identity check is only a
   * shortcut.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlightStatusByAirportsQuery) return false
    // Whatever GetFlightStatusFlightsByAirportsInput's own equals treats as equal decides whether
    // two queries match.
    if (this.flightInput != other.flightInput) return false
    return true
  }

  /**
   * Kept consistent with equals: it hashes flightInput alone, so equal queries always produce the
   * same hash and can be used as map or set keys.
   */
  override fun hashCode(): Int = flightInput.hashCode()

  /**
   * Prints only flightInput, the one value that tells instances apart.
   */
  override fun toString(): String = "FlightStatusByAirportsQuery(flightInput=$flightInput)"

  /**
   * Has no members; because it exists, extension functions can be declared on
   * FlightStatusByAirportsQuery.Companion and called through the class name.
   */
  companion object

  /**
   * Root of the parsed reply, produced by the adapter returned from adapter(). Its single property
   * is non-null, so a Data always has a SearchFlightStatusFlightsByAirports, though that object's
   * result list may be empty.
   */
  class Data(
    val searchFlightStatusFlightsByAirports: SearchFlightStatusFlightsByAirports
  ) : Query.Data {
    /**
     * Compares only the wrapped searchFlightStatusFlightsByAirports, delegating to that class's
     * equals, which in turn compares the result lists element by element.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.searchFlightStatusFlightsByAirports != other.searchFlightStatusFlightsByAirports)
        return false
      return true
    }

    /**
     * Hashes the inner result list directly instead of the wrapper. This stays consistent with
     * equals because SearchFlightStatusFlightsByAirports.hashCode also returns result.hashCode():
     * equal Data values have equal wrappers, equal lists, and therefore the same number.
     */
    override fun hashCode(): Int = searchFlightStatusFlightsByAirports.result.hashCode()

    override fun toString(): String =
        "Data(searchFlightStatusFlightsByAirports=$searchFlightStatusFlightsByAirports)"

    /**
     * Holds the flights found by the search. The list is non-null and an empty list means no
     * flights. List equality and hashing depend on both the element values and their order, so the
     * same flights in a different order count as different.
     */
    class SearchFlightStatusFlightsByAirports(
      val result: List<Result>
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFlightStatusFlightsByAirports) return false
        if (this.result != other.result) return false
        return true
      }

      /**
       * Matches equals, since both depend only on result; Data.hashCode returns this same value
       * for the wrapper it holds.
       */
      override fun hashCode(): Int = result.hashCode()

      override fun toString(): String = "SearchFlightStatusFlightsByAirports(result=$result)"

      /**
       * One flight from the search. Its properties follow the FlightFields fragment plus
       * rescheduledFlight and diversionFlights from FlightFragment; FlightFragment in this file is
       * the import alias of app.model.Screen. Properties marked override are members of that
       * interface, while __typename and departureCountryCode are not and can be read only through
       * Result itself. Scheduled times are non-null but estimated and actual times are nullable,
       * updatedAt uses Timestamp2 rather than Timestamp, and isReturnFlight is a nullable Boolean
       * with three possible states.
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
        override val rescheduledFlight: RescheduledFlight?,
        override val diversionFlights: List<DiversionFlight>
      ) : FlightFragment {
        // Value equality over every constructor property, checked in declaration order and
        // returning false at the first difference. Nested values are compared by their own equals,
        // so a difference deep inside a diversion's rescheduled flight also makes two Results
        // unequal.
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          // Kotlin classes are final unless marked open, so this check accepts only another
          // Result, never one of the other flight classes even when they carry the same values.
          if (other !is Result) return false
          // __typename is compared like any other field, so the same flight data reported under
          // different GraphQL type names is unequal.
          if (this.__typename != other.__typename) return false
          if (this.aircraftType != other.aircraftType) return false
          if (this.departureCountryCode != other.departureCountryCode) return false
          if (this.arrivalCountryCode != other.arrivalCountryCode) return false
          if (this.operatingCarrierName != other.operatingCarrierName) return false
          if (this.operatingCarrier != other.operatingCarrier) return false
          if (this.departureAirportCode != other.departureAirportCode) return false
          if (this.departureCity != other.departureCity) return false
          if (this.scheduledDepartureAt != other.scheduledDepartureAt) return false
          if (this.estimatedDepartureAt != other.estimatedDepartureAt) return false
          if (this.actualDepartureAt != other.actualDepartureAt) return false
          if (this.arrivalAirportCode != other.arrivalAirportCode) return false
          if (this.durationInMinutes != other.durationInMinutes) return false
          if (this.arrivalCity != other.arrivalCity) return false
          if (this.scheduledArrivalAt != other.scheduledArrivalAt) return false
          if (this.estimatedArrivalAt != other.estimatedArrivalAt) return false
          if (this.actualArrivalAt != other.actualArrivalAt) return false
          if (this.arrivalStatus != other.arrivalStatus) return false
          if (this.delayReasonText != other.delayReasonText) return false
          if (this.delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
          if (this.departureStatus != other.departureStatus) return false
          if (this.isCancelled != other.isCancelled) return false
          if (this.isPrepose != other.isPrepose) return false
          if (this.isCodeShare != other.isCodeShare) return false
          if (this.flightDesignator != other.flightDesignator) return false
          if (this.updatedAt != other.updatedAt) return false
          // null, false and true are three distinct values here; a null isReturnFlight equals only
          // another null.
          if (this.isReturnFlight != other.isReturnFlight) return false
          if (this.arrivalCityEnglish != other.arrivalCityEnglish) return false
          if (this.departureGate != other.departureGate) return false
          if (this.departureTerminal != other.departureTerminal) return false
          if (this.arrivalGate != other.arrivalGate) return false
          if (this.arrivalTerminal != other.arrivalTerminal) return false
          if (this.totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
          // Both null counts as equal, while null against a present rescheduled flight does not;
          // otherwise the comparison recurses into Result.RescheduledFlight.equals.
          if (this.rescheduledFlight != other.rescheduledFlight) return false
          // List equality requires the same length and equal elements at each position, so order
          // matters and two empty lists are equal.
          if (this.diversionFlights != other.diversionFlights) return false
          return true
        }

        // A 31-multiplier fold over the same properties, in the same order, that equals compares,
        // which keeps hash and equality consistent. Each step is result = 31 * result + h, and Int
        // overflow wraps silently. For example, with a running value of 2 and durationInMinutes =
        // 90, where an Int hashes to itself, the step gives 31 * 2 + 90 = 152.
        override fun hashCode(): Int {
          // The __typename hash seeds the fold, and every later step multiplies the running value
          // by 31 again.
          var result = __typename.hashCode()
          // A null contributes 0 but still advances the fold: a running value of 5 with a null
          // aircraftType becomes 31 * 5 + 0 = 155.
          result = 31 * result + (aircraftType?.hashCode() ?: 0)
          result = 31 * result + departureCountryCode.hashCode()
          result = 31 * result + arrivalCountryCode.hashCode()
          result = 31 * result + operatingCarrierName.hashCode()
          result = 31 * result + operatingCarrier.hashCode()
          result = 31 * result + departureAirportCode.hashCode()
          result = 31 * result + departureCity.hashCode()
          result = 31 * result + scheduledDepartureAt.hashCode()
          result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
          result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
          result = 31 * result + arrivalAirportCode.hashCode()
          result = 31 * result + durationInMinutes.hashCode()
          result = 31 * result + arrivalCity.hashCode()
          result = 31 * result + scheduledArrivalAt.hashCode()
          result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
          result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
          result = 31 * result + arrivalStatus.hashCode()
          result = 31 * result + (delayReasonText?.hashCode() ?: 0)
          result = 31 * result + delayAtArrivalInMinutes.hashCode()
          result = 31 * result + departureStatus.hashCode()
          // Boolean hashing on the JVM yields 1231 for true and 1237 for false, so a running value
          // of 10 with isCancelled true becomes 31 * 10 + 1231 = 1541.
          result = 31 * result + isCancelled.hashCode()
          result = 31 * result + isPrepose.hashCode()
          result = 31 * result + isCodeShare.hashCode()
          result = 31 * result + flightDesignator.hashCode()
          result = 31 * result + (updatedAt?.hashCode() ?: 0)
          // Because isReturnFlight is nullable, null hashes to 0 and stays apart from false at
          // 1237 and true at 1231.
          result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
          result = 31 * result + arrivalCityEnglish.hashCode()
          result = 31 * result + (departureGate?.hashCode() ?: 0)
          result = 31 * result + (departureTerminal?.hashCode() ?: 0)
          result = 31 * result + (arrivalGate?.hashCode() ?: 0)
          result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
          result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
          result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
          // Hashing a Result walks its rescheduled flight and every diversion, each of which
          // hashes all of its own fields, so the cost grows with the size of that nested tree; the
          // list hash also depends on element order.
          result = 31 * result + diversionFlights.hashCode()
          return result
        }

        // Prints every property in declaration order. Nested flights print through their own
        // toString, so a Result with diversions yields one long line holding all nested values.
        override fun toString(): String =
            "Result(__typename=$__typename, aircraftType=$aircraftType, " +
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

        // Has no members; its presence allows extension functions on Result.Companion.
        companion object

        // The flight a Result was rescheduled to, filled from the rescheduledFlight selection
        // inside FlightFragment. It has no rescheduledFlight or diversionFlights of its own, so
        // nesting stops here. RescheduleFields in this file is the import alias of
        // app.model.Variant, not of app.model.RescheduleFields, which is imported under another
        // alias. __typename, departureCountryCode, arrivalCountryCode and arrivalCityEnglish lack
        // override, so they are not members of either implemented interface.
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
          // Field-by-field equality over the same flight fields as Result, without nested flights.
          // The type check resolves to Result.RescheduledFlight, so an instance never equals a
          // DiversionFlight.RescheduledFlight even with identical values, because the two are
          // separate classes.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RescheduledFlight) return false
            if (this.__typename != other.__typename) return false
            if (this.aircraftType != other.aircraftType) return false
            if (this.departureCountryCode != other.departureCountryCode) return false
            if (this.arrivalCountryCode != other.arrivalCountryCode) return false
            if (this.operatingCarrierName != other.operatingCarrierName) return false
            if (this.operatingCarrier != other.operatingCarrier) return false
            if (this.departureAirportCode != other.departureAirportCode) return false
            if (this.departureCity != other.departureCity) return false
            if (this.scheduledDepartureAt != other.scheduledDepartureAt) return false
            if (this.estimatedDepartureAt != other.estimatedDepartureAt) return false
            if (this.actualDepartureAt != other.actualDepartureAt) return false
            if (this.arrivalAirportCode != other.arrivalAirportCode) return false
            if (this.durationInMinutes != other.durationInMinutes) return false
            if (this.arrivalCity != other.arrivalCity) return false
            if (this.scheduledArrivalAt != other.scheduledArrivalAt) return false
            if (this.estimatedArrivalAt != other.estimatedArrivalAt) return false
            if (this.actualArrivalAt != other.actualArrivalAt) return false
            if (this.arrivalStatus != other.arrivalStatus) return false
            if (this.delayReasonText != other.delayReasonText) return false
            if (this.delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
            if (this.departureStatus != other.departureStatus) return false
            if (this.isCancelled != other.isCancelled) return false
            if (this.isPrepose != other.isPrepose) return false
            if (this.isCodeShare != other.isCodeShare) return false
            if (this.flightDesignator != other.flightDesignator) return false
            if (this.updatedAt != other.updatedAt) return false
            if (this.isReturnFlight != other.isReturnFlight) return false
            if (this.arrivalCityEnglish != other.arrivalCityEnglish) return false
            if (this.departureGate != other.departureGate) return false
            if (this.departureTerminal != other.departureTerminal) return false
            if (this.arrivalGate != other.arrivalGate) return false
            if (this.arrivalTerminal != other.arrivalTerminal) return false
            if (this.totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
            return true
          }

          // Same fold as Result.hashCode, ending after totalDelayAtArrivalInMinutes because this
          // class holds no nested flights; nulls add 0 and Int overflow wraps.
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            // departureCountryCode is hashed even though it is not an interface member, keeping
            // the hash in step with equals, which compares it too.
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + scheduledDepartureAt.hashCode()
            result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + scheduledArrivalAt.hashCode()
            result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
            result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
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

          // Prints all properties. The RescheduledFlight( prefix is shared with the class nested
          // under DiversionFlight, so the printed text alone does not show which of the two
          // classes produced it.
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

          // Has no members; it gives extension functions a Result.RescheduledFlight.Companion
          // target.
          companion object
        }

        // One diversion of a Result, filled from the diversionFlights selection. It carries the
        // same flight fields plus an optional rescheduledFlight but no diversionFlights, matching
        // the query, which does not select diversions of diversions. DiversionFlightFields here is
        // the import alias of app.model.ExtendedSettings. Inside this class, the name
        // RescheduledFlight resolves to the nested DiversionFlight.RescheduledFlight, because
        // Kotlin picks the innermost declaration, not Result.RescheduledFlight.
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
        ) : FlightFields, DiversionFlightFields {
          // Compares every property in declaration order and stops at the first difference; only
          // another DiversionFlight can be equal.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiversionFlight) return false
            if (this.__typename != other.__typename) return false
            if (this.aircraftType != other.aircraftType) return false
            if (this.departureCountryCode != other.departureCountryCode) return false
            if (this.arrivalCountryCode != other.arrivalCountryCode) return false
            if (this.operatingCarrierName != other.operatingCarrierName) return false
            if (this.operatingCarrier != other.operatingCarrier) return false
            if (this.departureAirportCode != other.departureAirportCode) return false
            if (this.departureCity != other.departureCity) return false
            if (this.scheduledDepartureAt != other.scheduledDepartureAt) return false
            if (this.estimatedDepartureAt != other.estimatedDepartureAt) return false
            if (this.actualDepartureAt != other.actualDepartureAt) return false
            if (this.arrivalAirportCode != other.arrivalAirportCode) return false
            if (this.durationInMinutes != other.durationInMinutes) return false
            if (this.arrivalCity != other.arrivalCity) return false
            if (this.scheduledArrivalAt != other.scheduledArrivalAt) return false
            if (this.estimatedArrivalAt != other.estimatedArrivalAt) return false
            if (this.actualArrivalAt != other.actualArrivalAt) return false
            if (this.arrivalStatus != other.arrivalStatus) return false
            if (this.delayReasonText != other.delayReasonText) return false
            if (this.delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
            if (this.departureStatus != other.departureStatus) return false
            if (this.isCancelled != other.isCancelled) return false
            if (this.isPrepose != other.isPrepose) return false
            if (this.isCodeShare != other.isCodeShare) return false
            if (this.flightDesignator != other.flightDesignator) return false
            if (this.updatedAt != other.updatedAt) return false
            if (this.isReturnFlight != other.isReturnFlight) return false
            if (this.arrivalCityEnglish != other.arrivalCityEnglish) return false
            if (this.departureGate != other.departureGate) return false
            if (this.departureTerminal != other.departureTerminal) return false
            if (this.arrivalGate != other.arrivalGate) return false
            if (this.arrivalTerminal != other.arrivalTerminal) return false
            if (this.totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
            // Compares DiversionFlight.RescheduledFlight values through their own equals; both
            // null counts as equal.
            if (this.rescheduledFlight != other.rescheduledFlight) return false
            return true
          }

          // The same 31-multiplier fold in equals order; its last step folds in the rescheduled
          // flight's own hash, or 0 when there is none, so a change inside that nested flight
          // changes this hash too.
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
            result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + scheduledArrivalAt.hashCode()
            result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
            result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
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

          // Prints all properties, including the nested rescheduled flight through its own
          // toString.
          override fun toString(): String =
              "DiversionFlight(__typename=$__typename, aircraftType=$aircraftType, " +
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
              "rescheduledFlight=$rescheduledFlight)"

          // Has no members; it gives extension functions a DiversionFlight.Companion target.
          companion object

          // The rescheduled flight of a diversion, the deepest level the query selects.
          // DiversionRescheduleFields is the import alias of app.model.RescheduleFields, while the
          // RescheduleFields name used by Result.RescheduledFlight aliases app.model.Variant, so
          // the two RescheduledFlight classes implement different second interfaces. Its fields,
          // nullability and override markers match those of Result.RescheduledFlight.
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
          ) : FlightFields, DiversionRescheduleFields {
            // The type check here resolves to DiversionFlight.RescheduledFlight, so only an
            // instance of this innermost class can be equal; fields are then compared in
            // declaration order.
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is RescheduledFlight) return false
              if (this.__typename != other.__typename) return false
              if (this.aircraftType != other.aircraftType) return false
              if (this.departureCountryCode != other.departureCountryCode) return false
              if (this.arrivalCountryCode != other.arrivalCountryCode) return false
              if (this.operatingCarrierName != other.operatingCarrierName) return false
              if (this.operatingCarrier != other.operatingCarrier) return false
              if (this.departureAirportCode != other.departureAirportCode) return false
              if (this.departureCity != other.departureCity) return false
              if (this.scheduledDepartureAt != other.scheduledDepartureAt) return false
              if (this.estimatedDepartureAt != other.estimatedDepartureAt) return false
              if (this.actualDepartureAt != other.actualDepartureAt) return false
              if (this.arrivalAirportCode != other.arrivalAirportCode) return false
              if (this.durationInMinutes != other.durationInMinutes) return false
              if (this.arrivalCity != other.arrivalCity) return false
              if (this.scheduledArrivalAt != other.scheduledArrivalAt) return false
              if (this.estimatedArrivalAt != other.estimatedArrivalAt) return false
              if (this.actualArrivalAt != other.actualArrivalAt) return false
              if (this.arrivalStatus != other.arrivalStatus) return false
              if (this.delayReasonText != other.delayReasonText) return false
              if (this.delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
              if (this.departureStatus != other.departureStatus) return false
              if (this.isCancelled != other.isCancelled) return false
              if (this.isPrepose != other.isPrepose) return false
              if (this.isCodeShare != other.isCodeShare) return false
              if (this.flightDesignator != other.flightDesignator) return false
              if (this.updatedAt != other.updatedAt) return false
              if (this.isReturnFlight != other.isReturnFlight) return false
              if (this.arrivalCityEnglish != other.arrivalCityEnglish) return false
              if (this.departureGate != other.departureGate) return false
              if (this.departureTerminal != other.departureTerminal) return false
              if (this.arrivalGate != other.arrivalGate) return false
              if (this.arrivalTerminal != other.arrivalTerminal) return false
              if (this.totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
              return true
            }

            // Same fold as the other flight classes, ending with totalDelayAtArrivalInMinutes; for
            // instance, a running value of 3 with totalDelayAtArrivalInMinutes = 15 ends as 31 * 3
            // + 15 = 108.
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
              result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
              result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
              result = 31 * result + arrivalAirportCode.hashCode()
              result = 31 * result + durationInMinutes.hashCode()
              result = 31 * result + arrivalCity.hashCode()
              result = 31 * result + scheduledArrivalAt.hashCode()
              result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
              result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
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

            // Prints every property; the output starts with the same RescheduledFlight( text as
            // Result.RescheduledFlight does.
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

            // Has no members; it lets extension functions be declared on
            // DiversionFlight.RescheduledFlight.Companion.
            companion object
          }
        }
      }
    }
  }
}

/*
 * Defines an Apollo GraphQL query that looks up flight status by flight designator, together with
 * the immutable object tree its response is read into. The query object holds one input value.
 * serializeVariables writes that value under the name flightInput, document() supplies the query
 * text, and adapter() gives Apollo the adapter that turns the response JSON into Data. Data holds
 * one search result whose list of Result flights may each carry a rescheduled flight and a list of
 * diversion flights, and each diversion may carry its own rescheduled flight, following the
 * fragments in the query text. Every class here compares, hashes and prints itself field by field,
 * and each flight class exposes its fields again through read-only alias getters.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.FlightStatusQueryAdapter
import app.input.FlightsByDesignatorInputAdapter
import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.Screen
import app.model.FlightFields
import app.model.Variant
import app.models.types.FlightStatus
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.value

/**
 * The object is immutable once built. flightInput is its only state, and it drives both the
 * variables sent to the server and the object's equality. Two queries built from equal inputs are
 * therefore equal and hash alike, even when they were created separately.
 */
class FlightStatusByFlightDesignatorQuery(
  val flightInput: GetFlightStatusFlightsByFlightDesignatorInput,
) : Query<FlightStatusByFlightDesignatorQuery.Data> {
  // Query document
  override fun document(): String =
      OPERATION_DOCUMENT

  // Response adapter for Data
  override fun adapter(): Adapter<Data> = FlightStatusQueryAdapter.obj()
  /**
   * Describes the root of the response as a field named data whose type is the object type Query.
   * It is built with no arguments and no child selections, so this field tree names none of the
   * flight fields that the document selects.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  // Operation name
  override fun name(): String = OPERATION_NAME

  // Operation id
  override fun id(): String = OPERATION_ID


 // Writes the query variables
 override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
   // The key must match the $flightInput variable declared in OPERATION_DOCUMENT. That variable is
   // non-null (the exclamation mark), so under a different key the required variable would have no
   // value and the server would reject the request. The name is written before the value because a
   // JSON writer inside an object expects a name before each value.
   writer.name("flightInput")
   // Delegates writing the input object to FlightsByDesignatorInputAdapter, wrapped with obj().
   // customScalarAdapters is passed through, so any custom scalar inside the input is encoded with
   // the same adapters the client uses elsewhere.
   FlightsByDesignatorInputAdapter.obj().toJson(writer, customScalarAdapters, flightInput)
 }

 /**
  * The identity check comes first, so comparing an instance with itself skips the field check.
  * Otherwise equality rests entirely on the input type's own equals, and any other class,
  * including a different query, compares unequal.
  */
 override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlightStatusByFlightDesignatorQuery) return false

    return flightInput == other.flightInput
  }

  /**
   * Hashes only flightInput, the one property equals compares, so equal queries always give equal
   * hashes as the hash contract requires.
   */
  override fun hashCode(): Int {
    return flightInput.hashCode()
  }

  /**
   * The text embeds the input through its own toString, so what it shows about the input depends
   * on that type.
   */
  override fun toString(): String {
    return "FlightStatusByFlightDesignatorQuery(flightInput=$flightInput)"
  }

  /**
   * Constants shared by every instance, whatever its input; document(), name() and id() return
   * them unchanged.
   */
  companion object {
    /**
     * Returned by id(). It is a fixed compile-time constant, so every instance of this query
     * reports the same identifier regardless of the flightInput it carries.
     */
    const val OPERATION_ID: String =
        "864aa2447f5729fcc49bce87415bbdbe71f48ecf36f1c4ac0cc936cadb6853f2"

    /**
     * ${'$'} yields a literal dollar sign, because a bare dollar in a Kotlin string starts a
     * template; the server therefore receives $flightInput. The query asks for the result list,
     * and for each item it asks for __typename and spreads FlightFragment. That fragment applies
     * FlightFields to the flight, to its rescheduledFlight, to each of its diversionFlights and to
     * each diversion's rescheduledFlight. The nesting of Result, DiversionFlight and the two
     * RescheduledFlight classes below follows that same shape, one class per level.
     */
    val OPERATION_DOCUMENT: String =
          "query FlightStatusByFlightDesignator(${'$'}flightInput: GetFlightStatusFlightsByFlightDesignatorInput!) { searchFlightStatusFlightsByFlightDesignator(flight: ${'$'}flightInput) { result { __typename ...FlightFragment } } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }"

    /**
     * Equals the operation name declared after the query keyword in OPERATION_DOCUMENT; name()
     * returns it, so both must change together.
     */
    val OPERATION_NAME: String = "FlightStatusByFlightDesignator"
  }

  /**
   * Root of the parsed response. Its single property is non-null, so a Data instance cannot be
   * built without a search result.
   */
  class Data(
    val searchFlightStatusFlightsByFlightDesignator: SearchFlightStatusFlightsByFlightDesignator,
  ) : Query.Data {
    /**
     * Equality, hash and text all delegate to the single field. Two Data objects are therefore
     * equal exactly when their search results are equal, down to every nested flight.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return searchFlightStatusFlightsByFlightDesignator == other.searchFlightStatusFlightsByFlightDesignator
    }

    /**
     * Uses the field's hash directly, consistent with equals comparing only that field.
     */
    override fun hashCode(): Int {
      return searchFlightStatusFlightsByFlightDesignator.hashCode()
    }

    /**
     * The text of the whole response tree is produced here by nesting each child's toString, so it
     * can be long when many flights are returned.
     */
    override fun toString(): String {
      return "Data(searchFlightStatusFlightsByFlightDesignator=$searchFlightStatusFlightsByFlightDesignator)"
    }

    /**
     * Wrapper for the search field. result is a non-null list, so an empty search is represented
     * as an empty list rather than null.
     */
    class SearchFlightStatusFlightsByFlightDesignator(
      val result: List<Result>,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFlightStatusFlightsByFlightDesignator) return false

        // List equality is element by element and order-sensitive: the same flights in a different
        // order compare unequal, and two empty lists compare equal.
        return result == other.result
      }

      override fun hashCode(): Int {
        // A list's hash combines its elements in order. An empty list hashes to 1, so an empty
        // result still contributes a non-zero value to Data's hash.
        return result.hashCode()
      }

      override fun toString(): String {
        // Prints the list in its standard bracketed form, with each Result rendered by its own
        // toString.
        return "SearchFlightStatusFlightsByFlightDesignator(result=$result)"
      }

      /**
       * One flight in the search result, carrying its optional rescheduled flight and its
       * diversion flights. typename holds the __typename value selected in the query. The
       * properties marked override satisfy Screen. Kotlin nullability marks the values that may be
       * absent, while diversionFlights is a non-null list that is simply empty for a flight
       * without diversions. Inside Result, the name RescheduledFlight refers to
       * Result.RescheduledFlight, declared further down.
       */
      class Result(
        val typename: String,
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
        /**
         * The delay reason in textual form
         */
        override val delayReasonText: String?,
        override val delayAtArrivalInMinutes: Int,
        override val departureStatus: FlightStatus,
        override val isCancelled: Boolean,
        override val isPrepose: Boolean,
        override val isCodeShare: Boolean,
        override val flightDesignator: String,
        override val updatedAt: Timestamp2?,
        /**
         * When true this Flight is known to be a return flight.
         */
        override val isReturnFlight: Boolean?,
        /**
         * The arrival city in english
         */
        override val arrivalCityEnglish: String,
        override val departureGate: String?,
        override val departureTerminal: String?,
        override val arrivalGate: String?,
        override val arrivalTerminal: String?,
        override val totalDelayAtArrivalInMinutes: Int,
        override val rescheduledFlight: RescheduledFlight?,
        override val diversionFlights: List<DiversionFlight>,
      ) : Screen {
        // Compares every constructor property with ==, which is null-safe: a null equals only
        // another null. The && chain stops at the first mismatch. rescheduledFlight and
        // diversionFlights are compared through their own equals, so the comparison is deep. The
        // alias getters are not compared, because they only read these same properties.
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false

          // The this. before scheduledArrivalAt has no effect; it reads the same property as the
          // unqualified names around it.
          return typename == other.typename &&
              aircraftType == other.aircraftType &&
              departureCountryCode == other.departureCountryCode &&
              arrivalCountryCode == other.arrivalCountryCode &&
              operatingCarrierName == other.operatingCarrierName &&
              operatingCarrier == other.operatingCarrier &&
              departureAirportCode == other.departureAirportCode &&
              departureCity == other.departureCity &&
              scheduledDepartureAt == other.scheduledDepartureAt &&
              estimatedDepartureAt == other.estimatedDepartureAt &&
              actualDepartureAt == other.actualDepartureAt &&
              arrivalAirportCode == other.arrivalAirportCode &&
              durationInMinutes == other.durationInMinutes &&
              arrivalCity == other.arrivalCity &&
              this.scheduledArrivalAt == other.scheduledArrivalAt &&
              estimatedArrivalAt == other.estimatedArrivalAt &&
              actualArrivalAt == other.actualArrivalAt &&
              arrivalStatus == other.arrivalStatus &&
              delayReasonText == other.delayReasonText &&
              delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
              departureStatus == other.departureStatus &&
              isCancelled == other.isCancelled &&
              isPrepose == other.isPrepose &&
              isCodeShare == other.isCodeShare &&
              flightDesignator == other.flightDesignator &&
              updatedAt == other.updatedAt &&
              isReturnFlight == other.isReturnFlight &&
              arrivalCityEnglish == other.arrivalCityEnglish &&
              departureGate == other.departureGate &&
              departureTerminal == other.departureTerminal &&
              arrivalGate == other.arrivalGate &&
              arrivalTerminal == other.arrivalTerminal &&
              totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes &&
              rescheduledFlight == other.rescheduledFlight &&
              diversionFlights == other.diversionFlights
        }

        // Folds every property into an Int using the multiply-by-31 scheme: start from typename's
        // hash, then for each property set result = 31 * result + hash, with 0 for a null. For
        // example, if typename hashed to 1 and aircraftType were null, the second step gives 31 *
        // 1 + 0 = 31, and the next step gives 961 plus the hash of departureCountryCode. Int
        // arithmetic wraps on overflow, which is acceptable for a hash. A property added to equals
        // must also be added here, or equal objects could hash differently.
        override fun hashCode(): Int {
          var result = typename.hashCode()
          // aircraftType is nullable, so a missing aircraft type contributes 0 instead of
          // throwing.
          result = 31 * result + (aircraftType?.hashCode() ?: 0)
          result = 31 * result + departureCountryCode.hashCode()
          result = 31 * result + arrivalCountryCode.hashCode()
          result = 31 * result + operatingCarrierName.hashCode()
          result = 31 * result + operatingCarrier.hashCode()
          result = 31 * result + departureAirportCode.hashCode()
          result = 31 * result + departureCity.hashCode()
          result = 31 * result + (scheduledDepartureAt.hashCode())
          // The optional timestamps contribute the hash of the value read through the imported
          // value extension, or 0 when the timestamp is null. By contrast, scheduledDepartureAt
          // and scheduledArrivalAt hash the Timestamp object itself.
          result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
          result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
          result = 31 * result + arrivalAirportCode.hashCode()
          result = 31 * result + durationInMinutes.hashCode()
          result = 31 * result + arrivalCity.hashCode()
          result = 31 * result + (this.scheduledArrivalAt.hashCode())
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
          // updatedAt is a Timestamp2 and is hashed as an object, with 0 when it is absent.
          result = 31 * result + (updatedAt?.hashCode() ?: 0)
          result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
          result = 31 * result + arrivalCityEnglish.hashCode()
          result = 31 * result + (departureGate?.hashCode() ?: 0)
          result = 31 * result + (departureTerminal?.hashCode() ?: 0)
          result = 31 * result + (arrivalGate?.hashCode() ?: 0)
          result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
          result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
          // A missing rescheduled flight adds 0. A present one adds its full hash, which covers
          // all of that flight's own properties.
          result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
          // Adds the list's hash, which combines each DiversionFlight's hashCode in order.
          // Reordering the diversions changes the result, and an empty list adds 1.
          result = 31 * result + diversionFlights.hashCode()
          return result
        }

        // Builds one line that lists every constructor property as name=value, separated by a
        // comma and a space. typename is printed under the label __typename, matching the GraphQL
        // field rather than the Kotlin name. Nested flights print through their own toString, so a
        // flight with diversions includes each diversion in full, along with its rescheduled
        // flight.
        override fun toString(): String = buildString {
                    append("Result(")
                    append("__typename=$typename, ")
                    append("aircraftType=$aircraftType, ")
                    append("departureCountryCode=$departureCountryCode, ")
                    append("arrivalCountryCode=$arrivalCountryCode, ")
                    append("operatingCarrierName=$operatingCarrierName, ")
                    append("operatingCarrier=$operatingCarrier, ")
                    append("departureAirportCode=$departureAirportCode, ")
                    append("departureCity=$departureCity, ")
                    append("scheduledDepartureAt=$scheduledDepartureAt, ")
                    append("estimatedDepartureAt=$estimatedDepartureAt, ")
                    append("actualDepartureAt=$actualDepartureAt, ")
                    append("arrivalAirportCode=$arrivalAirportCode, ")
                    append("durationInMinutes=$durationInMinutes, ")
                    append("arrivalCity=$arrivalCity, ")
                    append("scheduledArrivalAt=$scheduledArrivalAt, ")
                    append("estimatedArrivalAt=$estimatedArrivalAt, ")
                    append("actualArrivalAt=$actualArrivalAt, ")
                    append("arrivalStatus=$arrivalStatus, ")
                    append("delayReasonText=$delayReasonText, ")
                    append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                    append("departureStatus=$departureStatus, ")
                    append("isCancelled=$isCancelled, ")
                    append("isPrepose=$isPrepose, ")
                    append("isCodeShare=$isCodeShare, ")
                    append("flightDesignator=$flightDesignator, ")
                    append("updatedAt=$updatedAt, ")
                    append("isReturnFlight=$isReturnFlight, ")
                    append("arrivalCityEnglish=$arrivalCityEnglish, ")
                    append("departureGate=$departureGate, ")
                    append("departureTerminal=$departureTerminal, ")
                    append("arrivalGate=$arrivalGate, ")
                    append("arrivalTerminal=$arrivalTerminal, ")
                    append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, ")
                    append("rescheduledFlight=$rescheduledFlight, ")
                    append("diversionFlights=$diversionFlights")
                    append(")")
                  }

        // The getters from here to the companion each return one constructor property under a
        // second name and store nothing. They always agree with the property they read, and they
        // take no part in equals, hashCode or toString. Renaming a constructor property means
        // updating the getter that reads it.
        val header: String
          get() = arrivalCity

        val footer: String?
          get() = departureGate

        val version: Int
          get() = durationInMinutes

        // Nullable because actualArrivalAt is nullable; callers get null whenever the flight has
        // no actual arrival time.
        val banner: Timestamp?
          get() = actualArrivalAt

        val language: String
          get() = departureCity

        val timeout: Int
          get() = delayAtArrivalInMinutes

        val layout: FlightStatus
          get() = departureStatus

        // Typed as Variant, which compiles only because Result.RescheduledFlight implements
        // Variant. The getter returns null when there is no rescheduled flight.
        val items: Variant?
          get() = rescheduledFlight

        val heading: Timestamp2?
          get() = updatedAt

        val tag: Boolean
          get() = isPrepose

        val kind: String?
          get() = delayReasonText

        val fontFamily: String
          get() = arrivalAirportCode

        val background: String?
          get() = arrivalGate

        val border: String
          get() = flightDesignator

        // Reads arrivalCountryCode. DiversionFlight and the RescheduledFlight classes have no such
        // getter, although they also carry that property.
        val headline: String
          get() = arrivalCountryCode

        val textColor: String
          get() = operatingCarrier

        // Reads arrivalCityEnglish. Like headline, this getter exists only on Result.
        val footerText: String
          get() = arrivalCityEnglish

        val opacity: Timestamp
          get() = scheduledArrivalAt

        val subtitle: String?
          get() = aircraftType

        val icon: String
          get() = operatingCarrierName

        // Returns the very list held in diversionFlights, not a copy, and it is empty rather than
        // null when there are no diversions.
        val sections: List<DiversionFlight>
          get() = diversionFlights

        val isHighlighted: Boolean
          get() = isCodeShare

        val scale: Timestamp
          get() = scheduledDepartureAt

        val padding: Int
          get() = totalDelayAtArrivalInMinutes

        val secondaryButton: Timestamp?
          get() = estimatedDepartureAt

        val tertiaryButton: Timestamp?
          get() = actualDepartureAt

        val link: String?
          get() = arrivalTerminal

        // Three states, as with isReturnFlight: true, false, or null when the value is unknown.
        val flag2: Boolean?
          get() = isReturnFlight

        val hint: String?
          get() = departureTerminal

        val placeholder: String
          get() = departureAirportCode

        val closeButton: Timestamp?
          get() = estimatedArrivalAt

        val modal: FlightStatus
          get() = arrivalStatus

        // Empty, so the only thing it provides is a Result.Companion object that can be referred
        // to by name.
        companion object

        // A diversion of the enclosing flight. It has the same flight properties as Result but no
        // diversionFlights of its own, matching the query, which selects only a rescheduled flight
        // under each diversion. Within this class the name RescheduledFlight resolves to the class
        // nested inside it, not to Result.RescheduledFlight, because the innermost declaration
        // wins. That is why rescheduledFlight here satisfies RescheduleFields rather than Variant.
        class DiversionFlight(
          val typename: String,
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
          /**
           * The delay reason in textual form
           */
          override val delayReasonText: String?,
          override val delayAtArrivalInMinutes: Int,
          override val departureStatus: FlightStatus,
          override val isCancelled: Boolean,
          override val isPrepose: Boolean,
          override val isCodeShare: Boolean,
          override val flightDesignator: String,
          override val updatedAt: Timestamp2?,
          /**
           * When true this Flight is known to be a return flight.
           */
          override val isReturnFlight: Boolean?,
          /**
           * The arrival city in english
           */
          val arrivalCityEnglish: String,
          override val departureGate: String?,
          override val departureTerminal: String?,
          override val arrivalGate: String?,
          override val arrivalTerminal: String?,
          override val totalDelayAtArrivalInMinutes: Int,
          override val rescheduledFlight: RescheduledFlight?,
        ) : FlightFields,
            ExtendedSettings {
          // Follows the same field-by-field rule as Result.equals, minus the diversion list. The
          // is check means a Result holding identical values never equals a DiversionFlight.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiversionFlight) return false

            return typename == other.typename &&
                aircraftType == other.aircraftType &&
                departureCountryCode == other.departureCountryCode &&
                arrivalCountryCode == other.arrivalCountryCode &&
                operatingCarrierName == other.operatingCarrierName &&
                operatingCarrier == other.operatingCarrier &&
                departureAirportCode == other.departureAirportCode &&
                departureCity == other.departureCity &&
                scheduledDepartureAt == other.scheduledDepartureAt &&
                estimatedDepartureAt == other.estimatedDepartureAt &&
                actualDepartureAt == other.actualDepartureAt &&
                arrivalAirportCode == other.arrivalAirportCode &&
                durationInMinutes == other.durationInMinutes &&
                arrivalCity == other.arrivalCity &&
                this.scheduledArrivalAt == other.scheduledArrivalAt &&
                estimatedArrivalAt == other.estimatedArrivalAt &&
                actualArrivalAt == other.actualArrivalAt &&
                arrivalStatus == other.arrivalStatus &&
                delayReasonText == other.delayReasonText &&
                delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                departureStatus == other.departureStatus &&
                isCancelled == other.isCancelled &&
                isPrepose == other.isPrepose &&
                isCodeShare == other.isCodeShare &&
                flightDesignator == other.flightDesignator &&
                updatedAt == other.updatedAt &&
                isReturnFlight == other.isReturnFlight &&
                arrivalCityEnglish == other.arrivalCityEnglish &&
                departureGate == other.departureGate &&
                departureTerminal == other.departureTerminal &&
                arrivalGate == other.arrivalGate &&
                arrivalTerminal == other.arrivalTerminal &&
                totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes &&
                rescheduledFlight == other.rescheduledFlight
          }

          // Uses the same 31-based fold as Result.hashCode but ends with rescheduledFlight. It
          // must stay in step with this class's own equals, not Result's.
          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + (scheduledDepartureAt.hashCode())
            // As in Result, the optional timestamps hash their value, or add 0 when absent.
            result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + (this.scheduledArrivalAt.hashCode())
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
            // Adds 0 when there is no rescheduled flight, or that flight's own hash otherwise, so
            // two diversions that differ only in their rescheduled flight usually hash apart.
            result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
            return result
          }

          // Uses the same layout as Result.toString under the label DiversionFlight. The last
          // entry is rescheduledFlight, printed in full or as null.
          override fun toString(): String = buildString {
                     append("DiversionFlight(")
                     append("__typename=$typename, ")
                     append("aircraftType=$aircraftType, ")
                     append("departureCountryCode=$departureCountryCode, ")
                     append("arrivalCountryCode=$arrivalCountryCode, ")
                     append("operatingCarrierName=$operatingCarrierName, ")
                     append("operatingCarrier=$operatingCarrier, ")
                     append("departureAirportCode=$departureAirportCode, ")
                     append("departureCity=$departureCity, ")
                     append("scheduledDepartureAt=$scheduledDepartureAt, ")
                     append("estimatedDepartureAt=$estimatedDepartureAt, ")
                     append("actualDepartureAt=$actualDepartureAt, ")
                     append("arrivalAirportCode=$arrivalAirportCode, ")
                     append("durationInMinutes=$durationInMinutes, ")
                     append("arrivalCity=$arrivalCity, ")
                     append("scheduledArrivalAt=$scheduledArrivalAt, ")
                     append("estimatedArrivalAt=$estimatedArrivalAt, ")
                     append("actualArrivalAt=$actualArrivalAt, ")
                     append("arrivalStatus=$arrivalStatus, ")
                     append("delayReasonText=$delayReasonText, ")
                     append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                     append("departureStatus=$departureStatus, ")
                     append("isCancelled=$isCancelled, ")
                     append("isPrepose=$isPrepose, ")
                     append("isCodeShare=$isCodeShare, ")
                     append("flightDesignator=$flightDesignator, ")
                     append("updatedAt=$updatedAt, ")
                     append("isReturnFlight=$isReturnFlight, ")
                     append("arrivalCityEnglish=$arrivalCityEnglish, ")
                     append("departureGate=$departureGate, ")
                     append("departureTerminal=$departureTerminal, ")
                     append("arrivalGate=$arrivalGate, ")
                     append("arrivalTerminal=$arrivalTerminal, ")
                     append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, ")
                     append("rescheduledFlight=$rescheduledFlight")
                     append(")")
                   }

          // Typed as RescheduleFields, which is satisfied by the nested RescheduledFlight declared
          // inside this class. It is null when the diversion has no rescheduled flight.
          val enabled: RescheduleFields?
            get() = rescheduledFlight

          // These aliases match Result's, minus items, headline, footerText and sections; enabled,
          // declared above, takes the place of items. Each aliased property here has the same type
          // and nullability as on Result.
          val header: String
            get() = arrivalCity

          val footer: String?
            get() = departureGate

          val version: Int
            get() = durationInMinutes

          val banner: Timestamp?
            get() = actualArrivalAt

          val language: String
            get() = departureCity

          val timeout: Int
            get() = delayAtArrivalInMinutes

          val layout: FlightStatus
            get() = departureStatus

          val heading: Timestamp2?
            get() = updatedAt

          val tag: Boolean
            get() = isPrepose

          val kind: String?
            get() = delayReasonText

          val fontFamily: String
            get() = arrivalAirportCode

          val background: String?
            get() = arrivalGate

          val border: String
            get() = flightDesignator

          val textColor: String
            get() = operatingCarrier

          val opacity: Timestamp
            get() = scheduledArrivalAt

          val subtitle: String?
            get() = aircraftType

          val icon: String
            get() = operatingCarrierName

          val isHighlighted: Boolean
            get() = isCodeShare

          val scale: Timestamp
            get() = scheduledDepartureAt

          val padding: Int
            get() = totalDelayAtArrivalInMinutes

          val secondaryButton: Timestamp?
            get() = estimatedDepartureAt

          val tertiaryButton: Timestamp?
            get() = actualDepartureAt

          val link: String?
            get() = arrivalTerminal

          val flag2: Boolean?
            get() = isReturnFlight

          val hint: String?
            get() = departureTerminal

          val placeholder: String
            get() = departureAirportCode

          val closeButton: Timestamp?
            get() = estimatedArrivalAt

          val modal: FlightStatus
            get() = arrivalStatus

          // Empty, so its only effect is that DiversionFlight.Companion exists as a named object.
          companion object

          // Leaf of the tree: the rescheduled version of a diversion. It carries only flight
          // properties, because the query selects nothing but FlightFields at this depth, so it
          // has neither a rescheduled flight nor diversions of its own. It implements
          // RescheduleFields, which is what lets DiversionFlight.enabled return it.
          class RescheduledFlight(
            val typename: String,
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
            /**
             * The delay reason in textual form
             */
            override val delayReasonText: String?,
            override val delayAtArrivalInMinutes: Int,
            override val departureStatus: FlightStatus,
            override val isCancelled: Boolean,
            override val isPrepose: Boolean,
            override val isCodeShare: Boolean,
            override val flightDesignator: String,
            override val updatedAt: Timestamp2?,
            /**
             * When true this Flight is known to be a return flight.
             */
            override val isReturnFlight: Boolean?,
            /**
             * The arrival city in english
             */
            val arrivalCityEnglish: String,
            override val departureGate: String?,
            override val departureTerminal: String?,
            override val arrivalGate: String?,
            override val arrivalTerminal: String?,
            override val totalDelayAtArrivalInMinutes: Int,
          ) : FlightFields,
              RescheduleFields {
            // The is check names this nested class. An instance therefore never equals a
            // Result.RescheduledFlight, even when every value matches, despite the shared simple
            // name.
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is RescheduledFlight) return false

              return typename == other.typename &&
                  aircraftType == other.aircraftType &&
                  departureCountryCode == other.departureCountryCode &&
                  arrivalCountryCode == other.arrivalCountryCode &&
                  operatingCarrierName == other.operatingCarrierName &&
                  operatingCarrier == other.operatingCarrier &&
                  departureAirportCode == other.departureAirportCode &&
                  departureCity == other.departureCity &&
                  scheduledDepartureAt == other.scheduledDepartureAt &&
                  estimatedDepartureAt == other.estimatedDepartureAt &&
                  actualDepartureAt == other.actualDepartureAt &&
                  arrivalAirportCode == other.arrivalAirportCode &&
                  durationInMinutes == other.durationInMinutes &&
                  arrivalCity == other.arrivalCity &&
                  this.scheduledArrivalAt == other.scheduledArrivalAt &&
                  estimatedArrivalAt == other.estimatedArrivalAt &&
                  actualArrivalAt == other.actualArrivalAt &&
                  arrivalStatus == other.arrivalStatus &&
                  delayReasonText == other.delayReasonText &&
                  delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                  departureStatus == other.departureStatus &&
                  isCancelled == other.isCancelled &&
                  isPrepose == other.isPrepose &&
                  isCodeShare == other.isCodeShare &&
                  flightDesignator == other.flightDesignator &&
                  updatedAt == other.updatedAt &&
                  isReturnFlight == other.isReturnFlight &&
                  arrivalCityEnglish == other.arrivalCityEnglish &&
                  departureGate == other.departureGate &&
                  departureTerminal == other.departureTerminal &&
                  arrivalGate == other.arrivalGate &&
                  arrivalTerminal == other.arrivalTerminal &&
                  totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes
            }

            // Ends with totalDelayAtArrivalInMinutes. With no nested flights, the hash depends
            // only on this object's own properties.
            override fun hashCode(): Int {
              var result = typename.hashCode()
              result = 31 * result + (aircraftType?.hashCode() ?: 0)
              result = 31 * result + departureCountryCode.hashCode()
              result = 31 * result + arrivalCountryCode.hashCode()
              result = 31 * result + operatingCarrierName.hashCode()
              result = 31 * result + operatingCarrier.hashCode()
              result = 31 * result + departureAirportCode.hashCode()
              result = 31 * result + departureCity.hashCode()
              result = 31 * result + (scheduledDepartureAt.hashCode())
              result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalAirportCode.hashCode()
              result = 31 * result + durationInMinutes.hashCode()
              result = 31 * result + arrivalCity.hashCode()
              result = 31 * result + (this.scheduledArrivalAt.hashCode())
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

            // Prints under the simple name RescheduledFlight, the same label
            // Result.RescheduledFlight uses, so the text alone does not show which of the two
            // classes produced it.
            override fun toString(): String =
                buildString {
                  append("RescheduledFlight(")
                  append("__typename=$typename, ")
                  append("aircraftType=$aircraftType, ")
                  append("departureCountryCode=$departureCountryCode, ")
                  append("arrivalCountryCode=$arrivalCountryCode, ")
                  append("operatingCarrierName=$operatingCarrierName, ")
                  append("operatingCarrier=$operatingCarrier, ")
                  append("departureAirportCode=$departureAirportCode, ")
                  append("departureCity=$departureCity, ")
                  append("scheduledDepartureAt=$scheduledDepartureAt, ")
                  append("estimatedDepartureAt=$estimatedDepartureAt, ")
                  append("actualDepartureAt=$actualDepartureAt, ")
                  append("arrivalAirportCode=$arrivalAirportCode, ")
                  append("durationInMinutes=$durationInMinutes, ")
                  append("arrivalCity=$arrivalCity, ")
                  append("scheduledArrivalAt=$scheduledArrivalAt, ")
                  append("estimatedArrivalAt=$estimatedArrivalAt, ")
                  append("actualArrivalAt=$actualArrivalAt, ")
                  append("arrivalStatus=$arrivalStatus, ")
                  append("delayReasonText=$delayReasonText, ")
                  append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                  append("departureStatus=$departureStatus, ")
                  append("isCancelled=$isCancelled, ")
                  append("isPrepose=$isPrepose, ")
                  append("isCodeShare=$isCodeShare, ")
                  append("flightDesignator=$flightDesignator, ")
                  append("updatedAt=$updatedAt, ")
                  append("isReturnFlight=$isReturnFlight, ")
                  append("arrivalCityEnglish=$arrivalCityEnglish, ")
                  append("departureGate=$departureGate, ")
                  append("departureTerminal=$departureTerminal, ")
                  append("arrivalGate=$arrivalGate, ")
                  append("arrivalTerminal=$arrivalTerminal, ")
                  append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes")
                  append(")")
                }

            // These aliases match DiversionFlight's, minus enabled, since this leaf has no
            // rescheduled flight to expose.
            val header: String
              get() = arrivalCity

            val footer: String?
              get() = departureGate

            val version: Int
              get() = durationInMinutes

            val banner: Timestamp?
              get() = actualArrivalAt

            val language: String
              get() = departureCity

            val timeout: Int
              get() = delayAtArrivalInMinutes

            val layout: FlightStatus
              get() = departureStatus

            val heading: Timestamp2?
              get() = updatedAt

            val tag: Boolean
              get() = isPrepose

            val kind: String?
              get() = delayReasonText

            val fontFamily: String
              get() = arrivalAirportCode

            val background: String?
              get() = arrivalGate

            val border: String
              get() = flightDesignator

            val textColor: String
              get() = operatingCarrier

            val opacity: Timestamp
              get() = scheduledArrivalAt

            val subtitle: String?
              get() = aircraftType

            val icon: String
              get() = operatingCarrierName

            val isHighlighted: Boolean
              get() = isCodeShare

            val scale: Timestamp
              get() = scheduledDepartureAt

            val padding: Int
              get() = totalDelayAtArrivalInMinutes

            val secondaryButton: Timestamp?
              get() = estimatedDepartureAt

            val tertiaryButton: Timestamp?
              get() = actualDepartureAt

            val link: String?
              get() = arrivalTerminal

            val flag2: Boolean?
              get() = isReturnFlight

            val hint: String?
              get() = departureTerminal

            val placeholder: String
              get() = departureAirportCode

            val closeButton: Timestamp?
              get() = estimatedArrivalAt

            val modal: FlightStatus
              get() = arrivalStatus

            // Empty, so it only makes this class's Companion object nameable.
            companion object
          }
        }

        // Rescheduled version of a top-level flight. It has the same properties as the class of
        // the same name inside DiversionFlight but is a distinct type that implements Variant,
        // which Result.items relies on. Within Result but outside DiversionFlight, this is the
        // only RescheduledFlight in scope, so Result.rescheduledFlight resolves here.
        class RescheduledFlight(
          val typename: String,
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
          /**
           * The delay reason in textual form
           */
          override val delayReasonText: String?,
          override val delayAtArrivalInMinutes: Int,
          override val departureStatus: FlightStatus,
          override val isCancelled: Boolean,
          override val isPrepose: Boolean,
          override val isCodeShare: Boolean,
          override val flightDesignator: String,
          override val updatedAt: Timestamp2?,
          /**
           * When true this Flight is known to be a return flight.
           */
          override val isReturnFlight: Boolean?,
          /**
           * The arrival city in english
           */
          val arrivalCityEnglish: String,
          override val departureGate: String?,
          override val departureTerminal: String?,
          override val arrivalGate: String?,
          override val arrivalTerminal: String?,
          override val totalDelayAtArrivalInMinutes: Int,
        ) : FlightFields,
            Variant {
          // The is check refers to this class. Equality across the two RescheduledFlight types is
          // therefore always false, even when both hold the same flight data.
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RescheduledFlight) return false

            return typename == other.typename &&
                aircraftType == other.aircraftType &&
                departureCountryCode == other.departureCountryCode &&
                arrivalCountryCode == other.arrivalCountryCode &&
                operatingCarrierName == other.operatingCarrierName &&
                operatingCarrier == other.operatingCarrier &&
                departureAirportCode == other.departureAirportCode &&
                departureCity == other.departureCity &&
                scheduledDepartureAt == other.scheduledDepartureAt &&
                estimatedDepartureAt == other.estimatedDepartureAt &&
                actualDepartureAt == other.actualDepartureAt &&
                arrivalAirportCode == other.arrivalAirportCode &&
                durationInMinutes == other.durationInMinutes &&
                arrivalCity == other.arrivalCity &&
                this.scheduledArrivalAt == other.scheduledArrivalAt &&
                estimatedArrivalAt == other.estimatedArrivalAt &&
                actualArrivalAt == other.actualArrivalAt &&
                arrivalStatus == other.arrivalStatus &&
                delayReasonText == other.delayReasonText &&
                delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                departureStatus == other.departureStatus &&
                isCancelled == other.isCancelled &&
                isPrepose == other.isPrepose &&
                isCodeShare == other.isCodeShare &&
                flightDesignator == other.flightDesignator &&
                updatedAt == other.updatedAt &&
                isReturnFlight == other.isReturnFlight &&
                arrivalCityEnglish == other.arrivalCityEnglish &&
                departureGate == other.departureGate &&
                departureTerminal == other.departureTerminal &&
                arrivalGate == other.arrivalGate &&
                arrivalTerminal == other.arrivalTerminal &&
                totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes
          }

          // Both RescheduledFlight classes use the same fold in the same property order, so
          // identical values hash to the same number. That collision is harmless because their
          // equals never match across types.
          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + (scheduledDepartureAt.hashCode())
            result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + (this.scheduledArrivalAt.hashCode())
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

          // Prints with the same label and layout as the nested class of the same name, ending
          // with totalDelayAtArrivalInMinutes.
          override fun toString(): String =
              buildString {
                  append("RescheduledFlight(")
                  append("__typename=$typename, ")
                  append("aircraftType=$aircraftType, ")
                  append("departureCountryCode=$departureCountryCode, ")
                  append("arrivalCountryCode=$arrivalCountryCode, ")
                  append("operatingCarrierName=$operatingCarrierName, ")
                  append("operatingCarrier=$operatingCarrier, ")
                  append("departureAirportCode=$departureAirportCode, ")
                  append("departureCity=$departureCity, ")
                  append("scheduledDepartureAt=$scheduledDepartureAt, ")
                  append("estimatedDepartureAt=$estimatedDepartureAt, ")
                  append("actualDepartureAt=$actualDepartureAt, ")
                  append("arrivalAirportCode=$arrivalAirportCode, ")
                  append("durationInMinutes=$durationInMinutes, ")
                  append("arrivalCity=$arrivalCity, ")
                  append("scheduledArrivalAt=$scheduledArrivalAt, ")
                  append("estimatedArrivalAt=$estimatedArrivalAt, ")
                  append("actualArrivalAt=$actualArrivalAt, ")
                  append("arrivalStatus=$arrivalStatus, ")
                  append("delayReasonText=$delayReasonText, ")
                  append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                  append("departureStatus=$departureStatus, ")
                  append("isCancelled=$isCancelled, ")
                  append("isPrepose=$isPrepose, ")
                  append("isCodeShare=$isCodeShare, ")
                  append("flightDesignator=$flightDesignator, ")
                  append("updatedAt=$updatedAt, ")
                  append("isReturnFlight=$isReturnFlight, ")
                  append("arrivalCityEnglish=$arrivalCityEnglish, ")
                  append("departureGate=$departureGate, ")
                  append("departureTerminal=$departureTerminal, ")
                  append("arrivalGate=$arrivalGate, ")
                  append("arrivalTerminal=$arrivalTerminal, ")
                  append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes")
                  append(")")
                }

          // These aliases match the other RescheduledFlight's. Each one reads a property of this
          // object only, because this class holds no nested flights.
          val header: String
            get() = arrivalCity

          val footer: String?
            get() = departureGate

          val version: Int
            get() = durationInMinutes

          val banner: Timestamp?
            get() = actualArrivalAt

          val language: String
            get() = departureCity

          val timeout: Int
            get() = delayAtArrivalInMinutes

          val layout: FlightStatus
            get() = departureStatus

          val heading: Timestamp2?
            get() = updatedAt

          val tag: Boolean
            get() = isPrepose

          val kind: String?
            get() = delayReasonText

          val fontFamily: String
            get() = arrivalAirportCode

          val background: String?
            get() = arrivalGate

          val border: String
            get() = flightDesignator

          val textColor: String
            get() = operatingCarrier

          val opacity: Timestamp
            get() = scheduledArrivalAt

          val subtitle: String?
            get() = aircraftType

          val icon: String
            get() = operatingCarrierName

          val isHighlighted: Boolean
            get() = isCodeShare

          val scale: Timestamp
            get() = scheduledDepartureAt

          val padding: Int
            get() = totalDelayAtArrivalInMinutes

          val secondaryButton: Timestamp?
            get() = estimatedDepartureAt

          val tertiaryButton: Timestamp?
            get() = actualDepartureAt

          val link: String?
            get() = arrivalTerminal

          val flag2: Boolean?
            get() = isReturnFlight

          val hint: String?
            get() = departureTerminal

          val placeholder: String
            get() = departureAirportCode

          val closeButton: Timestamp?
            get() = estimatedArrivalAt

          val modal: FlightStatus
            get() = arrivalStatus

          // Empty, so it only makes Result.RescheduledFlight.Companion nameable.
          companion object
        }
      }
    }
  }
}

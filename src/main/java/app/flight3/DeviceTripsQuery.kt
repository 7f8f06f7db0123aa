/*
 * Defines the GraphQL query that fetches the trips of one device, and the Kotlin types its
 * response is read into. DeviceTripsQuery writes its single deviceId variable through the UUID
 * scalar adapter and returns OPERATION_DOCUMENT as its document. It hands response parsing to
 * DeviceTripsAdapter, which builds Data, whose DataContent holds the trip list. The nested
 * FlightItem tree follows the document's selections: flight details with diversions and
 * reschedules, hotels, next best steps and timeline events. Step values and event values are
 * picked by __typename through the sealed StepValues and EventValues interfaces. Many nested
 * classes carry hand-written equals, hashCode and toString that walk their properties in
 * declaration order, so a property change has to be applied to all three.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.DeviceTripsAdapter
import app.models.types.UuidTypes
import app.models.types.FlightStatus
import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.FlightFields
import app.model.Variant
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.Date
import app.model.Choice
import app.model.EventModel
import app.model.LinkModel
import app.model.Note
import app.model.Screen
import app.model.Subsection
import app.models.types.Destination
import app.models.types.Upsell
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Trip

/**
 * A data class over deviceId alone, so two queries for the same device compare and hash equal.
 * Everything else the query reports comes from its overrides and from the companion's constant
 * document.
 */
data class DeviceTripsQuery(val deviceId: String) : Query<DeviceTripsQuery.Data> {
  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> = DeviceTripsAdapter.obj()
  /**
   * Builds a root field named data, of the object type Query, with no arguments and no selections
   * of its own. The response's actual fields are fixed by OPERATION_DOCUMENT and read through
   * adapter().
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  // Operation id
  override fun id(): String = "0fad42e5103e43a7b5118503ae278d4ffd08e0f5786d04a782e8c5c15ca9ded6"

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = "DeviceTripsQuery"

  // Writes the query's variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key has to be written before the value that follows it. No JSON object is opened or
    // closed in this method, so it must be called while the caller has an object open on writer.
    writer.name("deviceId")
    // Looks up the adapter registered for the UUID custom scalar and writes deviceId through it,
    // so the JSON form of the id is whatever that adapter produces for a String. The document
    // declares the variable as UUID!, and deviceId is a non-null String, so a value is always
    // written.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }


  /** The response: deviceTrips (DeviceTripsAdapter reads it into data) and its result list, each a Trip. */
  data class Data(val data: DataContent) : Query.Data {
    /**
     * items is nullable: null and an empty list are different states, and callers must handle both
     * before iterating. Each element is AddDeviceTripMutation's trip result type, imported under
     * the alias Trip, so this query and that mutation share one trip model.
     */
    data class DataContent(val items: List<Trip>?) {
      /**
       * A trip of the device as the first commit's DeviceTripsQuery tree names it: the Trip fields under other names, in
       * the order of the wire keys (__typename, id, type, bookingNumber, bookingSource, imageUrl, localStartsAt,
       * localEndsAt, updatedAt, bookingAt, timelineEvents, travelers, flights, hotels, nextBestSteps, assistance,
       * excursions), read by TripAdapter with the adapters its calls name. Its nested flights, their diversions and
       * reschedules are read by DeviceTripFlightAdapter, DeviceTripDiversionFlightAdapter, DeviceTripRescheduledFlightAdapter, FlightDetailsAdapter4.
       */
      class FlightItem(
          val eventId: String,
          val aircraftType: String,
          val airline: app.models.types.BookingType,
          val airlineName: String,
          val bookingSource: app.models.types.BookingSource,
          val label: String?,
          val latitude: Timestamp,
          val longitude: Timestamp,
          val departureTime: Timestamp2,
          val arrivalTime: Timestamp2,
          val departureList: List<TimelineEvent>,
          val actions: List<flight.BookingQuery.Data.Trip.Booking.Traveler>,
          val connectionList: List<FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight>,
          val hotels: List<flight.BookingQuery.Data.Trip.Booking.HotelSummary>,
          val alerts: List<flight.BookingQuery.Data.Trip.Booking.VisibilityRule>,
          val assistance: flight.BookingQuery.Data.Trip.Booking.Assistance?,
          val diversions: List<flight.BookingQuery.Data.Trip.Booking.ImageLink>
      ) {
          /**
           * One flight leg, with an optional reschedule (RescheduledFlightData) and a list of
           * diverted legs (the nested DiversionFlight). It is a plain class without its own equals
           * or hashCode, so two instances are equal only when they are the same object, unlike
           * most of its nested types. It implements no interface, so code that expects
           * FlightFields cannot take it.
           */
          class FlightDetails(
              val __typename: String,
              val aircraftType: String?,
              val departureCountryCode: String,
              val arrivalCountryCode: String,
              val operatingCarrierName: String,
              val operatingCarrier: String,
              val departureAirportCode: String,
              val departureCity: String,
              val scheduledDepartureAt: Timestamp,
              val estimatedDepartureAt: Timestamp?,
              val actualDepartureAt: Timestamp?,
              val arrivalAirportCode: String,
              val durationInMinutes: Int,
              val arrivalCity: String,
              val scheduledArrivalAt: Timestamp,
              val estimatedArrivalAt: Timestamp?,
              val actualArrivalAt: Timestamp?,
              val arrivalStatus: FlightStatus,
              val delayReasonText: String?,
              val delayAtArrivalInMinutes: Int,
              val departureStatus: FlightStatus,
              val isCancelled: Boolean,
              val isPrepose: Boolean,
              val isCodeShare: Boolean,
              val flightDesignator: String,
              val updatedAt: Timestamp2?,
              val isReturnFlight: Boolean?,
              val arrivalCityEnglish: String,
              val departureGate: String?,
              val departureTerminal: String?,
              val arrivalGate: String?,
              val arrivalTerminal: String?,
              val totalDelayAtArrivalInMinutes: Int,
              val rescheduledFlight: RescheduledFlightData?,
              val diversionFlights: List<DiversionFlight>
          ) {
            // An empty companion; it gives FlightDetails.Companion as a receiver for extension
            // functions.
            companion object

            // A diverted leg with the same property set as FlightDetails. __typename, both country
            // codes, arrivalCityEnglish and rescheduledFlight carry no override, so they are not
            // part of FlightFields or ExtendedSettings. Code that sees this class only through those
            // interfaces cannot read them.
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
              // An empty companion, usable as a receiver for extensions on this DiversionFlight.
              companion object {}

              // Prints every property in declaration order as name=value pairs. String
              // concatenation turns a null into the text null. rescheduledFlight is printed
              // through RescheduledFlight.toString, so a diversion that has a reschedule prints a
              // nested RescheduledFlight(...) block inside its own parentheses.
              override fun toString(): String = buildString {
                append("DiversionFlight")
                append("(")
                // This is the only entry without a leading comma. Every later entry starts with ",
                // ", so the output has no trailing separator.
                append("__typename=" + __typename)
                append(", aircraftType=" + aircraftType)
                append(", departureCountryCode=" + departureCountryCode)
                append(", arrivalCountryCode=" + arrivalCountryCode)
                append(", operatingCarrierName=" + operatingCarrierName)
                append(", operatingCarrier=" + operatingCarrier)
                append(", departureAirportCode=" + departureAirportCode)
                append(", departureCity=" + departureCity)
                append(", scheduledDepartureAt=" + scheduledDepartureAt)
                // A missing estimate prints as estimatedDepartureAt=null rather than being left
                // out, so every key always appears.
                append(", estimatedDepartureAt=" + estimatedDepartureAt)
                append(", actualDepartureAt=" + actualDepartureAt)
                append(", arrivalAirportCode=" + arrivalAirportCode)
                append(", durationInMinutes=" + durationInMinutes)
                append(", arrivalCity=" + arrivalCity)
                append(", scheduledArrivalAt=" + scheduledArrivalAt)
                append(", estimatedArrivalAt=" + estimatedArrivalAt)
                append(", actualArrivalAt=" + actualArrivalAt)
                append(", arrivalStatus=" + arrivalStatus)
                append(", delayReasonText=" + delayReasonText)
                append(", delayAtArrivalInMinutes=" + delayAtArrivalInMinutes)
                append(", departureStatus=" + departureStatus)
                append(", isCancelled=" + isCancelled)
                append(", isPrepose=" + isPrepose)
                append(", isCodeShare=" + isCodeShare)
                append(", flightDesignator=" + flightDesignator)
                append(", updatedAt=" + updatedAt)
                append(", isReturnFlight=" + isReturnFlight)
                // arrivalCityEnglish is printed even though it is not reachable through the
                // interfaces.
                append(", arrivalCityEnglish=" + arrivalCityEnglish)
                append(", departureGate=" + departureGate)
                append(", departureTerminal=" + departureTerminal)
                append(", arrivalGate=" + arrivalGate)
                append(", arrivalTerminal=" + arrivalTerminal)
                append(", totalDelayAtArrivalInMinutes=" + totalDelayAtArrivalInMinutes)
                // The nested reschedule's own toString, or null when the leg has no reschedule.
                append(", rescheduledFlight=" + rescheduledFlight)
                append(")")
              }

              // Compares every constructor property in the same order hashCode folds them, so
              // objects that compare equal always hash equal.
              override fun equals(other: Any?): Boolean {
                // Identity short-circuit: an object is equal to itself without any property being
                // compared.
                if (this === other) return true
                // Any object that is not this DiversionFlight type, null included, is unequal.
                // After this check, the smart cast lets other's properties be read directly.
                if (other !is DiversionFlight) return false
                // __typename takes part in equality, so two legs with identical flight data but
                // different GraphQL type names are unequal.
                if (__typename != other.__typename) return false
                // aircraftType is nullable: != treats two nulls as equal, and a null against a
                // value as unequal.
                if (aircraftType != other.aircraftType) return false
                if (departureCountryCode != other.departureCountryCode) return false
                if (arrivalCountryCode != other.arrivalCountryCode) return false
                if (operatingCarrierName != other.operatingCarrierName) return false
                if (operatingCarrier != other.operatingCarrier) return false
                if (departureAirportCode != other.departureAirportCode) return false
                if (departureCity != other.departureCity) return false
                if (scheduledDepartureAt != other.scheduledDepartureAt) return false
                // The same null rule applies to each optional time, so two legs that both lack an
                // estimate still match on this field.
                if (estimatedDepartureAt != other.estimatedDepartureAt) return false
                if (actualDepartureAt != other.actualDepartureAt) return false
                if (arrivalAirportCode != other.arrivalAirportCode) return false
                // Ints compare by value, so durations of 95 and 95 match even when they come from
                // separate objects.
                if (durationInMinutes != other.durationInMinutes) return false
                if (arrivalCity != other.arrivalCity) return false
                if (scheduledArrivalAt != other.scheduledArrivalAt) return false
                if (estimatedArrivalAt != other.estimatedArrivalAt) return false
                if (actualArrivalAt != other.actualArrivalAt) return false
                if (arrivalStatus != other.arrivalStatus) return false
                if (delayReasonText != other.delayReasonText) return false
                if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
                if (departureStatus != other.departureStatus) return false
                // The three Boolean flags are compared one by one; a leg that differs only in
                // isCancelled is unequal.
                if (isCancelled != other.isCancelled) return false
                if (isPrepose != other.isPrepose) return false
                if (isCodeShare != other.isCodeShare) return false
                if (flightDesignator != other.flightDesignator) return false
                if (updatedAt != other.updatedAt) return false
                if (isReturnFlight != other.isReturnFlight) return false
                // arrivalCityEnglish is not an interface member here, but it still counts for
                // equality.
                if (arrivalCityEnglish != other.arrivalCityEnglish) return false
                if (departureGate != other.departureGate) return false
                if (departureTerminal != other.departureTerminal) return false
                if (arrivalGate != other.arrivalGate) return false
                if (arrivalTerminal != other.arrivalTerminal) return false
                if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
                // Delegates to RescheduledFlight.equals, which compares by value. Two diversions
                // holding separate but identical reschedule objects therefore still match, and two
                // missing reschedules match as well.
                if (rescheduledFlight != other.rescheduledFlight) return false
                // Reached only when every property has matched.
                return true
              }

              // Starts from __typename's hash and folds in each further property as result = 31 *
              // result + h, in the same order equals checks them. With two fields hashing to 3 and
              // 5, the result is 31 * 3 + 5 = 98. Int overflow wraps silently, which hash codes
              // tolerate.
              override fun hashCode(): Int {
                var result = __typename.hashCode()
                // A null aircraftType contributes 0. A null and a value whose hash is 0 therefore
                // fold the same way; equals still tells them apart.
                result = 31 * result + (aircraftType?.hashCode() ?: 0)
                result = 31 * result + (departureCountryCode.hashCode())
                result = 31 * result + (arrivalCountryCode.hashCode())
                result = 31 * result + (operatingCarrierName.hashCode())
                result = 31 * result + (operatingCarrier.hashCode())
                result = 31 * result + (departureAirportCode.hashCode())
                result = 31 * result + (departureCity.hashCode())
                result = 31 * result + (scheduledDepartureAt.hashCode())
                result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
                result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
                result = 31 * result + (arrivalAirportCode.hashCode())
                // Int.hashCode() is the value itself, so a durationInMinutes of 95 adds 95 at this
                // step.
                result = 31 * result + (durationInMinutes.hashCode())
                result = 31 * result + (arrivalCity.hashCode())
                result = 31 * result + (scheduledArrivalAt.hashCode())
                result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
                result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
                result = 31 * result + (arrivalStatus.hashCode())
                result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                result = 31 * result + (delayAtArrivalInMinutes.hashCode())
                result = 31 * result + (departureStatus.hashCode())
                // A Boolean hashes to 1231 for true and 1237 for false, so isCancelled always
                // changes the running result.
                result = 31 * result + (isCancelled.hashCode())
                result = 31 * result + (isPrepose.hashCode())
                result = 31 * result + (isCodeShare.hashCode())
                result = 31 * result + (flightDesignator.hashCode())
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                // isReturnFlight is a nullable Boolean: null adds 0, while true and false add
                // their Boolean hashes.
                result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                result = 31 * result + (arrivalCityEnglish.hashCode())
                result = 31 * result + (departureGate?.hashCode() ?: 0)
                result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                result = 31 * result + (totalDelayAtArrivalInMinutes.hashCode())
                // Uses RescheduledFlight.hashCode, which folds the same fields its equals
                // compares, so equal reschedules contribute equally. null contributes 0.
                result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
                return result
              }

              // The reschedule of a diverted leg. It has neither rescheduledFlight nor
              // diversionFlights, so the chain ends here: a leg, its diversions, and at most one
              // reschedule per diversion. As a plain class, it gets value equality only from the
              // overrides below. It implements RescheduleFields, whereas the diversion that holds
              // it implements ExtendedSettings.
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
                // An empty companion, usable as a receiver for extensions on this reschedule.
                companion object {}

                // The same walk as DiversionFlight.equals, but without a final rescheduledFlight
                // check, because this class has no such field. Each nullable property matches when
                // both sides are null.
                override fun equals(other: Any?): Boolean {
                  if (this === other) return true
                  // Rejects null and every other class, including the diversion that holds this
                  // object, even when their shared fields are the same.
                  if (other !is RescheduledFlight) return false
                  // The type name is compared first, just as it is hashed first below.
                  if (__typename != other.__typename) return false
                  if (aircraftType != other.aircraftType) return false
                  if (departureCountryCode != other.departureCountryCode) return false
                  if (arrivalCountryCode != other.arrivalCountryCode) return false
                  if (operatingCarrierName != other.operatingCarrierName) return false
                  if (operatingCarrier != other.operatingCarrier) return false
                  if (departureAirportCode != other.departureAirportCode) return false
                  if (departureCity != other.departureCity) return false
                  if (scheduledDepartureAt != other.scheduledDepartureAt) return false
                  // A reschedule that lacks an estimate matches another that also lacks one.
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
                  // arrivalCityEnglish is compared even though FlightFields does not declare it
                  // here.
                  if (arrivalCityEnglish != other.arrivalCityEnglish) return false
                  if (departureGate != other.departureGate) return false
                  if (departureTerminal != other.departureTerminal) return false
                  if (arrivalGate != other.arrivalGate) return false
                  if (arrivalTerminal != other.arrivalTerminal) return false
                  // The last property. Any constructor change needs a matching line here, in
                  // hashCode and in toString.
                  if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
                  return true
                }

                // Folds the same properties in the same order as equals, with factor 31, so equal
                // reschedules hash equal. If __typename hashes to 2 and aircraftType is null, the
                // result after the second step is 31 * 2 + 0 = 62.
                override fun hashCode(): Int {
                  var result = __typename.hashCode()
                  result = 31 * result + (aircraftType?.hashCode() ?: 0)
                  result = 31 * result + (departureCountryCode.hashCode())
                  result = 31 * result + (arrivalCountryCode.hashCode())
                  result = 31 * result + (operatingCarrierName.hashCode())
                  result = 31 * result + (operatingCarrier.hashCode())
                  result = 31 * result + (departureAirportCode.hashCode())
                  result = 31 * result + (departureCity.hashCode())
                  result = 31 * result + (scheduledDepartureAt.hashCode())
                  result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
                  result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
                  result = 31 * result + (arrivalAirportCode.hashCode())
                  // Adds the raw Int duration, as in DiversionFlight.hashCode.
                  result = 31 * result + (durationInMinutes.hashCode())
                  result = 31 * result + (arrivalCity.hashCode())
                  result = 31 * result + (scheduledArrivalAt.hashCode())
                  result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
                  result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
                  result = 31 * result + (arrivalStatus.hashCode())
                  result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                  result = 31 * result + (delayAtArrivalInMinutes.hashCode())
                  result = 31 * result + (departureStatus.hashCode())
                  result = 31 * result + (isCancelled.hashCode())
                  result = 31 * result + (isPrepose.hashCode())
                  result = 31 * result + (isCodeShare.hashCode())
                  result = 31 * result + (flightDesignator.hashCode())
                  result = 31 * result + (updatedAt?.hashCode() ?: 0)
                  // A null isReturnFlight adds 0; true adds 1231 and false adds 1237.
                  result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                  result = 31 * result + (arrivalCityEnglish.hashCode())
                  result = 31 * result + (departureGate?.hashCode() ?: 0)
                  result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                  result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                  result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                  // The last fold. There is no rescheduledFlight term, matching equals.
                  result = 31 * result + (totalDelayAtArrivalInMinutes.hashCode())
                  return result
                }

                // Prints RescheduledFlight(__typename=…, …) with each null shown as null. Inside a
                // DiversionFlight's output, this whole block appears after rescheduledFlight=.
                override fun toString(): String = buildString {
                  append("RescheduledFlight")
                  append("(")
                  append("__typename=" + __typename)
                  append(", aircraftType=" + aircraftType)
                  append(", departureCountryCode=" + departureCountryCode)
                  append(", arrivalCountryCode=" + arrivalCountryCode)
                  append(", operatingCarrierName=" + operatingCarrierName)
                  append(", operatingCarrier=" + operatingCarrier)
                  append(", departureAirportCode=" + departureAirportCode)
                  append(", departureCity=" + departureCity)
                  append(", scheduledDepartureAt=" + scheduledDepartureAt)
                  append(", estimatedDepartureAt=" + estimatedDepartureAt)
                  append(", actualDepartureAt=" + actualDepartureAt)
                  append(", arrivalAirportCode=" + arrivalAirportCode)
                  append(", durationInMinutes=" + durationInMinutes)
                  append(", arrivalCity=" + arrivalCity)
                  append(", scheduledArrivalAt=" + scheduledArrivalAt)
                  append(", estimatedArrivalAt=" + estimatedArrivalAt)
                  append(", actualArrivalAt=" + actualArrivalAt)
                  append(", arrivalStatus=" + arrivalStatus)
                  append(", delayReasonText=" + delayReasonText)
                  append(", delayAtArrivalInMinutes=" + delayAtArrivalInMinutes)
                  append(", departureStatus=" + departureStatus)
                  append(", isCancelled=" + isCancelled)
                  append(", isPrepose=" + isPrepose)
                  append(", isCodeShare=" + isCodeShare)
                  append(", flightDesignator=" + flightDesignator)
                  append(", updatedAt=" + updatedAt)
                  append(", isReturnFlight=" + isReturnFlight)
                  append(", arrivalCityEnglish=" + arrivalCityEnglish)
                  append(", departureGate=" + departureGate)
                  append(", departureTerminal=" + departureTerminal)
                  append(", arrivalGate=" + arrivalGate)
                  append(", arrivalTerminal=" + arrivalTerminal)
                  append(", totalDelayAtArrivalInMinutes=" + totalDelayAtArrivalInMinutes)
                  append(")")
                }
              
              }
            
            }
                    // The reschedule attached to FlightDetails. As a data class, it gets generated
                    // equals, hashCode, toString and copy over all constructor properties, so it
                    // compares by value without hand-written overrides. Like the other reschedule
                    // types, it holds no rescheduledFlight or diversionFlights, so a reschedule
                    // never nests further. It implements Variant rather than RescheduleFields.
                    data class RescheduledFlightData(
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
                        // An empty companion, usable as a receiver for extensions.
                        companion object
                    
                    }
          }

                /**
                 * The fields follow the hotels selection of the Trip fragment in
                 * OPERATION_DOCUMENT key for key, from encodedId to code. Only name, code and the
                 * two reservation dates are non-null, so a hotel without an address or rating can
                 * still be built. Generated data-class equality covers all ten fields.
                 */
                data class Hotel(
                    val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    val name: String,
                    val rating: String?,
                    val reservationEnds: Date,
                    val reservationStarts: Date,
                    val country: String?,
                    val imageUrl: String?,
                    val code: String
                )

                /**
                 * A next best step of the trip. Its own fields stay parked with the rest of
                 * src/parked/java/app/flight3/DeviceTripsQuery.kt; its values (one class per __typename) are read by
                 * StepValuesAdapter, the step flight by FlightValuesFlightAdapter, FlightValuesRescheduledFlightAdapter, FlightValuesDiversionFlightAdapter, FlightValuesDiversionRescheduledFlightAdapter.
                 */
                class NextBestStep {
                    /**
                     * The values of a check-in step. url and exitParams match the
                     * NextBestStepCheckinFlight branch of the document, with __typename added. As
                     * a data class, it compares by all three fields.
                     */
                    data class CheckinFlightValues(
                        val __typename: String,
                        val url: String,
                        val exitParams: String
                    ) : StepValues

                    /**
                     * The values of a flight step, matching the NextBestStepFlight branch: a
                     * timeline event id plus the flight, which is itself selected through
                     * FlightFragment. It is a data class, but the explicit equals, hashCode and
                     * toString below take the place of the generated ones.
                     */
                    data class FlightValues(
                        val typename: String,
                        val timelineEventId: String,
                        val flight: Flight,
                    ) : StepValues,
                        Choice {
                        /**
                         * Choice's label is the timelineEventId itself, not a text built from the
                         * flight.
                         */
                        override fun getLabel(): String {
                            return timelineEventId
                            }
                        /**
                         * Returns the flight as the action. Flight implements Subsection, so no
                         * wrapping is needed.
                         */
                        override fun getAction(): Subsection {
                            return flight
                            }

                        /**
                         * Compares typename, timelineEventId and flight. flight uses Flight's
                         * generated data-class equals, which reaches into its reschedule and
                         * compares its diversions list element by element.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            // Rejects null and every other StepValues kind before any field is
                            // read.
                            if (other !is FlightValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false
                            // A deep comparison: two steps that point at equal flights match even
                            // when the flight objects are separate.
                            if (flight != other.flight) return false

                            return true
                        }
                        /**
                         * A 31-fold over the same three fields as equals. Hashes of 4, 6 and 8
                         * give (31 * 4 + 6) * 31 + 8 = 4038.
                         */
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            // Flight's generated hash covers its nested reschedule and diversions,
                            // so a change deep in the flight changes this hash too.
                            result = 31 * result + flight.hashCode()
                            return result
                            }
                        /**
                         * The text names the class NextBestStepFlightValues and shows typename
                         * under the key __typename, so logs carry the wire name instead of the
                         * property name.
                         */
                        override fun toString(): String {
                            return "NextBestStepFlightValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ", flight=" + flight + ")"
                        }
                    
                        /**
                         * The flight of a flight step, read through FlightFragment: the
                         * FlightFields properties, an optional rescheduledFlight and a list of
                         * diversionFlights, each of which may carry its own reschedule. Unlike its
                         * diversion and reschedule classes, it declares arrivalCountryCode,
                         * arrivalCityEnglish, rescheduledFlight and diversionFlights as overrides,
                         * so they can be read through its Screen or Subsection supertypes.
                         */
                        data class Flight(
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
                        ) : Screen, Subsection {

                            // An empty companion, usable as a receiver for extensions on Flight.
                            companion object

                            // Unlike Flight, this class keeps arrivalCountryCode and
                            // arrivalCityEnglish as plain vals, so they are not reachable through
                            // FlightFields or ExtendedSettings. Each diversion may carry its own
                            // rescheduledFlight but no further diversions.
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
                                override val rescheduledFlight: RescheduledFlight?,
                            ) : FlightFields, ExtendedSettings {

                                // An empty companion for the step flight's diversion.
                                companion object

                                // The reschedule of a step flight's diversion. It has neither
                                // rescheduledFlight nor diversionFlights, which matches
                                // FlightFragment selecting only FlightFields under
                                // diversionFlights.rescheduledFlight. As a data class, it compares
                                // by value over all its fields.
                                data class RescheduledFlight(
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

                                    // An empty companion for the diversion's reschedule.
                                    companion object
                                
                                }
                            
                            }

                            // The step flight's direct reschedule, from FlightFragment's top-level
                            // rescheduledFlight selection. The nesting stops here: it carries no
                            // further reschedule and no diversions. It implements Variant, whereas
                            // the diversion's reschedule implements RescheduleFields.
                            data class RescheduledFlight(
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

                                // An empty companion for the direct reschedule.
                                companion object
                            
                            }
                        
                        }
                    }
                    /**
                     * The values of an event-redirect step: only the timeline event id, matching
                     * the NextBestStepEventRedirect branch, plus the type name.
                     */
                    data class EventRedirectValues(
                        val typename: String,
                        val timelineEventId: String,
                    ) : StepValues,
                        Note {
                        /**
                         * Returns the timelineEventId string as the result of isEnabled.
                         */
                        override fun isEnabled(): String {
                            return timelineEventId
                            }

                        /**
                         * Equality over typename and timelineEventId; this override replaces the
                         * data-class one.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventRedirectValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false

                            return true
                        }
                        /**
                         * Hashes of 2 and 9 give 31 * 2 + 9 = 71.
                         */
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            return result
                            }
                        /**
                         * Shows typename under the key __typename, as FlightValues.toString does.
                         */
                        override fun toString(): String {
                            return "NextBestStepEventRedirectValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ")"
                        }
                    
                    }
                    // The values of a step; which kind they are is told by their __typename.
                    sealed interface StepValues : LinkModel
                    /**
                     * The values of any step type that has no branch in the document. Such values
                     * are selected only for __typename, so that is all this class can hold.
                     * Because StepValues is sealed, a when over it can list this class as its
                     * fallback case and still be exhaustive.
                     */
                    class NextBestStepOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        /**
                         * Equal exactly when __typename matches, so two unmatched step values of
                         * the same type name compare equal.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        /**
                         * The hash is the __typename hash alone, which agrees with equals using
                         * only that field.
                         */
                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        /**
                         * Prints in the same OtherValues(...) format as TimelineEventOther, so the
                         * log text alone does not say which of the two it came from.
                         */
                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    
                    }                    class NextBestStepLink(
                        val __typename: String,
                        val url: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        /**
                         * Equal when both __typename and url match. Both are non-null here, so
                         * there is no null case.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepLink) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (url != other.url) {
                                return false
                            }
                            return true
                        }

                        /**
                         * The local var shadows the property only after its declaration. Its
                         * initializer still reads the property __typename, because a local is not
                         * in scope inside its own initializer. A property hash of 10 and a url
                         * hash of 1 give 31 * 10 + 1 = 311.
                         */
                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            __typename = 31 * __typename + url.hashCode()
                            return __typename
                        }

                        /**
                         * The printed label is NextBestStepLinkValues, which differs from the
                         * class name.
                         */
                        override fun toString(): String {
                            return "NextBestStepLinkValues(__typename=" + __typename +
                                ", url=" + url +
                                ")"
                        }

                    
                    }
                    /**
                     * The values of an upsells step, matching the NextBestStepUpsells branch: the
                     * timeline event id and the list of Upsell values. StepValues already extends
                     * LinkModel, so this class is a LinkModel even though it does not name it,
                     * unlike the Other and Link classes.
                     */
                    class NextBestStepUpsells(
                        val __typename: String,
                        val timelineEventId: String,
                        val upsells: List<Upsell>
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues {

                        /**
                         * upsells uses List equality: the same size and equal elements in the same
                         * order. The same upsells in a different order make the steps unequal.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepUpsells) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (timelineEventId != other.timelineEventId) {
                                return false
                            }
                            if (upsells != other.upsells) {
                                return false
                            }
                            return true
                        }

                        /**
                         * Folds __typename, timelineEventId and the list's hash. The list hash
                         * also depends on element order, so it agrees with the order-sensitive
                         * equals.
                         */
                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            __typename = 31 * __typename + timelineEventId.hashCode()
                            __typename = 31 * __typename + upsells.hashCode()
                            return __typename
                        }

                        /**
                         * Shows the upsells through the list's own toString, in brackets.
                         */
                        override fun toString(): String {
                            return "NextBestStepUpsellsValues(__typename=" + __typename +
                                ", timelineEventId=" + timelineEventId +
                                ", upsells=" + upsells +
                                ")"
                        }

                    
                    }
                }

                /**
                 * One timeline entry: its Destination type and optional values, as selected by
                 * timelineEvents { type values {...} }. values is null when the entry carries
                 * none, and the equality and hashing below accept that null.
                 */
                class TimelineEvent(
                    val type: Destination,
                    val values: EventValues?
                ) {

                    /**
                     * Compares type, then values. values goes through the concrete EventValues
                     * class's equals, and two null values match.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is TimelineEvent) {
                            return false
                        }
                        if (type != other.type) {
                            return false
                        }
                        if (values != other.values) {
                            return false
                        }
                        return true
                    }

                    /**
                     * values.hashCode() on a nullable receiver uses Kotlin's Any?.hashCode(),
                     * which gives 0 for null. An entry without values therefore hashes to 31 *
                     * type hash; a type hash of 7 gives 217.
                     */
                    override fun hashCode(): Int {
                        var type = type.hashCode()
                        type = 31 * type + values.hashCode()
                        return type
                    }

                    /**
                     * Nested values print through their own toString, or as null.
                     */
                    override fun toString(): String {
                        return "TimelineEvent(type=" + type +
                            ", values=" + values +
                            ")"
                    }

                    // The values of a timeline event; which kind they are is told by their __typename.
                    sealed interface EventValues : EventModel

                    /**
                     * The values of any timeline event type other than TimelineCheckinFlight. The
                     * document selects only __typename for those, so that is all this class keeps.
                     */
                    class TimelineEventOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, EventModel {

                        /**
                         * Equal exactly when __typename matches.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineEventOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        /**
                         * Only __typename is hashed, which agrees with equals.
                         */
                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        /**
                         * The same OtherValues(...) text format as NextBestStepOther.
                         */
                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    
                    }

                    /**
                     * The values of a check-in timeline event, matching
                     * timelineCheckinFlightFields: isCompleted, exitParams and the link, plus
                     * __typename. Every field is non-null.
                     */
                    class TimelineCheckinFlight(
                        val __typename: String,
                        val isCompleted: Boolean,
                        val exitParams: String,
                        // The link as TimelineCheckinFlightAdapter reads it (through CheckinEligibilityAdapter).
                        val link: flight.BookingQuery.Data.Trip.Booking.Link
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, EventModel {

                        /**
                         * Field-by-field equality; link is compared through its own type's equals.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineCheckinFlight) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (isCompleted != other.isCompleted) {
                                return false
                            }
                            if (exitParams != other.exitParams) {
                                return false
                            }
                            if (link != other.link) {
                                return false
                            }
                            return true
                        }

                        /**
                         * The same 31-fold as the other value classes. isCompleted adds 1231 for
                         * true or 1237 for false at its step.
                         */
                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            __typename = 31 * __typename + isCompleted.hashCode()
                            __typename = 31 * __typename + exitParams.hashCode()
                            __typename = 31 * __typename + link.hashCode()
                            return __typename
                        }

                        /**
                         * The label is TimelineCheckinFlightValues, and link is shown through its
                         * own toString.
                         */
                        override fun toString(): String {
                            return "TimelineCheckinFlightValues(__typename=" + __typename +
                                ", isCompleted=" + isCompleted +
                                ", exitParams=" + exitParams +
                                ", link=" + link +
                                ")"
                        }

                        /**
                         * Mirrors the timelineLinkFields fragment (url, isEligible,
                         * eligibilityReason) plus __typename. url and eligibilityReason may be
                         * null; isEligible may not.
                         */
                        class CheckinLink(
                            val __typename: String,
                            val url: String?,
                            val isEligible: Boolean,
                            val eligibilityReason: String?
                        ) {

                            /**
                             * An empty companion, usable as a receiver for extensions.
                             */
                            companion object {}

                            /**
                             * The nullable url and eligibilityReason match when both sides are
                             * null.
                             */
                            override fun equals(other: Any?): Boolean {
                                if (this === other) {
                                    return true
                                }
                                if (other !is CheckinLink) {
                                    return false
                                }
                                if (__typename != other.__typename) {
                                    return false
                                }
                                if (url != other.url) {
                                    return false
                                }
                                if (isEligible != other.isEligible) {
                                    return false
                                }
                                if (eligibilityReason != other.eligibilityReason) {
                                    return false
                                }
                                return true
                            }

                            /**
                             * url.hashCode() and eligibilityReason.hashCode() on nullable
                             * receivers use Kotlin's Any?.hashCode(), so a null contributes 0, in
                             * line with equals treating two nulls as equal. With a __typename hash
                             * of 1, a null url, isEligible true and a null eligibilityReason: ((31
                             * * 1 + 0) * 31 + 1231) * 31 + 0 = 67952.
                             */
                            override fun hashCode(): Int {
                                var __typename = __typename.hashCode()
                                __typename = 31 * __typename + url.hashCode()
                                __typename = 31 * __typename + isEligible.hashCode()
                                __typename = 31 * __typename + eligibilityReason.hashCode()
                                return __typename
                            }

                            /**
                             * The printed label is Link(...), not the class name.
                             */
                            override fun toString(): String {
                                return "Link(__typename=" + __typename +
                                    ", url=" + url +
                                    ", isEligible=" + isEligible +
                                    ", eligibilityReason=" + eligibilityReason +
                                    ")"
                            }

                        
                        }
                    
                    }
                
                }
      }
    }
  }

  /**
   * Holds the operation text that document() returns.
   */
  companion object {
    /**
     * A getter that returns one string literal; the backslash before each dollar sign keeps
     * $deviceId as literal text instead of a Kotlin template. The query takes one required UUID
     * and selects deviceTrips(deviceId).result through the Trip fragment. FlightFragment nests
     * FlightFields under rescheduledFlight and under diversionFlights with their own
     * rescheduledFlight, and nextBestSteps branches on the type of its values; the nested classes
     * above follow these shapes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DeviceTripsQuery(\$deviceId: UUID!) { deviceTrips(deviceId: \$deviceId) { result { __typename ...Trip } } }  fragment timelineLinkFields on TimelineLink { url isEligible eligibilityReason }  fragment timelineCheckinFlightFields on TimelineCheckinFlight { isCompleted exitParams link { __typename ...timelineLinkFields } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }  fragment assistanceFields on Assistance { chatEnabled destinationPhoneNumber destinationRepresentatives { firstName lastName imageUrl phoneNumber schedules { location localStartsAt localEndsAt } } }  fragment Trip on Trip { id type bookingNumber bookingSource imageUrl localStartsAt localEndsAt updatedAt bookingAt timelineEvents { type values { __typename ...timelineCheckinFlightFields } } travelers { firstName lastName } flights { __typename ...FlightFragment } hotels { encodedId address confirmationNumber name rating reservationEnds reservationStarts country imageUrl code } nextBestSteps { type position visibleAt hiddenAt values { __typename ... on NextBestStepCheckinFlight { url exitParams } ... on NextBestStepFlight { timelineEventId flight { __typename ...FlightFragment } } ... on NextBestStepLink { url } ... on NextBestStepUpsells { timelineEventId upsells } ... on NextBestStepEventRedirect { timelineEventId } } } assistance { __typename ...assistanceFields } excursions { name imageUrl url } }"
  
  }
}

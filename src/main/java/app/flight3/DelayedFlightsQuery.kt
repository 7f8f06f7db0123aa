/*
 * Describes a GraphQL query for delayed flights matching one flight number and departure date. The
 * client sends DOCUMENT with the two constructor values written by serializeVariables. It then
 * parses the reply with DelayedFlightsAdapter into DelayedFlightsData, which nests a success flag
 * and an optional list of Result rows, each with actual and scheduled Timestamps. Equality and
 * hashing on the query and on each Result use exactly the constructor fields.
 */
package app.flight3

import api.adapters.DateIntAdapter
import app.flight.adapter.DelayedFlightsAdapter
import app.ui.Date
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DelayedFlightsQuery(
    val flightNumber: String,
    val departureDate: Date
) : Query<DelayedFlightsQuery.DelayedFlightsData> {
  /**
   * Returns the same constant for every instance, whatever flightNumber and departureDate hold, so
   * it identifies the operation text rather than one particular request.
   */
  override fun id(): String =
      "cc459d403b7f16f4866c9a383b9860c4a4391a997bbbe2fd9f421c16feba5261"

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<DelayedFlightsData> = DelayedFlightsAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  override fun name(): String = "DelayedFlights"

  /**
   * Writes a name before each value. The names must match $flightNumber and $departureDate in
   * DOCUMENT, where both are declared non-null, so leaving one out or renaming only one side
   * breaks the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("flightNumber")
    StringAdapter.toJson(writer, customScalarAdapters, flightNumber)
    writer.name("departureDate")
    // The Date is written by a DateIntAdapter created here on each call, not by an adapter looked
    // up in customScalarAdapters by type.
    DateIntAdapter().toJson(writer, customScalarAdapters, departureDate)
  }

  companion object {
    /**
     * Result declares the same field names, in the same order, as the selection under result here,
     * so adding or removing a field means changing both.
     */
    val DOCUMENT = "query DelayedFlights(\$flightNumber: String!, \$departureDate: Date!) { delayedFlights(flightNumber: \$flightNumber, departureDate: \$departureDate) { result { arrivalAirportCode arrivalAt privoRaUrl departureAirportCode departureAt flightNumber scheduledArrivalAt scheduledDepartureAt departureCityName arrivalCityName } successful } }"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DelayedFlightsQuery) return false
    if (flightNumber != other.flightNumber) return false
    if (departureDate != other.departureDate) return false
    return true
  }

  /**
   * Starts from flightNumber's hash and folds in departureDate as 31 * result + hash; for hashes 1
   * and 2 that gives 31 * 1 + 2 = 33. Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = flightNumber.hashCode()
    result = 31 * result + departureDate.hashCode()
    return result
  }

  override fun toString(): String {
    return "DelayedFlightsQuery(flightNumber=$flightNumber, departureDate=$departureDate)"
  }

  data class DelayedFlightsData(
    val delayedFlights: DelayedFlights
  ) : Query.Data {
    /**
     * result is nullable while successful is not, so a reply can carry the flag with no list at
     * all.
     */
    data class DelayedFlights(
        val result: List<Result>?,
        val successful: Boolean
    ) {
      data class Result(
          val arrivalAirportCode: String,
          val arrivalAt: Timestamp,
          val privoRaUrl: String,
          val departureAirportCode: String,
          val departureAt: Timestamp,
          val flightNumber: String,
          val scheduledArrivalAt: Timestamp,
          val scheduledDepartureAt: Timestamp,
          val departureCityName: String,
          val arrivalCityName: String,
      ) {
        /**
         * Compares all ten properties and returns false at the first difference, so two rows that
         * differ only in a city name are not equal.
         */
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false
          if (arrivalAirportCode != other.arrivalAirportCode) return false
          if (arrivalAt != other.arrivalAt) return false
          if (privoRaUrl != other.privoRaUrl) return false
          if (departureAirportCode != other.departureAirportCode) return false
          if (departureAt != other.departureAt) return false
          if (flightNumber != other.flightNumber) return false
          if (scheduledArrivalAt != other.scheduledArrivalAt) return false
          if (scheduledDepartureAt != other.scheduledDepartureAt) return false
          if (departureCityName != other.departureCityName) return false
          if (arrivalCityName != other.arrivalCityName) return false
          return true
        }

        /**
         * Folds the same ten properties that equals compares, in declaration order with multiplier
         * 31, so equal rows always hash alike.
         */
        override fun hashCode(): Int {
          var result = arrivalAirportCode.hashCode()
          result = 31 * result + arrivalAt.hashCode()
          result = 31 * result + privoRaUrl.hashCode()
          result = 31 * result + departureAirportCode.hashCode()
          result = 31 * result + departureAt.hashCode()
          result = 31 * result + flightNumber.hashCode()
          result = 31 * result + scheduledArrivalAt.hashCode()
          result = 31 * result + scheduledDepartureAt.hashCode()
          result = 31 * result + departureCityName.hashCode()
          result = 31 * result + arrivalCityName.hashCode()
          return result
        }

        override fun toString(): String {
          return "Result(arrivalAirportCode=$arrivalAirportCode, arrivalAt=$arrivalAt, privoRaUrl=$privoRaUrl, departureAirportCode=$departureAirportCode, departureAt=$departureAt, flightNumber=$flightNumber, scheduledArrivalAt=$scheduledArrivalAt, scheduledDepartureAt=$scheduledDepartureAt, departureCityName=$departureCityName, arrivalCityName=$arrivalCityName)"
        }
      }
    }

    // Printed under the operation's data name
    override fun toString(): String {
      return "Data(delayedFlights=$delayedFlights)"
    }
  }
}

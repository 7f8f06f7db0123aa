/*
 * Defines one GraphQL query that takes no variables and fetches the flight-status search setup:
 * routes between airports, airport details and a list of dates. The query object supplies its
 * identifier, name and text, writes no variables, and leaves parsing of the response to an
 * imported adapter that builds the nested Data tree. Data wraps FlightStatusSearchConfiguration,
 * which wraps a Result holding three lists whose elements are AirportRoute and Airport values.
 * Each level defines value equality and a matching hash over all its fields, so two parsed
 * responses with the same content compare equal.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import app.flight.adapter.FlightStatusConfigAdapter
import app.model.FlightData
import app.model.FlightGroup
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.ui.Conversions

class FlightStatusSearchConfigQuery() : Query<FlightStatusSearchConfigQuery.Data> {
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The operation text declares no variables, so nothing is written and the writer is left
   * untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * The imported adapter, wrapped by obj() to read a JSON object, turns the response JSON into
   * Data.
   */
  override fun adapter(): Adapter<Data> = FlightStatusConfigAdapter.obj()

  /**
   * trimIndent leaves the one-line DOCUMENT unchanged, since it has no indentation and no blank
   * first or last line.
   */
  override fun document(): String = DOCUMENT.trimIndent()

  /**
   * With no variables, instances are interchangeable, so all of them share the class's hash and
   * equals accepts any instance of this type.
   */
  override fun hashCode(): Int = FlightStatusSearchConfigQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other is FlightStatusSearchConfigQuery

  companion object {
    const val OPERATION_ID: String =
        "11ad6c9603011caff902895d83faecd459a0bc4e6919a8ec825db8059d285731"

    /**
     * Query text sent to the server: the selection pulls its fields through a named fragment, and
     * __typename is requested beside them so that Result can hold it.
     */
    val DOCUMENT: String =
        "query CaltaRixSearchConfig { flightStatusSearchConfiguration { result { __typename ...flightStatusSearchConfigurationFields } } }  fragment flightStatusSearchConfigurationFields on FlightStatusSearchConfiguration { airportRoutes { arrivalAirportCodes departureAirportCode } airports { airportCode airportName cityName countryName latitude longitude } dates }"

    const val OPERATION_NAME: String = "CaltaRixSearchConfig"
  }

  class Data(
    val flightStatusSearchConfiguration: FlightStatusSearchConfiguration,
  ) : Query.Data {
    /**
     * Starts at 0 and multiplies by 41 before adding, so with one field the hash is just that
     * field's hash: 0 * 41 + h = h.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result * 41 + flightStatusSearchConfiguration.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (flightStatusSearchConfiguration != other.flightStatusSearchConfiguration) return false
      return true
    }

    override fun toString(): String =
        "Data(flightStatusSearchConfiguration=$flightStatusSearchConfiguration)"

    class FlightStatusSearchConfiguration(
      val result: Result,
    ) {
      override fun hashCode(): Int {
        var result = 0
        result = result * 41 + this.result.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightStatusSearchConfiguration) return false
        other as FlightStatusSearchConfiguration
        if (result != other.result) return false
        return true
      }

      override fun toString(): String = "FlightStatusSearchConfiguration(result=$result)"

      /**
       * Carries the three lists plus the server-reported type name; all four take part in
       * equality, so two results that differ only in __typename are unequal.
       */
      class Result(
        val __typename: String,
        val airportRoutes: List<AirportRoute>,
        val airports: List<Airport>,
        val dates: List<Conversions>,
      ) : FlightData {
        /**
         * Folds the fields in declaration order with multiplier 31; for field hashes a, b, c, d
         * the result is ((a * 31 + b) * 31 + c) * 31 + d, so reordering the fields changes the
         * value.
         */
        override fun hashCode(): Int {
          var result = 0
          result = result * 31 + this.__typename.hashCode()
          result = result * 31 + this.airportRoutes.hashCode()
          result = result * 31 + this.airports.hashCode()
          result = result * 31 + this.dates.hashCode()
          return result
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false
          other as Result
          if (__typename != other.__typename) return false
          if (airportRoutes != other.airportRoutes) return false
          if (airports != other.airports) return false
          if (dates != other.dates) return false
          return true
        }

        override fun toString(): String =
            "Result(__typename=$__typename, airportRoutes=$airportRoutes, airports=$airports, dates=$dates)"

        /**
         * One departure airport code with the list of codes it leads to; list equality is element
         * by element and depends on order.
         */
        class AirportRoute(
          val arrivalAirportCodes: List<String>,
          val departureAirportCode: String,
        ) : FlightGroup {
          override fun hashCode(): Int {
            var result = 0
            result = result * 31 + this.arrivalAirportCodes.hashCode()
            result = result * 31 + this.departureAirportCode.hashCode()
            return result
          }

          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AirportRoute) return false
            other as AirportRoute
            if (arrivalAirportCodes != other.arrivalAirportCodes) return false
            if (departureAirportCode != other.departureAirportCode) return false
            return true
          }

          override fun toString(): String =
              "AirportRoute(arrivalAirportCodes=$arrivalAirportCodes, departureAirportCode=$departureAirportCode)"
        }

        class Airport(
          val airportCode: String,
          val airportName: String,
          val cityName: String,
          val countryName: String,
          val latitude: Double,
          val longitude: Double,
        ) : app.fragment.Airport {
          override fun hashCode(): Int {
            var result = 0
            result = result * 31 + this.airportCode.hashCode()
            result = result * 31 + this.airportName.hashCode()
            result = result * 31 + this.cityName.hashCode()
            result = result * 31 + this.countryName.hashCode()
            result = result * 31 + this.latitude.hashCode()
            result = result * 31 + this.longitude.hashCode()
            return result
          }

          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Airport) return false
            other as Airport
            if (airportCode != other.airportCode) return false
            if (airportName != other.airportName) return false
            if (cityName != other.cityName) return false
            if (countryName != other.countryName) return false
            // compareTo is used instead of ==, so NaN equals NaN and -0.0 differs from 0.0; this
            // matches Double.hashCode above, so equal airports always have equal hashes.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            return true
          }

          override fun toString(): String =
              "Airport(airportCode=$airportCode, airportName=$airportName, cityName=$cityName, countryName=$countryName, latitude=$latitude, longitude=$longitude)"
        }

        companion object
      }
    }
  }
}

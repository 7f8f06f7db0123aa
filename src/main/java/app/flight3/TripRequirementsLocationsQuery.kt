/*
 * Describes the TripRequirementsLocations GraphQL query, which takes no variables and reads a
 * nullable list of locations through TripRequirementsLocationsAdapter. Each location has country,
 * airport and city names plus codes, matching the fields selected in OPERATION_DOCUMENT. The class
 * has no properties, so equals and hashCode treat every instance as the same query.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.TripRequirementsLocationsAdapter

class TripRequirementsLocationsQuery : Query<TripRequirementsLocationsQuery.Data> {
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Data> {
        return TripRequirementsLocationsAdapter.obj()
    }

    override fun id(): String = "8ae0e081d9216f3fe88c36c6ffee8a455470c30442c10696dd2e262d5cbfbe97"

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name() = "TripRequirementsLocations"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        /*no variables */
    }

    /**
     * Equality is by exact runtime class only, because there is no state to compare. Any two
     * instances are equal and share the hash below.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == TripRequirementsLocationsQuery::class
    }

    override fun hashCode(): Int {
        return TripRequirementsLocationsQuery::class.hashCode()
    }

    data class Data(val tripRequirementsLocations: TripRequirementsLocationsField) : Query.Data {

        /**
         * A null result and an empty list are kept distinct, so callers handle both cases.
         */
        data class TripRequirementsLocationsField(val result: List<Location2>?) {

            /**
             * Field names match the selection set in OPERATION_DOCUMENT one to one, and none are
             * nullable there.
             */
            data class Location2(
                val countryCode: String,
                val countryName: String,
                val airportCode: String,
                val airportName: String,
                val cityName: String,
            )
        }
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query TripRequirementsLocations { tripRequirementsLocations { result { countryCode countryName airportCode airportName cityName } } }"
    }

}

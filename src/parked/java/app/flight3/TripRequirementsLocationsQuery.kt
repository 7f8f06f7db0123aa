package app.flight3

import app.flight.adapter.TripRequirementsLocationsAdapter
import r3.F_2
import r3.G_2
import r3.c_2
import r3.j
import r3.x_2
import v3.f_2

internal class TripRequirementsLocationsQuery : G_2<TripRequirementsLocationsQuery.Data> {
    override fun a(): x_2<Data> {
        return c_2.b(TripRequirementsLocationsAdapter)
    }

    override fun b(): String = "8ae0e081d9216f3fe88c36c6ffee8a455470c30442c10696dd2e262d5cbfbe97"

    override fun c(): String {
        return OPERATION_DOCUMENT
    }

    override fun d() = "TripRequirementsLocations"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun e(writer: f_2, customScalarAdapters: j) {
        /*no variables */
    }

    /**
     * The query holds no state, so any two instances are equal. hashCode returns the class hash to
     * stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == TripRequirementsLocationsQuery::class
    }

    override fun hashCode(): Int {
        return TripRequirementsLocationsQuery::class.hashCode()
    }

    data class Data(val tripRequirementsLocations: TripRequirementsLocations) : F_2 {

        /**
         * result is nullable, so a null list is distinct from an empty one.
         */
        data class TripRequirementsLocations(val result: List<Result>?) {

            data class Result(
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

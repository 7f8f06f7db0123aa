/*
 * Converts TripRequirementsQuery's response data between JSON and its model classes, in two
 * levels. TripRequirementsAdapter handles the top object and hands the tripRequirements object to
 * TripRequirementsResultAdapter. That adapter in turn hands result to DepartureReturnAdapter and
 * error to ErrorAdapter. Each fromJson collects fields in locals while selectName returns a listed
 * index, then builds its data class once the loop ends.
 */
package app.flight.adapter

import app.flight3.TripRequirementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** TripRequirementsQuery's data: tripRequirements, required. */
object TripRequirementsAdapter : Adapter<TripRequirementsQuery.Data> {
    /**
     * A name's index in this list is the number matched in fromJson's when, so reordering the list
     * needs the same change there.
     */
    val RESPONSE_NAMES = listOf("tripRequirements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data {
        var tripRequirements: TripRequirementsQuery.Data.TripRequirements? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tripRequirements = TripRequirementsResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws rather than returning, so a response object without tripRequirements
        // fails here instead of yielding Data with a null field.
        return TripRequirementsQuery.Data(tripRequirements = tripRequirements ?: missingField(reader, "tripRequirements"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data) {
        writer.name("tripRequirements")
        TripRequirementsResultAdapter.obj().toJson(writer, customScalarAdapters, value.tripRequirements)
    }
}

/** tripRequirements { result error }: either may be null. */
object TripRequirementsResultAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements> {
    val RESPONSE_NAMES = listOf("result", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data.TripRequirements {
        var result: TripRequirementsQuery.Data.TripRequirements.Result? = null
        var error: TripRequirementsQuery.Data.TripRequirements.Error? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both reads go through nullable(), so a JSON null leaves that field null, and so
                // does a key that never appears; unlike the outer adapter, neither field is
                // required.
                0 -> result = DepartureReturnAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> error = ErrorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TripRequirementsQuery.Data.TripRequirements(result = result, error = error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data.TripRequirements) {
        writer.name("result")
        DepartureReturnAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        writer.name("error")
        ErrorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
}

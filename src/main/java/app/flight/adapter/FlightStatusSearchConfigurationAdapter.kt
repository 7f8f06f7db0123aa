/*
 * Reads and writes the configuration object of FlightStatusSearchConfigQuery, whose only key,
 * result, is required and is parsed and written by AirportRoutesAdapter. FlightStatusConfigAdapter
 * calls it for its one field.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightStatusSearchConfigQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object FlightStatusSearchConfigurationAdapter : Adapter<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration> {
    val RESULT_FIELDS = listOf(
        "result",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration {
        var _result: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result? = null
        while (true) {
            when (reader.selectName(RESULT_FIELDS)) {
                // A repeated result key overwrites the earlier value, so the last occurrence wins.
                0 -> _result = AirportRoutesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val result = _result
        if (result == null) {
            missingField(reader, "result")
        }
        // missingField above throws, so result is known to be non-null here and is passed without
        // !!.
        return FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration(
            result = result,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration,
    ) {
        // The key name is emitted before delegating, and AirportRoutesAdapter.obj() writes the
        // nested object under it.
        writer.name("result")
        AirportRoutesAdapter.obj().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.result,
        )
    }
}

/*
 * Maps the top-level data object of FlightStatusSearchConfigQuery to and from JSON. fromJson walks
 * the object's keys and reads the one listed key through the nested configuration adapter, and
 * only after the loop checks that the key was seen. toJson writes that single key with the same
 * nested adapter, so both directions go through one adapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightStatusSearchConfigQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Root adapter of FlightStatusSearchConfigQuery. It hands its single field to FlightStatusSearchConfigurationAdapter,
 * which in turn hands "result" to AirportRoutesAdapter.
 */
object FlightStatusConfigAdapter : Adapter<FlightStatusSearchConfigQuery.Data> {
    /**
     * Index 0 of this list is the only case fromJson handles, and any other result of selectName
     * ends the read loop.
     */
    val CONFIG_FIELDS = listOf("flightStatusSearchConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusSearchConfigQuery.Data {
        var flightStatusSearchConfiguration: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration? = null

        while (true) {
            when (reader.selectName(CONFIG_FIELDS)) {
                0 -> flightStatusSearchConfiguration =
                    FlightStatusSearchConfigurationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Absence is detected here, after the loop, so a missing key fails with missingField's
        // error rather than leaving a null field.
        return FlightStatusSearchConfigQuery.Data(
            flightStatusSearchConfiguration = flightStatusSearchConfiguration
                ?: missingField(reader, "flightStatusSearchConfiguration"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusSearchConfigQuery.Data) {
        writer.name("flightStatusSearchConfiguration")
        FlightStatusSearchConfigurationAdapter.obj().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.flightStatusSearchConfiguration,
        )
    }
}

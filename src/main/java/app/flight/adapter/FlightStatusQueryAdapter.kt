/*
 * Reads and writes the top-level Data of the flight-designator status query, which holds exactly
 * one required object field. fromJson and toJson only delegate to readSearchResult and
 * writeSearchResult, so those two public functions carry all the logic and can also be called
 * directly.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusByFlightDesignatorQuery.Data

public object FlightStatusQueryAdapter: Adapter<Data> {

    val RESPONSE_FIELDS = listOf("searchFlightStatusFlightsByFlightDesignator")

    /**
     * Loops until selectName yields an index other than 0. If the key is absent, missingField
     * throws; if it is repeated, the last value wins.
     */
    fun readSearchResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Data {
        var searchFlightStatusFlightsByFlightDesignator: Data.SearchFlightStatusFlightsByFlightDesignator? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() opens and closes the nested object around ResultResponseAdapter, so that
                // adapter reads only its own fields.
                0 -> searchFlightStatusFlightsByFlightDesignator = ResultResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            searchFlightStatusFlightsByFlightDesignator = searchFlightStatusFlightsByFlightDesignator ?: throw missingField(reader, "searchFlightStatusFlightsByFlightDesignator")
        )
    }

    fun writeSearchResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("searchFlightStatusFlightsByFlightDesignator")
        ResultResponseAdapter.obj().toJson(writer, customScalarAdapters, value.searchFlightStatusFlightsByFlightDesignator)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        return readSearchResult(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writeSearchResult(writer, customScalarAdapters, value)
    }
}

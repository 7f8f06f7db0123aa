/*
 * Converts the flight-designator search response between JSON and its model, whose only field is a
 * required list named result. Each element is handled by ByFlightDesignatorResultAdapter, imported
 * as ResultFlightAdapter and wrapped with obj().
 */
package app.flight.adapter

import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result as Flight
import app.flight.adapter.ByFlightDesignatorResultAdapter as ResultFlightAdapter
import util.HashCombiner.readList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ResultResponseAdapter : Adapter<SearchFlightStatusFlightsByFlightDesignator> {
    val RESULT_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFlightStatusFlightsByFlightDesignator {
        var result: List<Flight>? = null
        // The loop runs only while the next key is result, index 0 of RESULT_NAMES. Any other
        // outcome stops it, and a repeated result key keeps the last list read.
        while (reader.selectName(RESULT_NAMES) == 0) {
            result = readList(ResultFlightAdapter.obj(), reader, customScalarAdapters)
        }
        // missingField never returns, so after this check the compiler treats result as non-null
        // and the constructor receives a List<Flight>.
        if (result == null) {
            missingField(reader, "result")
        }
        return SearchFlightStatusFlightsByFlightDesignator(result = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFlightStatusFlightsByFlightDesignator) {
        writer.name("result")
        ListAdapter(ResultFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
    }
}

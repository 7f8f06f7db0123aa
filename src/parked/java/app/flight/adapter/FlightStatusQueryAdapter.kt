package app.flight.adapter

import app.flight3.FlightStatusByFlightDesignatorQuery.Data
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Holds only the single search result field; the overrides just delegate to the read and write
 * helpers.
 */
public object FlightStatusQueryAdapter: a_2<Data> {

    val RESPONSE_FIELDS = listOf("searchFlightStatusFlightsByFlightDesignator")

    fun readSearchResult(reader: e_2, customScalarAdapters: j) : Data {
        var searchFlightStatusFlightsByFlightDesignator: Data.SearchFlightStatusFlightsByFlightDesignator? = null

        // Keys may arrive in any order, a repeated key overwrites the earlier value, and any index
        // outside the list ends the loop.
        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> searchFlightStatusFlightsByFlightDesignator = c_2.b(ResultResponseAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws when the field is missing, so the result is never built with a null search
        // result.
        return Data(
            searchFlightStatusFlightsByFlightDesignator = searchFlightStatusFlightsByFlightDesignator ?: throw g_2.z(reader, "searchFlightStatusFlightsByFlightDesignator")
        )
    }

    fun writeSearchResult(writer: f_2, customScalarAdapters: j, value: Data) {
        writer.H0("searchFlightStatusFlightsByFlightDesignator")
        c_2.b(ResultResponseAdapter).b(writer, customScalarAdapters, value.searchFlightStatusFlightsByFlightDesignator)
    }

    override fun a(reader: e_2, customScalarAdapters: j): Data {
        return readSearchResult(reader, customScalarAdapters)
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: Data) {
        writeSearchResult(writer, customScalarAdapters, value)
    }
}

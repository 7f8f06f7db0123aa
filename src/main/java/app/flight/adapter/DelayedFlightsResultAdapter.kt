/*
 * Converts one delayed-flight result between JSON and the generated Result class. fromJson matches
 * each key against RESPONSE_NAMES and stores the value in the nullable local picked by its index.
 * When a key has no index, it checks all ten locals and builds the Result. Six fields are strings
 * and four are Timestamps read from doubles. toJson writes the same keys in RESPONSE_NAMES order,
 * using helpers that write a value and then the next key's name, so each name call must stay
 * paired with the helper before it.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import api.adapters.UtcDateAdapter
import app.flight3.DelayedFlightsQuery
import app.ui.Timestamp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

/**
 * Adapter for one delayed-flight result with ten fields. Four of them are Timestamps read as
 * doubles.
 */
object DelayedFlightsResultAdapter: Adapter<DelayedFlightsQuery.DelayedFlightsData.DelayedFlights.Result> {
    /**
     * Each position is a when index below, so adding or reordering a name means moving its branch
     * too.
     */
    val RESPONSE_NAMES = listOf("arrivalAirportCode", "arrivalAt", "privoRaUrl", "departureAirportCode", "departureAt", "flightNumber", "scheduledArrivalAt", "scheduledDepartureAt", "departureCityName", "arrivalCityName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelayedFlightsQuery.DelayedFlightsData.DelayedFlights.Result {
        // Every local starts null so that a field absent from the JSON can be detected after the
        // loop.
        var arrivalAirportCode: String? = null
        var arrivalAt: Timestamp? = null
        var privoRaUrl: String? = null
        var departureAirportCode: String? = null
        var departureAt: Timestamp? = null
        var flightNumber: String? = null
        var scheduledArrivalAt: Timestamp? = null
        var scheduledDepartureAt: Timestamp? = null
        var departureCityName: String? = null
        var arrivalCityName: String? = null

        while(true) {
            // Any result outside 0..9 lands in else, which checks the fields and returns. The loop
            // has no other exit.
            when(reader.selectName(RESPONSE_NAMES)) {
                // Each branch only assigns, so a key repeated in the object keeps its last value.
                0 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // readDouble supplies the number that Timestamp wraps. toJson writes these four
                // fields back through UtcDateAdapter rather than as plain doubles.
                1 -> arrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                2 -> privoRaUrl = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> departureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                5 -> flightNumber = StringAdapter.fromJson(reader, customScalarAdapters) as String
                6 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                7 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                8 -> departureCityName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                9 -> arrivalCityName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // All ten fields are required. Each one still null goes to g_2.z, in
                    // RESPONSE_NAMES order.
                    if (arrivalAirportCode == null) {
                        // missingField throws, so only the first absent field in this order is
                        // reported. If arrivalAt and flightNumber are both missing, the error
                        // names arrivalAt.
                        missingField(reader, "arrivalAirportCode")
                    }

                    if (arrivalAt == null) {
                        missingField(reader, "arrivalAt")
                    }

                    if (privoRaUrl == null) {
                        missingField(reader, "privoRaUrl")
                    }

                    if (departureAirportCode == null) {
                        missingField(reader, "departureAirportCode")
                    }

                    if (departureAt == null) {
                        missingField(reader, "departureAt")
                    }

                    if (flightNumber == null) {
                        missingField(reader, "flightNumber")
                    }

                    if (scheduledArrivalAt == null) {
                        missingField(reader, "scheduledArrivalAt")
                    }

                    if (scheduledDepartureAt == null) {
                        missingField(reader, "scheduledDepartureAt")
                    }

                    if (departureCityName == null) {
                        missingField(reader, "departureCityName")
                    }

                    if (arrivalCityName == null) {
                        missingField(reader, "arrivalCityName")
                    }

                    // The !! on the four Timestamp fields throws NullPointerException if any of
                    // them is still null here.
                    return DelayedFlightsQuery.DelayedFlightsData.DelayedFlights.Result(
                        arrivalAirportCode,
                        arrivalAt!!,
                        privoRaUrl,
                        departureAirportCode,
                        departureAt!!,
                        flightNumber,
                        scheduledArrivalAt!!,
                        scheduledDepartureAt!!,
                        departureCityName,
                        arrivalCityName
                    )
                }
            }
        }
    }

    /**
     * Only name/value pairs are written here. Opening and closing the surrounding object is left
     * to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelayedFlightsQuery.DelayedFlightsData.DelayedFlights.Result
    ) {
        // Fields are written in RESPONSE_NAMES order. writeStringField is given the following key
        // along with the string, so arrivalAt, departureAt and scheduledArrivalAt have no
        // writer.name call of their own.
        writer.name("arrivalAirportCode")
        // This single reference is reused for every string field below.
        val stringAdapter = StringAdapter
        ParserUtils.writeStringField(stringAdapter, writer, customScalarAdapters, value.arrivalAirportCode, "arrivalAt")
        // This writes only the value, because the helper above already wrote the "arrivalAt" name.
        // A new UtcDateAdapter is created for each Timestamp field.
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.arrivalAt)
        writer.name("privoRaUrl")
        // privoRaUrl is written with plain toJson, so the next key needs its own
        // writer.name.
        stringAdapter.toJson(writer, customScalarAdapters, value.privoRaUrl)
        writer.name("departureAirportCode")
        // This writes the departure airport code and then the "departureAt" name for the next
        // line.
        ParserUtils.writeStringField(stringAdapter, writer, customScalarAdapters, value.departureAirportCode, "departureAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.departureAt)
        writer.name("flightNumber")
        // This writes flightNumber and then the "scheduledArrivalAt" name, which is why the next
        // line has no name call.
        ParserUtils.writeStringField(stringAdapter, writer, customScalarAdapters, value.flightNumber, "scheduledArrivalAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
        // scheduledDepartureAt needs its own name call, because the line before it wrote only a
        // Timestamp value and no following name.
        writer.name("scheduledDepartureAt")
        UtcDateAdapter()
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
        // The last two string fields are written with plain toJson, so each one is preceded by its
        // own writer.name call.
        writer.name("departureCityName")
        stringAdapter.toJson(writer, customScalarAdapters, value.departureCityName)
        writer.name("arrivalCityName")
        stringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityName)
    }
}

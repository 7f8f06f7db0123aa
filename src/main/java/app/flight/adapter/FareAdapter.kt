/*
 * Converts the flight-class part of a flight fragment between GraphQL JSON and FlightClass.
 * fromJson reads cabinClass, fareClassName and type from an object that the caller has already
 * opened, and toJson writes them back under the same names. Both enum fields fall back to
 * UNKNOWN__ for strings they don't recognise, and only fareClassName may be absent or null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.FlightClass
import app.models.types.CabinClass
import app.models.types.FareType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object FareAdapter : Adapter<FlightClass> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the when branches in fromJson. For example, "type" is index 2.
     */
    private val RESPONSE_NAMES = listOf("cabinClass", "fareClassName", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightClass {
        var cabinClass: CabinClass? = null
        var fareClassName: String? = null
        var type: FareType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // A string not found in knownValues becomes UNKNOWN__ rather than failing. A
                    // JSON null here fails the !! check above.
                    cabinClass = CabinClass.knownValues.find { it.rawValue == rawValue } ?: CabinClass.UNKNOWN__
                }
                1 -> fareClassName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = reader.nextString()!!
                    type = FareType.knownValues.find { it.rawValue == rawValue } ?: FareType.UNKNOWN__
                }

                else -> break
            }
        }

        // missingField throws if cabinClass or type never appeared. If a name repeats, the later
        // value overwrites the earlier one.
        return FlightClass(
            cabinClass = cabinClass ?: missingField(reader, "cabinClass"),
            fareClassName = fareClassName,
            type = type ?: missingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightClass) {
        writer.name("cabinClass")
        writer.value(value.cabinClass.rawValue)
        writer.name("fareClassName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fareClassName)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}

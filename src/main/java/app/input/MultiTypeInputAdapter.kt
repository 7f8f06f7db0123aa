/*
 * One adapter class serves ten GraphQL types, chosen by the kind number each instance holds, and
 * the companion object keeps one shared instance for each kind from 0 to 9. Kinds 2, 3, 6, 7 and 8
 * are enums: fromJson maps a JSON string to the entry with the same rawValue, and toJson writes
 * that rawValue back. The other kinds are input objects that are only written. Their fields go out
 * without an enclosing object, so they need an obj() wrapper, as kind 5 shows for its list
 * elements. The value passed to toJson must match its kind's type.
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import api.adapters.DateIntAdapter
import app.models.types.CategoryCount
import app.models.types.FlightAdapter2
import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import app.models.types.HashUtils
import app.models.types.Locale2
import app.models.types.NoticesFlightInput
import app.models.types.NoticesInput
import app.models.types.TripInput
import app.models.types.Upsell

// kind selects which input or enum type this instance reads and writes
public class MultiTypeInputAdapter(val kind : Int) : Adapter<Any> {


    /**
     * Only the enum kinds can be read. Object kinds and any unknown number reach the else branch
     * and throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (kind) {
            2 -> {
                // The !! requires a JSON string here; if nextString returns null, a
                // NullPointerException is thrown instead of producing UNKNOWN__.
                val rawValue = reader.nextString()!!
                // Entries are checked in declaration order until the first rawValue match. Any
                // string that matches no entry reads as Locale2.UNKNOWN__ rather than failing, and
                // the branches below follow the same rule.
                Locale2.entries.firstOrNull { it.rawValue == rawValue } ?: Locale2.UNKNOWN__
            }
            3 -> {
                val rawValue = reader.nextString()!!
                Upsell.entries.firstOrNull { it.rawValue == rawValue } ?: Upsell.UNKNOWN__
            }
            6 -> {
                val rawValue = reader.nextString()!!
                CategoryCount.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryCount.UNKNOWN__
            }
            7 -> {
                val rawValue = reader.nextString()!!
                FlightAdapter2.entries.firstOrNull { it.rawValue == rawValue } ?: FlightAdapter2.UNKNOWN__
            }
            8 -> {
                val rawValue = reader.nextString()!!
                HashUtils.entries.firstOrNull { it.rawValue == rawValue } ?: HashUtils.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Any
    ) {

        // Each branch first casts value to its kind's type, so a mismatched value throws
        // ClassCastException before anything is written. Object kinds write name/value pairs,
        // while enum kinds write one bare value.
        when(kind) {
            0->{
                value as GetFlightStatusFlightsByAirportsInput
                writer.name("arrivalAirportCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
                writer.name("departureAirportCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
                writer.name("departureDate")
                DateIntAdapter()
                DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate)
            }
            1->{
                value as GetFlightStatusFlightsByFlightDesignatorInput
                writer.name("departureDate")
                DateIntAdapter()
                DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate)
                writer.name("flightDesignator")
                StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
            }

            // An enum kind emits a single JSON string, not a name/value pair, so the caller must
            // already have written the key or be inside an array.
            2 -> {
                value as Locale2
                writer.value(value.rawValue)
            }

            3 -> {
                value as Upsell
                writer.value(value.rawValue)
            }

            // Kind 4, shared as ENUM_ADAPTER, writes the three required fields of one
            // NoticesFlightInput. Kind 5 reuses it for each element of its list.
            4 -> {
                value as NoticesFlightInput
                writer.name("arrivalCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCode)
                writer.name("departureCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.departureCode)
                writer.name("departureDate")
                DateIntAdapter()
                DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate)

            }

            5->{
                value as NoticesInput
                writer.name("bookingDate")
                DateIntAdapter()
                DateIntAdapter().toJson(writer, customScalarAdapters, value.bookingDate)
                writer.name("flights")
                // Each flight is written by kind 4 wrapped in obj(), which adds the braces that
                // kind 4 leaves out. An empty list yields an empty JSON array.
                ListAdapter(ENUM_ADAPTER.obj()).toJson(writer, customScalarAdapters,value.flights)
            }

            6 -> {
                value as CategoryCount
                writer.value(value.rawValue)
            }

            7 -> {
                value as FlightAdapter2
                writer.value(value.rawValue)
            }

            8 -> {
                value as HashUtils
                writer.value(value.rawValue)
            }

            else -> {
                // Every kind not matched above falls here. Among the companion instances that is
                // only kind 9, REGION_ADAPTER, which writes a TripInput with four required fields.
                value as TripInput
                writer.name("bookingNumber")
                StringAdapter.toJson(writer, customScalarAdapters,  value.bookingNumber)
                writer.name("departureDate")
                DateIntAdapter()
                DateIntAdapter().toJson(writer,customScalarAdapters,value.departureDate)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            }
        }
    }
    /**
     * Each instance holds nothing but its immutable kind, so one shared instance per kind can be
     * reused for every call.
     */
    companion object{

        val ROUTE_ADAPTER = MultiTypeInputAdapter(0)
        val DATE_ADAPTER  = MultiTypeInputAdapter(1)
        val CARRIER_ADAPTER  = MultiTypeInputAdapter(2)
        val BOOKING_ADAPTER  = MultiTypeInputAdapter(3)
        val ENUM_ADAPTER = MultiTypeInputAdapter(4)
        val FLIGHT_LIST_ADAPTER = MultiTypeInputAdapter(5)
        val STATUS_ADAPTER = MultiTypeInputAdapter(6)
        val STRING_ADAPTER = MultiTypeInputAdapter(7)
        val TYPE_ADAPTER  = MultiTypeInputAdapter(8)
        val REGION_ADAPTER  = MultiTypeInputAdapter(9)

    }

}

package app.input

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
import app.util.ReaderUtils
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

// kind selects which input or enum type this instance reads and writes
public class MultiTypeInputAdapter(val kind : Int) : a_2<Any> {


    /**
     * Only kinds 2, 3, 6, 7 and 8 can be read, each as a string matched against an enum's
     * rawValue. Every other kind throws.
     */
    override fun a(reader: e_2, customScalarAdapters: j): Any {
        return when (kind) {
            2 -> {
                val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
                    "customScalarAdapters")
                // A string that matches no entry yields UNKNOWN__ instead of failing. The same
                // fallback is used for every readable kind.
                Locale2.entries.firstOrNull { it.rawValue == rawValue } ?: Locale2.UNKNOWN__
            }
            3 -> {
                val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
                    "customScalarAdapters")
                Upsell.entries.firstOrNull { it.rawValue == rawValue } ?: Upsell.UNKNOWN__
            }
            6 -> {
                val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
                    "customScalarAdapters")
                CategoryCount.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryCount.UNKNOWN__
            }
            7 -> {
                val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
                    "customScalarAdapters")
                FlightAdapter2.entries.firstOrNull { it.rawValue == rawValue } ?: FlightAdapter2.UNKNOWN__
            }
            8 -> {
                val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
                    "customScalarAdapters")
                HashUtils.entries.firstOrNull { it.rawValue == rawValue } ?: HashUtils.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * value must already be the type its kind expects, or the cast throws ClassCastException. For
     * example, kind 5 needs a NoticesInput.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: Any
    ) {

        when(kind) {
            0->{
                value as GetFlightStatusFlightsByAirportsInput
                writer.H0("arrivalAirportCode")
                c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
                writer.H0("departureAirportCode")
                c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
                writer.H0("departureDate")
                DateIntAdapter()
                DateIntAdapter.write(writer, customScalarAdapters, value.departureDate)
            }
            1->{
                value as GetFlightStatusFlightsByFlightDesignatorInput
                writer.H0("departureDate")
                DateIntAdapter()
                DateIntAdapter.write(writer, customScalarAdapters, value.departureDate)
                writer.H0("flightDesignator")
                c_2.a.b(writer, customScalarAdapters, value.flightDesignator)
            }

            // Enum kinds write only the bare rawValue, with no field name before it.
            2 -> {
                value as Locale2
                writer.D(value.rawValue)
            }

            3 -> {
                value as Upsell
                writer.D(value.rawValue)
            }

            4 -> {
                value as NoticesFlightInput
                writer.H0("arrivalCode")
                c_2.a.b(writer, customScalarAdapters, value.arrivalCode)
                writer.H0("departureCode")
                c_2.a.b(writer, customScalarAdapters, value.departureCode)
                writer.H0("departureDate")
                DateIntAdapter()
                DateIntAdapter.write(writer, customScalarAdapters, value.departureDate)

            }

            5->{
                value as NoticesInput
                writer.H0("bookingDate")
                DateIntAdapter()
                DateIntAdapter.write(writer, customScalarAdapters, value.bookingDate)
                writer.H0("flights")
                // Each flight is written with ENUM_ADAPTER, which is kind 4. The list elements
                // must therefore be NoticesFlightInput.
                t_2(c_2.b(ENUM_ADAPTER)).d(writer, customScalarAdapters,value.flights)
            }

            6 -> {
                value as CategoryCount
                writer.D(value.rawValue)
            }

            7 -> {
                value as FlightAdapter2
                writer.D(value.rawValue)
            }

            8 -> {
                value as HashUtils
                writer.D(value.rawValue)
            }

            else -> {
                // This branch is reached by kind 9 and by any kind outside 0–8. All of them write
                // TripInput.
                value as TripInput
                writer.H0("bookingNumber")
                c_2.a.b(writer, customScalarAdapters,  value.bookingNumber)
                writer.H0("departureDate")
                DateIntAdapter()
                DateIntAdapter.write(writer,customScalarAdapters,value.departureDate)
                writer.H0("firstName")
                c_2.a.b(writer, customScalarAdapters, value.firstName)
                writer.H0("lastName")
                c_2.a.b(writer, customScalarAdapters, value.lastName)

            }
        }
    }
    companion object{

        /**
         * Choose an instance by its kind number. The type each kind handles is set only by the
         * branches in a and b, not by the constant's name.
         */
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

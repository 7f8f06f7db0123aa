package app.flight.adapter

import api.adapters.DateIntAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Hotel
import app.ui.Conversions
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes [Hotel] field by field.
 */
object ReservationAdapter : r3.a_2<Hotel> {
    /**
     * Case numbers in the read loop are positions in this list; for example, reservationEnds is 5.
     * Reordering the list means renumbering the cases.
     */
    val RESPONSE_FIELDS =
        listOf(
            "encodedId", "address", "confirmationNumber", "name", "rating", "reservationEnds", "reservationStarts",
            "country", "imageUrl", "code"
        )

    /**
     * Only name, reservationEnds, reservationStarts and code fall back to g_2.z when absent. The
     * other six fields may stay null.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Hotel {
        var encodedId: String? = null
        var address: String? = null
        var confirmationNumber: String? = null
        var name: String? = null
        var rating: String? = null
        var reservationEnds: Conversions? = null
        var reservationStarts: Conversions? = null
        var country: String? = null
        var imageUrl: String? = null
        var code: String? = null

        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> encodedId = r3.c_2.i.a(reader, customScalarAdapters)
                1 -> address = r3.c_2.i.a(reader, customScalarAdapters)
                2 -> confirmationNumber = r3.c_2.i.a(reader, customScalarAdapters)
                3 -> name = r3.c_2.a.a(reader, customScalarAdapters)
                4 -> rating = r3.c_2.i.a(reader, customScalarAdapters)
                // Each date is read by a fresh DateIntAdapter and wrapped in Conversions. The
                // writer hands the Conversions value straight back to DateIntAdapter().write.
                5 -> reservationEnds = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
                6 -> reservationStarts = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
                7 -> country = r3.c_2.i.a(reader, customScalarAdapters)
                8 -> imageUrl = r3.c_2.i.a(reader, customScalarAdapters)
                9 -> code = r3.c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return Hotel(
            encodedId = encodedId,
            address = address,
            confirmationNumber = confirmationNumber,
            name = name ?: g_2.z(reader, "name"),
            rating = rating,
            reservationEnds = reservationEnds ?: g_2.z(reader, "reservationEnds"),
            reservationStarts = reservationStarts ?: g_2.z(reader, "reservationStarts"),
            country = country,
            imageUrl = imageUrl,
            code = code ?: g_2.z(reader, "code")
        )
    }

    /**
     * Writes every field in list order, each preceded by its name.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Hotel) {
        writer.H0("encodedId")
        r3.c_2.i.b(writer, customScalarAdapters, value.encodedId)
        writer.H0("address")
        r3.c_2.i.b(writer, customScalarAdapters, value.address)
        writer.H0("confirmationNumber")
        r3.c_2.i.b(writer, customScalarAdapters, value.confirmationNumber)
        writer.H0("name")
        r3.c_2.a.b(writer, customScalarAdapters, value.name)
        writer.H0("rating")
        r3.c_2.i.b(writer, customScalarAdapters, value.rating)
        writer.H0("reservationEnds")
        DateIntAdapter().write(writer, customScalarAdapters, value.reservationEnds)
        writer.H0("reservationStarts")
        DateIntAdapter().write(writer, customScalarAdapters, value.reservationStarts)
        writer.H0("country")
        r3.c_2.i.b(writer, customScalarAdapters, value.country)
        writer.H0("imageUrl")
        r3.c_2.i.b(writer, customScalarAdapters, value.imageUrl)
        writer.H0("code")
        r3.c_2.a.b(writer, customScalarAdapters, value.code)
    }
}

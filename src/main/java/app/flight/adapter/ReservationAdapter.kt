/*
 * Converts a Hotel reservation record to and from JSON inside an object the caller opens and
 * closes. fromJson matches names from RESPONSE_FIELDS into nullable locals and then builds the
 * Hotel, calling missingField for name, reservationEnds, reservationStarts and code, the four
 * required fields. toJson writes all ten keys in list order, including nulls. The two reservation
 * dates go through a new DateIntAdapter on each use: they are wrapped in Conversions when read and
 * unwrapped through value when written.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import api.adapters.DateIntAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Hotel
import app.ui.Conversions

/**
 * Reads and writes [Hotel] field by field.
 */
object ReservationAdapter : Adapter<Hotel> {
    /**
     * The index in this list selects the when branch in fromJson, so "reservationEnds" is branch 5
     * and "code" is branch 9; reordering the list means renumbering the branches.
     */
    val RESPONSE_FIELDS =
        listOf(
            "encodedId", "address", "confirmationNumber", "name", "rating", "reservationEnds", "reservationStarts",
            "country", "imageUrl", "code"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hotel {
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

        // A repeated key overwrites the earlier value; the loop stops once selectName returns an
        // index that no branch handles.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> encodedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> confirmationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // name uses the non-null StringAdapter, so a JSON null here fails, unlike the
                // optional string fields around it.
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The value from DateIntAdapter().read is wrapped in Conversions; toJson reverses
                // this by passing reservationEnds.value to write, so the read and write sides must
                // stay a matching pair.
                5 -> reservationEnds = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
                6 -> reservationStarts = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
                7 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Of the ten fields, only name, reservationEnds, reservationStarts and code throw through
        // missingField when absent; the other six may be null.
        return Hotel(
            encodedId = encodedId,
            address = address,
            confirmationNumber = confirmationNumber,
            name = name ?: missingField(reader, "name"),
            rating = rating,
            reservationEnds = reservationEnds ?: missingField(reader, "reservationEnds"),
            reservationStarts = reservationStarts ?: missingField(reader, "reservationStarts"),
            country = country,
            imageUrl = imageUrl,
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hotel) {
        writer.name("encodedId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedId)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("confirmationNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationNumber)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("rating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
        writer.name("reservationEnds")
        // Unwraps the Conversions value for the date adapter, mirroring the wrap in fromJson.
        DateIntAdapter().write(writer, customScalarAdapters, value.reservationEnds.value)
        writer.name("reservationStarts")
        DateIntAdapter().write(writer, customScalarAdapters, value.reservationStarts.value)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}

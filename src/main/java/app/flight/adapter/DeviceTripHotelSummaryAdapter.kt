/*
 * Converts a booking's hotel summary between JSON and the HotelSummary type. fromJson fills one
 * local per field by its index in FIELD_NAMES, leaving optional fields null when they are absent.
 * It then requires name, both reservation dates and code. The two dates go through DateIntAdapter
 * in both directions. toJson writes all ten fields in FIELD_NAMES order, including null ones, and
 * like fromJson leaves opening and closing the enclosing object to the caller.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import api.adapters.DateIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import api.adapters.read
import api.adapters.write
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import app.ui.Conversions

object DeviceTripHotelSummaryAdapter : Adapter<HotelSummary> {
  /**
   * Order matters here: the when branches below read index 0 as encodedId through index 9 as code,
   * so inserting a name in this list shifts every branch.
   */
  val FIELD_NAMES: List<String> = listOf("encodedId", "address",
      "confirmationNumber", "name", "rating", "reservationEnds", "reservationStarts",
      "country", "imageUrl", "code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelSummary {
    var encodedIdVar: String? = null
    var addressVar: String? = null
    var confirmationNumberVar: String? = null
    var nameVar: String? = null
    var ratingVar: String? = null
    var reservationEndsVar: Conversions? = null
    var reservationStartsVar: Conversions? = null
    var countryVar: String? = null
    var imageUrlVar: String? = null
    var codeVar: String? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Optional fields treat a JSON null and a missing key alike: both leave the local null
        // without an error.
        0 -> encodedIdVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> addressVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> confirmationNumberVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> nameVar = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> ratingVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The date is wrapped in Conversions, so the local becomes non-null as soon as the key is
        // seen, whatever read returns. The missingField checks below therefore test that the key
        // was present, and .value unwraps it when the result is built. A fresh DateIntAdapter is
        // made for each read.
        5 -> reservationEndsVar =
            Conversions(DateIntAdapter().read(reader, customScalarAdapters))
        6 -> reservationStartsVar =
            Conversions(DateIntAdapter().read(reader, customScalarAdapters))
        7 -> countryVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> imageUrlVar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> codeVar = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only these four fields are required, and the first one absent in this order is the one
    // reported. For example, a payload lacking both name and code fails on name.
    nameVar ?: throw missingField(reader, "name")
    reservationEndsVar ?: throw missingField(reader, "reservationEnds")
    reservationStartsVar ?: throw missingField(reader, "reservationStarts")
    codeVar ?: throw missingField(reader, "code")
    return HotelSummary(
        encodedId = encodedIdVar,
        address = addressVar,
        confirmationNumber = confirmationNumberVar,
        name = nameVar,
        rating = ratingVar,
        reservationEnds = reservationEndsVar.value,
        reservationStarts = reservationStartsVar.value,
        country = countryVar,
        imageUrl = imageUrlVar,
        code = codeVar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HotelSummary,
  ) {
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
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationEnds)
    writer.name("reservationStarts")
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationStarts)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

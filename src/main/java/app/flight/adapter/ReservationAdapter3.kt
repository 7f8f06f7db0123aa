/*
 * Converts a hotel entry of a device trips result between JSON and FlightItem.Hotel. fromJson
 * reads keys by their index in RESPONSE_NAMES into nullable holders and then builds the model,
 * requiring name, code and both reservation dates. toJson writes all ten keys back in list order,
 * creating a new DateIntAdapter for each date.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import api.adapters.DateIntAdapter
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem
import app.ui.Date as DateInt

object ReservationAdapter3 : Adapter<FlightItem.Hotel> {
  /**
   * selectName returns positions in this list, so the branch numbers in fromJson follow this
   * order. For example, "reservationEnds" at 5 comes before "reservationStarts" at 6 when reading,
   * and both are written in that same order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "encodedId",
    "address",
    "confirmationNumber",
    "name",
    "rating",
    "reservationEnds",
    "reservationStarts",
    "country",
    "imageUrl",
    "code"
  )

  /**
   * Keys may arrive in any order, and a repeated key keeps its last value. The loop stops at the
   * first selectName result outside 0..9.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightItem.Hotel {
    var encodedId: String? = null
    var address: String? = null
    var confirmationNumber: String? = null
    var name: String? = null
    var rating: String? = null
    var reservationEnds: DateInt? = null
    var reservationStarts: DateInt? = null
    var country: String? = null
    var imageUrl: String? = null
    var code: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only name at index 3 and code at index 9 use StringAdapter. Every other string accepts a
        // JSON null and stays null if its key is missing.
        0 -> encodedId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> confirmationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        4 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        5 -> reservationEnds = DateIntAdapter().fromJson(reader, customScalarAdapters)
        // Both dates are read by fresh DateIntAdapter instances with no nullable wrapper, and both
        // are required below.
        6 -> reservationStarts = DateIntAdapter().fromJson(reader, customScalarAdapters)
        7 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        8 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        9 -> code = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // When several required keys are absent, the one reported follows argument order: name,
    // reservationEnds, reservationStarts, then code.
    return FlightItem.Hotel(
      encodedId = encodedId,
      address = address,
      confirmationNumber = confirmationNumber,
      name = name ?: run {
        missingField(reader, "name")
        throw NullPointerException()
      },
      rating = rating,
      reservationEnds = reservationEnds ?: run {
        missingField(reader, "reservationEnds")
        throw NullPointerException()
      },
      reservationStarts = reservationStarts ?: run {
        missingField(reader, "reservationStarts")
        throw NullPointerException()
      },
      country = country,
      imageUrl = imageUrl,
      code = code ?: run {
        missingField(reader, "code")
        throw NullPointerException()
      }
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlightItem.Hotel
  ) {
    // Every key is written, including those holding null, in RESPONSE_NAMES order. No object start
    // or end is written here.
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
    DateIntAdapter().toJson(writer, customScalarAdapters, value.reservationEnds)
    writer.name("reservationStarts")
    DateIntAdapter().toJson(writer, customScalarAdapters, value.reservationStarts)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

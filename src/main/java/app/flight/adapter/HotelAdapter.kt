/*
 * Converts a hotel object between JSON and the Hotel model in both directions. fromJson matches
 * keys against RESPONSE_NAMES by index and decodes each with a string, double, date or nested
 * object adapter. It throws via missingField only for name, reservationStarts, reservationEnds and
 * rooms; the other twelve fields may be absent or null and simply stay null. toJson writes all
 * sixteen keys in the same order, so a null optional field comes out as an explicit JSON null
 * rather than being omitted.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import api.adapters.DateIntAdapter
import api.adapters.UtcDateAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room
import app.ui.Conversions
import app.ui.Timestamp
import util.HashCombiner

/**
 * Adapter for Hotel type.
 */
public object HotelAdapter : Adapter<Hotel> {
  /**
   * Each name's index is its branch number in fromJson; for example, "localCheckoutAt" is 12 and
   * "rooms" is 15. Inserting or reordering a name requires renumbering the when to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "city",
      "confirmationNumber",
      "country",
      "descriptionUrl",
      "imageUrl",
      "name",
      "postalCode",
      "rating",
      "reservationStarts",
      "reservationEnds",
      "state",
      "localCheckoutAt",
      "latitude",
      "longitude",
      "rooms"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Hotel {
    // All vars start null, and a key missing from the JSON leaves its var null. That is accepted
    // for every field except the four checked after the loop.
    var address: String? = null
    var city: String? = null
    var confirmationNumber: String? = null
    var country: String? = null
    var descriptionUrl: String? = null
    var imageUrl: String? = null
    var name: String? = null
    var postalCode: String? = null
    var rating: String? = null
    var reservationStarts: Conversions? = null
    var reservationEnds: Conversions? = null
    var state: String? = null
    var localCheckoutAt: Timestamp? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var rooms: ArrayList<Room>? = null

    // The loop ends when selectName returns a value outside 0..15, handled by the else break. A
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> confirmationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> descriptionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // name is the only string read with the non-nullable StringAdapter, and it is one of the
        // four fields enforced after the loop.
        6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The value from DateIntAdapter is wrapped in Conversions here and unwrapped through
        // .value in toJson, so both sides must change together.
        9 -> reservationStarts = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
        10 -> reservationEnds = Conversions(DateIntAdapter().read(reader, customScalarAdapters))
        11 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // localCheckoutAt is read through AdapterHelpers.readAnyValueDefault but written with a
        // nullable UtcDateAdapter, so any change to its format has to touch both lines.
        12 -> localCheckoutAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
        13 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        14 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // rooms is read by HashCombiner.readList with RoomAdapter wrapped in obj(), so each
        // element is decoded as a JSON object.
        15 -> rooms = HashCombiner.readList(RoomAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the first absent required field, in this order, aborts the parse.
    // Past these checks the four vars are treated as non-null for the constructor.
    if (name == null) {
      missingField(reader, "name")
    }
    if (reservationStarts == null) {
      missingField(reader, "reservationStarts")
    }
    if (reservationEnds == null) {
      missingField(reader, "reservationEnds")
    }
    if (rooms == null) {
      missingField(reader, "rooms")
    }
    return Hotel(
      address = address,
      city = city,
      confirmationNumber = confirmationNumber,
      country = country,
      descriptionUrl = descriptionUrl,
      imageUrl = imageUrl,
      name = name,
      postalCode = postalCode,
      rating = rating,
      reservationStarts = reservationStarts,
      reservationEnds = reservationEnds,
      state = state,
      localCheckoutAt = localCheckoutAt,
      latitude = latitude,
      longitude = longitude,
      rooms = rooms,
    )
  }

  /**
   * Emits every key, including optional ones whose value is null, in RESPONSE_NAMES order. This
   * method writes no beginObject or endObject itself.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Hotel,
  ) {
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("confirmationNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationNumber)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("descriptionUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionUrl)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("postalCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("rating")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.name("reservationStarts")
    // Unwraps Conversions so DateIntAdapter receives the same kind of value it produced on read.
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationStarts.value)
    writer.name("reservationEnds")
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationEnds.value)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("localCheckoutAt")
    // nullable() writes JSON null when localCheckoutAt is null instead of passing null to
    // UtcDateAdapter.
    UtcDateAdapter().nullable().toJson(writer, customScalarAdapters, value.localCheckoutAt)
    writer.name("latitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("rooms")
    ListAdapter(RoomAdapter.obj()).toJson(writer, customScalarAdapters, value.rooms)
  }
}

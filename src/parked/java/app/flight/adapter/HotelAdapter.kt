package app.flight.adapter

import api.adapters.DateIntAdapter
import api.adapters.UtcDateAdapter
import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.FlightFragment.Data.Itinerary.Item.Accommodation.Details.Hotel
import app.flight3.FlightFragment.Data.Itinerary.Item.Accommodation.Details.Hotel.Room
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import app.ui.Conversions
import app.ui.Timestamp
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Adapter for Hotel type.
 */
public object HotelAdapter : a_2<Hotel> {
  /**
   * Each position in this list is the index the reader returns and the when branches in a match
   * on, so reordering or inserting a name shifts every field; b writes the keys in this same
   * order.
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

  public override fun a(reader: e_2, customScalarAdapters: j):
      Hotel {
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

    // Keys may arrive in any order. A repeated key overwrites the earlier value, and any index
    // without a branch ends the loop.
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> address = c_2.i.a(reader, customScalarAdapters)
        1 -> city = c_2.i.a(reader, customScalarAdapters)
        2 -> confirmationNumber = c_2.i.a(reader, customScalarAdapters)
        3 -> country = c_2.i.a(reader, customScalarAdapters)
        4 -> descriptionUrl = c_2.i.a(reader, customScalarAdapters)
        5 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
        // name is read with c_2.a while the other strings use c_2.i, matching its place among the
        // checked fields below.
        6 -> name = c_2.a.a(reader, customScalarAdapters)
        7 -> postalCode = c_2.i.a(reader, customScalarAdapters)
        8 -> rating = c_2.i.a(reader, customScalarAdapters)
        // A new DateIntAdapter is created on every read and write of these two fields.
        9 -> reservationStarts = DateIntAdapter().read(reader, customScalarAdapters)
        10 -> reservationEnds = DateIntAdapter().read(reader, customScalarAdapters)
        11 -> state = c_2.i.a(reader, customScalarAdapters)
        12 -> localCheckoutAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        13 -> latitude = c_2.j.a(reader, customScalarAdapters)
        14 -> longitude = c_2.j.a(reader, customScalarAdapters)
        // An empty rooms list is non-null, so it passes the check below.
        15 -> rooms = HashCombiner.readList(c_2.b(RoomAdapter), reader, customScalarAdapters)
        else -> break
      }
    }
    // Only name, reservationStarts, reservationEnds and rooms are checked with g_2.z. Every other
    // field stays null when its key is absent.
    if (name == null) {
      g_2.z(reader, "name")
    }
    if (reservationStarts == null) {
      g_2.z(reader, "reservationStarts")
    }
    if (reservationEnds == null) {
      g_2.z(reader, "reservationEnds")
    }
    if (rooms == null) {
      g_2.z(reader, "rooms")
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
   * Every key is written, including those whose value is null.
   */
  public override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Hotel,
  ) {
    writer.H0("address")
    c_2.i.b(writer, customScalarAdapters, value.address)
    writer.H0("city")
    c_2.i.b(writer, customScalarAdapters, value.city)
    writer.H0("confirmationNumber")
    c_2.i.b(writer, customScalarAdapters, value.confirmationNumber)
    writer.H0("country")
    c_2.i.b(writer, customScalarAdapters, value.country)
    writer.H0("descriptionUrl")
    c_2.i.b(writer, customScalarAdapters, value.descriptionUrl)
    writer.H0("imageUrl")
    c_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.H0("name")
    c_2.a.b(writer, customScalarAdapters, value.name)
    writer.H0("postalCode")
    c_2.i.b(writer, customScalarAdapters, value.postalCode)
    writer.H0("rating")
    c_2.i.b(writer, customScalarAdapters, value.rating)
    writer.H0("reservationStarts")
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationStarts)
    writer.H0("reservationEnds")
    DateIntAdapter().write(writer, customScalarAdapters, value.reservationEnds)
    writer.H0("state")
    c_2.i.b(writer, customScalarAdapters, value.state)
    writer.H0("localCheckoutAt")
    c_2.a(UtcDateAdapter()).b(writer, customScalarAdapters, value.localCheckoutAt)
    writer.H0("latitude")
    c_2.j.b(writer, customScalarAdapters, value.latitude)
    writer.H0("longitude")
    c_2.j.b(writer, customScalarAdapters, value.longitude)
    writer.H0("rooms")
    t_2(c_2.b(RoomAdapter)).d(writer, customScalarAdapters, value.rooms)
  }
}

package app.flight.adapter

import api.adapters.DateIntAdapter
import app.flight3.DeviceTripsQuery.Data.DeviceTrips.FlightItem
import app.ui.DateInt
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes a hotel item of a device trip. Only name, code and both reservation dates are
 * required. The other fields stay null when absent.
 */
object ReservationAdapter3 : r3.a_2<FlightItem.Hotel> {
  /**
   * Each name's position here is its branch number in the read loop, so the list and the when must
   * change together.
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
   * A name seen twice keeps the last value read. Any index outside 0 to 9 ends the loop.
   */
  override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FlightItem.Hotel {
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
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> encodedId = r3.c_2.i.a(reader, customScalarAdapters) as String?
        1 -> address = r3.c_2.i.a(reader, customScalarAdapters) as String?
        2 -> confirmationNumber = r3.c_2.i.a(reader, customScalarAdapters) as String?
        3 -> name = r3.c_2.a.a(reader, customScalarAdapters) as String?
        4 -> rating = r3.c_2.i.a(reader, customScalarAdapters) as String?
        5 -> reservationEnds = DateIntAdapter().a(reader, customScalarAdapters)
        // Each date read uses a new DateIntAdapter. Neither date is checked against the other, so
        // reservationStarts may come after reservationEnds.
        6 -> reservationStarts = DateIntAdapter().a(reader, customScalarAdapters)
        7 -> country = r3.c_2.i.a(reader, customScalarAdapters) as String?
        8 -> imageUrl = r3.c_2.i.a(reader, customScalarAdapters) as String?
        9 -> code = r3.c_2.a.a(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // A missing required field is reported through g_2.z and then thrown as a
    // NullPointerException. So the Hotel returned here always has name, code and both dates set.
    return FlightItem.Hotel(
      encodedId = encodedId,
      address = address,
      confirmationNumber = confirmationNumber,
      name = name ?: run {
        g_2.z(reader, "name")
        throw NullPointerException()
      },
      rating = rating,
      reservationEnds = reservationEnds ?: run {
        g_2.z(reader, "reservationEnds")
        throw NullPointerException()
      },
      reservationStarts = reservationStarts ?: run {
        g_2.z(reader, "reservationStarts")
        throw NullPointerException()
      },
      country = country,
      imageUrl = imageUrl,
      code = code ?: run {
        g_2.z(reader, "code")
        throw NullPointerException()
      }
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: FlightItem.Hotel
  ) {
    // Every field gets its own name before its value, in the same order as RESPONSE_NAMES.
    // Optional fields are written even when null.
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
    DateIntAdapter().b(writer, customScalarAdapters, value.reservationEnds)
    writer.H0("reservationStarts")
    DateIntAdapter().b(writer, customScalarAdapters, value.reservationStarts)
    writer.H0("country")
    r3.c_2.i.b(writer, customScalarAdapters, value.country)
    writer.H0("imageUrl")
    r3.c_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.H0("code")
    r3.c_2.a.b(writer, customScalarAdapters, value.code)
  }
}

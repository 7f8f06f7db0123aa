package app.flight.adapter

import adapterutil.JsonAdapterUtils
import app.flight3.FlightFragment2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Reads and writes a destination representative. imageUrl and phoneNumber may be null; the other
 * three fields are required.
 */
object TravelerAdapter : a_2<FlightFragment2.Data.Data.Flight.Assistance.DestinationRepresentative> {
  /**
   * The order sets the branch indices in a, so reordering mismatches names and fields.
   */
  val RESPONSE_NAMES = listOf(
          "firstName",
          "lastName",
          "imageUrl",
          "phoneNumber",
          "schedules"
  )

  @Suppress("NAME_SHADOWING")
  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment2.Data.Data.Flight.Assistance.DestinationRepresentative {
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var phoneNumber: String? = null
    var schedules: List<FlightFragment2.Data.Data.Flight.Assistance.DestinationRepresentative.Schedule>? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> firstName = c_2.a.a(reader, customScalarAdapters)
        1 -> lastName = c_2.a.a(reader, customScalarAdapters)
        2 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
        3 -> phoneNumber = c_2.i.a(reader, customScalarAdapters)
        // Schedules use LocalTimeRangeAdapter2 elements here and in b. An empty list still counts
        // as present.
        4 -> schedules = JsonAdapterUtils.readList(c_2.b(LocalTimeRangeAdapter2), reader, customScalarAdapters)
        else -> break
      }
    }

    // Apart from the two optional strings, every absent field is passed by name to g_2.z.
    return FlightFragment2.Data.Data.Flight.Assistance.DestinationRepresentative(
            firstName = firstName ?: g_2.z(reader, "firstName"),
            lastName = lastName ?: g_2.z(reader, "lastName"),
            imageUrl = imageUrl,
            phoneNumber = phoneNumber,
            schedules = schedules ?: g_2.z(reader, "schedules")
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment2.Data.Data.Flight.Assistance.DestinationRepresentative) {
    writer.H0("firstName")
    c_2.a.b(writer, customScalarAdapters, value.firstName)
    writer.H0("lastName")
    c_2.a.b(writer, customScalarAdapters, value.lastName)
    writer.H0("imageUrl")
    c_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.H0("phoneNumber")
    c_2.i.b(writer, customScalarAdapters, value.phoneNumber)
    writer.H0("schedules")
    t_2(c_2.b(LocalTimeRangeAdapter2)).d(writer, customScalarAdapters, value.schedules)
  }
}

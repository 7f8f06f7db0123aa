package app.flight.adapter

import app.flight3.FlightResult
import app.flight3.FlightResult.Data.Payload.Flight.Assistance.DestinationRepresentative
import app.flight3.LocalTimeRange
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import util.HashCombiner
import v3.e_2
import v3.f_2

object ProfileAdapter2 : a_2<FlightResult.Data.Payload.Flight.Assistance.DestinationRepresentative> {

  /**
   * Each name's position is its branch number in a, so reordering the list means renumbering the
   * branches.
   */
  val PROFILE_FIELD_NAMES = listOf(
    "firstName",
    "lastName",
    "imageUrl",
    "phoneNumber",
    "schedules",
  )

  override fun a(reader: e_2, customScalarAdapters: j): DestinationRepresentative {
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var phoneNumber: String? = null
    var schedules: List<LocalTimeRange?>? = null

    while (true) {
      when (reader.x0(PROFILE_FIELD_NAMES)) {
        0 -> firstName = c_2.a.a(reader, customScalarAdapters)

        1 -> lastName = c_2.a.a(reader, customScalarAdapters)

        // imageUrl and phoneNumber are read with c_2.i and stay nullable. The required strings use
        // c_2.a.
        2 -> imageUrl = c_2.i.a(reader, customScalarAdapters)

        3 -> phoneNumber = c_2.i.a(reader, customScalarAdapters)

        // The list itself is required, but its elements are typed LocalTimeRange?, so single
        // entries may be null.
        4 -> schedules = HashCombiner.readList(c_2.b(ScheduleAdapter2), reader, customScalarAdapters)

        else -> break
      }
    }

    return DestinationRepresentative(
      firstName = firstName ?: g_2.z(reader, "firstName"),
      lastName = lastName ?: g_2.z(reader, "lastName"),
      imageUrl = imageUrl,
      phoneNumber = phoneNumber,
      schedules = schedules ?: g_2.z(reader, "schedules"),
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: DestinationRepresentative) {
    writer.H0("firstName")

    c_2.a.b(writer, customScalarAdapters, value.firstName)

    writer.H0("lastName")

    c_2.a.b(writer, customScalarAdapters, value.lastName)

    writer.H0("imageUrl")

    c_2.i.b(writer, customScalarAdapters, value.imageUrl)

    writer.H0("phoneNumber")

    c_2.i.b(writer, customScalarAdapters, value.phoneNumber)

    writer.H0("schedules")

    // schedules is written through t_2 around the same c_2.b(ScheduleAdapter2) that
    // HashCombiner.readList uses when reading.
    t_2(c_2.b(ScheduleAdapter2)).d(writer, customScalarAdapters, value.schedules)
  }
}

package app.flight.adapter

import app.flight3.FlightFragment.Data.Flight.Result.Route.DisplayRange
import api.adapters.TimeAdapter
import app.ui.Coordinate
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.j
import v3.e_2
import v3.f_2

internal object RouteRangeAdapter : a_2<DisplayRange> {
  val RESPONSE_NAMES: List<String> = listOf("from", "to")

  override fun a(reader: e_2, customScalarAdapters: j): DisplayRange {
    var from: Coordinate? = null
    var to: Coordinate? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // Both ends are required, so a missing from or to goes to g_2.z below instead of producing
        // a half-filled range. A fresh TimeAdapter is created for each field, on read and on
        // write.
        0 -> from = Coordinate(TimeAdapter().read(reader, customScalarAdapters))
        1 -> to = Coordinate(TimeAdapter().read(reader, customScalarAdapters))
        else -> break
      }
    }
    return DisplayRange(
      from=from ?: g_2.z(reader,"from"),
      to=to ?: g_2.z(reader,"to"),
    )
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: DisplayRange,
  ) {
    writer.H0("from")
    TimeAdapter().write(writer, customScalarAdapters, value.from)
    writer.H0("to")
    TimeAdapter().write(writer, customScalarAdapters, value.to)
  }
}

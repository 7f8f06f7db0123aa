package app.flight.adapter

import app.flight3.FlightFragment
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

@Suppress("NAME_SHADOWING")
object FlightContentAdapter : a_2<FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark> {
  /**
   * "content" is the only name, so index 0 is the only branch that reads a value; any other index
   * ends the loop.
   */
  val RESPONSE_NAMES = listOf("content")

  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark {
    var content: String? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> content = c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // content is required. If it never arrived, the name is passed to g_2.z.
    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark(
      content = content ?: g_2.z(reader, "content"),
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark) {
    writer.H0("content")
    c_2.a.b(writer, customScalarAdapters, value.content)
  }
}

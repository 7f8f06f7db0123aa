package app.flight.adapter

import app.flight3.TripQuery.Data
import app.flight3.TripQuery.Data.Node
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `trip` object of the trip response data.
 */
public object TripDataAdapter : r3.a_2<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "trip"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      Data {
    var trip: Node? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // The same ResultAdapter9 wrapper is used in b, so trip is read and written by one
        // adapter.
        0 -> trip = r3.c_2.b(ResultAdapter9).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // trip is required; a null here goes to g_2.z with "trip".
    return Data(
      trip = trip ?: g_2.z(reader, "trip")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: Data,
  ) {
    writer.H0("trip")
    r3.c_2.b(ResultAdapter9).b(writer, customScalarAdapters, value.trip)
  }
}

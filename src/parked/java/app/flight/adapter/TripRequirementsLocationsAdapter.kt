package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.TripRequirementsLocationsQuery.Data
import app.flight3.TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Adapter for Data type.
 */
public object TripRequirementsLocationsAdapter : a_2<Data> {
  /**
   * Index 0 selects the tripRequirementsLocations branch in a. Any other index ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "tripRequirementsLocations"
  )

  public override fun a(reader: e_2, customScalarAdapters: j):
      Data {
    var tripRequirementsLocations: TripRequirementsLocationsField? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> tripRequirementsLocations = c_2.b(LocationAdapter).a(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The field is checked with g_2.z when its key never appeared.
    if (tripRequirementsLocations == null) {
      g_2.z(reader, "tripRequirementsLocations")
    }
    return Data(
      tripRequirementsLocations = tripRequirementsLocations,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Data,
  ) {
    writer.H0("tripRequirementsLocations")
    c_2.b(LocationAdapter).b(writer, customScalarAdapters, value.tripRequirementsLocations)
  }
}

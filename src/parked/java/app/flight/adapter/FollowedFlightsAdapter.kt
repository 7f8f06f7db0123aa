package app.flight.adapter

import app.flight3.FollowedFlightsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes query Data that holds a single required field, followedFlights.
 */
object FollowedFlightsAdapter : a_2<FollowedFlightsQuery.Data> {
  val FOLLOWED_FLIGHTS_FIELD_NAMES = listOf("followedFlights")

  fun readFollowedFlights(reader: e_2, customScalarAdapters: j): FollowedFlightsQuery.Data {
    var followedFlights: FollowedFlightsQuery.Data.FollowedFlights? = null

    loop@ while (true) {
      when (reader.x0(FOLLOWED_FLIGHTS_FIELD_NAMES)) {
        // Any other result from x0 ends the loop.
        0 -> followedFlights = c_2.b(ResultAdapter6).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An absent followedFlights goes through g_2.z with its name.
    return FollowedFlightsQuery.Data(followedFlights ?: g_2.z(reader, "followedFlights"))
  }

  fun writeFollowedFlights(writer: f_2, customScalarAdapters: j, value: FollowedFlightsQuery.Data) {
    writer.H0("followedFlights")
    c_2.b(ResultAdapter6).b(writer, customScalarAdapters, value.followedFlights)
  }

  /**
   * a and b only delegate to the named functions above.
   */
  override fun a(reader: e_2, customScalarAdapters: j): FollowedFlightsQuery.Data =
    readFollowedFlights(reader, customScalarAdapters)

  override fun b(writer: f_2, customScalarAdapters: j, value: FollowedFlightsQuery.Data) =
    writeFollowedFlights(writer, customScalarAdapters, value)
}

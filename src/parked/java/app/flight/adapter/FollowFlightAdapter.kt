package app.flight.adapter

import app.flight3.FollowFlightMutation.Data
import app.flight3.FollowFlightMutation.Data.FollowFlight
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Holds a single followFlight object, whose contents are read and written by SuccessResultAdapter.
 */
object FollowFlightAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("followFlight")

  override fun a(
      reader: e_2,
      customScalarAdapters: j
  ): Data {
    var followFlight: FollowFlight? = null
    loop@ while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> followFlight =
          c_2.b(
              SuccessResultAdapter,
          ).a(
              reader,
              customScalarAdapters
          )
        else -> break@loop
      }
    }
    // followFlight is required. If the key never appeared, the value comes from g_2.z with that
    // name.
    return Data(
        followFlight = followFlight ?: g_2.z(reader, "followFlight")
    )
  }

  override fun b(
      writer: f_2,
      customScalarAdapters: j,
      value: Data
  ) {
    writer.H0("followFlight")
    c_2.b(SuccessResultAdapter).b(
        writer,
        customScalarAdapters,
        value.followFlight
    )
  }
}

package app.flight.adapter

import app.flight3.DeviceTripsQuery.Carrier
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Only name is required. imageUrl and url may stay null when they are absent from the response.
 */
object CarrierAdapter : a_2<Carrier> {

  val RESPONSE_NAMES = listOf("name", "imageUrl", "url")

  override fun a(
      reader: e_2,
      customScalarAdapters: j
  ): Carrier {
    var name: String? = null
    var imageUrl: String? = null
    var url: String? = null
    loop@ while (true) {
      // Branch numbers follow positions in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> name = c_2.a.a(reader, customScalarAdapters)
        1 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
        2 -> url = c_2.i.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Carrier(
        name = name ?: g_2.z(reader, "name"),
        imageUrl = imageUrl,
        url = url
    )
  }

  override fun b(
      writer: f_2,
      customScalarAdapters: j,
      value: Carrier
  ) {
    writer.H0("name")
    c_2.a.b(writer, customScalarAdapters, value.name)
    writer.H0("imageUrl")
    c_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.H0("url")
    c_2.i.b(writer, customScalarAdapters, value.url)
  }
}

package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.DestinationRecommandationsQuery.Data.Recommendation.Culinary.CulinaryCity
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Adapter for CulinaryCity type.
 */
public object NameAdapter3 : a_2<CulinaryCity> {
  /**
   * Index 0 maps to the name branch in a. Any other index ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "name"
  )

  public override fun a(reader: e_2, customScalarAdapters: j):
      CulinaryCity {
    var name: String? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> name = c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is the only field and is checked with g_2.z when its key is absent.
    if (name == null) {
      g_2.z(reader, "name")
    }
    return CulinaryCity(
      name = name,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: CulinaryCity,
  ) {
    writer.H0("name")
    c_2.a.b(writer, customScalarAdapters, value.name)
  }
}

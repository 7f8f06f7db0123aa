package app.flight.adapter

import app.flight3.DestinationRecommandationsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2

object RecommandationsAdapter :
  r3.a_2<DestinationRecommandationsQuery.Data> {
  val NAMES: List<String> = listOf("recommandations")
  /**
   * read and write hold the logic, and the a and b overrides below only forward to them, so
   * behaviour changes belong here.
   */
  fun read(reader: v3.e_2, customScalarAdapters: r3.j):
      DestinationRecommandationsQuery.Data {
    var recommandations: DestinationRecommandationsQuery.Data.Recommandations? = null
    loop@ while (true) {
      when (reader.x0(NAMES)) {
        0 -> 
            recommandations =
            r3.c_2.b(FlightStatusResultListAdapter).a(reader,
        customScalarAdapters)
        else -> break@loop
      }
    }
    return DestinationRecommandationsQuery.Data(
      recommandations = recommandations ?: throw g_2.z(reader, "recommandations")
    )
  }

  fun write(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: DestinationRecommandationsQuery.Data
  ) {
    // This literal must be spelled exactly like the key in NAMES, or written output will not read
    // back.
    writer.H0("recommandations")
    r3.c_2.b(FlightStatusResultListAdapter).b(writer, customScalarAdapters, value.recommandations)
  }

  override fun a(reader: v3.e_2, customScalarAdapters:
      r3.j): DestinationRecommandationsQuery.Data = read(reader, customScalarAdapters)

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: DestinationRecommandationsQuery.Data
  ) = write(writer, customScalarAdapters, value)
}

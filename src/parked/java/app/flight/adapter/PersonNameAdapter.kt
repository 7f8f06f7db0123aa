package app.flight.adapter

import app.flight3.TripQuery.Data.Node.Content.Section.Entry.Detail.Item.Traveler
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes a `firstName` / `lastName` pair.
 */
public object PersonNameAdapter : r3.a_2<Traveler> {
  /**
   * Branch 0 reads firstName and branch 1 reads lastName; keep this list and the branches in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "firstName",
    "lastName"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      Traveler {
    var firstName: String? = null
    var lastName: String? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> firstName = r3.c_2.a.a(reader, customScalarAdapters)
        1 -> lastName = r3.c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both names are required; g_2.z is reached for a null one in argument order, firstName first.
    return Traveler(
      firstName = firstName ?: g_2.z(reader, "firstName"),
      lastName = lastName ?: g_2.z(reader, "lastName")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: Traveler,
  ) {
    writer.H0("firstName")
    r3.c_2.a.b(writer, customScalarAdapters, value.firstName)
    writer.H0("lastName")
    r3.c_2.a.b(writer, customScalarAdapters, value.lastName)
  }
}

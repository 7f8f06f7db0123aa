package app.flight.adapter

import app.flight3.TripQuery.Data.Node.Content.Section.Entry.Detail.Item.MealPlan
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes a `code` / `name` pair.
 */
public object CodeNameAdapter : r3.a_2<MealPlan> {
  /**
   * Branch 0 reads code and branch 1 reads name; keep this list and the branches in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "name"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      MealPlan {
    var code: String? = null
    var name: String? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> code = r3.c_2.a.a(reader, customScalarAdapters)
        1 -> name = r3.c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; g_2.z is reached for a null one in argument order, code first.
    return MealPlan(
      code = code ?: g_2.z(reader, "code"),
      name = name ?: g_2.z(reader, "name")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: MealPlan,
  ) {
    writer.H0("code")
    r3.c_2.a.b(writer, customScalarAdapters, value.code)
    writer.H0("name")
    r3.c_2.a.b(writer, customScalarAdapters, value.name)
  }
}

package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Each case number in `a` is that key's position in NAMES, so reordering NAMES without renumbering
 * the cases swaps fields.
 */
object ContentAdapter2 :
  r3.a_2<Remark> {
  val NAMES: List<String> = listOf("content")
  override fun a(reader: v3.e_2, customScalarAdapters:
      r3.j): Remark {
    var content: String? = null
    loop@ while (true) {
      when (reader.x0(NAMES)) {
        0 -> content = r3.c_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing content key leaves content null and throws here rather than building a Remark with
    // no text.
    return Remark(
      content = content ?: throw g_2.z(reader, "content")
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: Remark
  ) {
    writer.H0("content")
    r3.c_2.a.b(writer, customScalarAdapters, value.content)
  }
}

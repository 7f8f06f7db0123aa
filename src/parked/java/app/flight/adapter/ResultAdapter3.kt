package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2

object ResultAdapter3 :
  r3.a_2<Contacts> {
  val NAMES: List<String> = listOf("result")
  override fun a(reader: v3.e_2, customScalarAdapters:
      r3.j): Contacts {
    var result: List<Country>? = null
    loop@ while (true) {
      when (reader.x0(NAMES)) {
        0 -> 
            result = f2.a_2.p(r3.c_2.b(CountryAdapter), reader,
        customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent result key throws rather than yielding empty Contacts, while an empty list is
    // still accepted.
    return Contacts(
      result = result ?: throw g_2.z(reader, "result")
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: Contacts
  ) {
    writer.H0("result")
    r3.t_2(r3.c_2.b(CountryAdapter)).d(writer, customScalarAdapters, value.result)
  }
}

package app.flight.adapter

import app.flight3.NewsletterCountriesQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Adapter for one newsletter country result.
 */
object CountryAdapter2 : a_2<NewsletterCountriesQuery.Data.NewsletterCountries.Result> {

  /**
   * The index in this list is what x0 returns: 0 is code, 1 is name, 2 is postalCodeRegex.
   */
  val RESPONSE_NAMES = listOf("code", "name", "postalCodeRegex")

  /**
   * code and name are required; postalCodeRegex stays null when absent. Any index outside 0..2
   * ends reading.
   */
  override fun a(reader: e_2, customScalarAdapters: j): NewsletterCountriesQuery.Data.NewsletterCountries.Result {
    var code: String? = null
    var name: String? = null
    var postalCodeRegex: String? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> code = c_2.a.a(reader, customScalarAdapters)
        1 -> name = c_2.a.a(reader, customScalarAdapters)
        2 -> postalCodeRegex = c_2.i.a(reader, customScalarAdapters)
        else -> {
          // When both are missing, only code is reported before the throw.
          if (code == null) {
            g_2.z(reader, "code")
            throw NullPointerException()
          }
          if (name == null) {
            g_2.z(reader, "name")
            throw NullPointerException()
          }
          return NewsletterCountriesQuery.Data.NewsletterCountries.Result(code = code, name = name, postalCodeRegex = postalCodeRegex)
        }
      }
    }
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: NewsletterCountriesQuery.Data.NewsletterCountries.Result) {
    writer.H0("code")
    c_2.a.b(writer, customScalarAdapters, value.code)
    writer.H0("name")
    c_2.a.b(writer, customScalarAdapters, value.name)
    writer.H0("postalCodeRegex")
    c_2.i.b(writer, customScalarAdapters, value.postalCodeRegex)
  }
}

/*
 * Converts one newsletter country entry between JSON and a Result holding a code, a name and an
 * optional postalCodeRegex. fromJson collects fields by name into locals and builds the Result
 * only after selectName stops giving a listed index. toJson writes the three fields back in the
 * same order. Neither method opens or closes the JSON object, so a caller has to wrap it, for
 * example with Apollo's obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.NewsletterCountriesQuery

object CountryAdapter2 : Adapter<NewsletterCountriesQuery.Data.NewsletterCountries.Result> {

  /**
   * Each position in this list is the branch number in fromJson, so adding or reordering names
   * needs the when branches changed to match.
   */
  val RESPONSE_NAMES = listOf("code", "name", "postalCodeRegex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterCountriesQuery.Data.NewsletterCountries.Result {
    var code: String? = null
    var name: String? = null
    var postalCodeRegex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> postalCodeRegex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Both code and name are required, so a missing one is reported through missingField. A
          // missing postalCodeRegex just stays null.
          if (code == null) {
            missingField(reader, "code")
            throw NullPointerException()
          }
          if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
          }
          return NewsletterCountriesQuery.Data.NewsletterCountries.Result(code = code, name = name, postalCodeRegex = postalCodeRegex)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsletterCountriesQuery.Data.NewsletterCountries.Result) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("postalCodeRegex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCodeRegex)
  }
}

/*
 * Reads and writes the top-level data of the newsletter countries query, which holds a single
 * required newsletterCountries object. fromJson and toJson only delegate to
 * readNewsletterCountries and writeNewsletterCountries. The nested object is handled by
 * NewsletterCountriesFieldAdapter wrapped in obj(), which opens and closes it.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.NewsletterCountriesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NewsletterCountriesAdapter : Adapter<NewsletterCountriesQuery.Data> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): NewsletterCountriesQuery.Data {
    return readNewsletterCountries(reader, customScalarAdapters)
  }

  val NEWSLETTER_FIELD_NAMES = listOf("newsletterCountries")

  fun readNewsletterCountries(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): NewsletterCountriesQuery.Data {
    var newsletterCountries: NewsletterCountriesQuery.Data.NewsletterCountries? = null

    // Only position 0 has a branch, so any other result from selectName ends the loop. A repeated
    // key keeps the last object read.
    while (true) {
      when (reader.selectName(NEWSLETTER_FIELD_NAMES)) {
        0 -> newsletterCountries = NewsletterCountriesFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent key fails here, so Data is never built with a null newsletterCountries.
    if (newsletterCountries == null) {
      missingField(reader, "newsletterCountries")
      throw NullPointerException()
    }

    return NewsletterCountriesQuery.Data(
      newsletterCountries = newsletterCountries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsletterCountriesQuery.Data
  ) {
    writeNewsletterCountries(writer, customScalarAdapters, value)
  }

  fun writeNewsletterCountries(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsletterCountriesQuery.Data
  ) {
    writer.name("newsletterCountries")
    NewsletterCountriesFieldAdapter.obj().toJson(writer, customScalarAdapters, value.newsletterCountries)
  }
}

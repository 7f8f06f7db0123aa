/*
 * Converts the newsletter-countries wrapper, whose single field result holds a list of country
 * objects, between JSON and the query model. fromJson reads that list through readList with
 * CountryAdapter2.obj(). toJson writes it back with the same element adapter wrapped by list().
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.NewsletterCountriesQuery
import app.flight3.NewsletterCountriesQuery.Data.NewsletterCountries.Result as Country
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import util.HashCombiner.readList

internal object NewsletterCountriesFieldAdapter : Adapter<NewsletterCountriesQuery.Data.NewsletterCountries>
    {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsletterCountriesQuery.Data.NewsletterCountries {
        var result: List<Country>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = readList(CountryAdapter2.obj(), reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // If "result" never appeared or stayed null, the check fails through missingField. Any
        // non-null list passes, whatever its length.
        checkNotNull(result) { missingField(reader, "result") }
        return NewsletterCountriesQuery.Data.NewsletterCountries(result)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NewsletterCountriesQuery.Data.NewsletterCountries,
    ) {
        writer.name("result")
        CountryAdapter2.obj().list().toJson(writer, customScalarAdapters, value.result)
    }
}

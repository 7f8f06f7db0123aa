/*
 * Defines a GraphQL query that takes no variables and fetches the newsletterCountries list, each
 * entry with a code, a name and an optional postal-code pattern. The query provides its text and
 * identifier and leaves decoding to an imported adapter, producing Data that wraps
 * NewsletterCountries and its Result list. Equality and hashing are by value at each level.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import app.flight.adapter.NewsletterCountriesAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class NewsletterCountriesQuery() : Query<NewsletterCountriesQuery.Data> {
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NewsletterCountriesAdapter.obj()

  /**
   * trimIndent returns this one-line text unchanged.
   */
  override fun document(): String = DOCUMENT.trimIndent()

  /**
   * There are no variables, so all instances are equal and share one hash.
   */
  override fun hashCode(): Int = NewsletterCountriesQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other is NewsletterCountriesQuery

  companion object {
    const val OPERATION_ID: String =
        "657e4fd4c848be2075e0faa4b0d152feb596c8701c156c0a36c028713cc43ed8"

    val DOCUMENT: String =
        "query NewsletterCountriesQuery { newsletterCountries { result { code name postalCodeRegex } } }"

    const val OPERATION_NAME: String = "NewsletterCountriesQuery"
  }

  class Data(
    val newsletterCountries: NewsletterCountries,
  ) : Query.Data {
    override fun hashCode(): Int {
      var result = 0
      // Hashing newsletterCountries.result gives the same number as hashing newsletterCountries
      // itself, because that wrapper's hash is 0 * 41 plus its list hash, so this stays consistent
      // with equals on the wrapper.
      result = result * 41 + this.newsletterCountries.result.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (newsletterCountries != other.newsletterCountries) return false
      return true
    }

    override fun toString(): String = "Data(newsletterCountries=$newsletterCountries)"

    class NewsletterCountries(
      val result: List<Result>,
    ) {
      override fun hashCode(): Int {
        var result = 0
        result = result * 41 + this.result.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsletterCountries) return false
        other as NewsletterCountries
        if (result != other.result) return false
        return true
      }

      override fun toString(): String = "NewsletterCountries(result=$result)"

      /**
       * postalCodeRegex is nullable, so an entry may come without a pattern, and equality treats
       * two nulls as equal.
       */
      class Result(
        val code: String,
        val name: String,
        val postalCodeRegex: String?,
      ) {
        override fun hashCode(): Int {
          var result = 0
          result = result * 31 + this.code.hashCode()
          result = result * 31 + this.name.hashCode()
          // A null postalCodeRegex hashes to 0 through Kotlin's Any?.hashCode(), so this step adds
          // nothing: with code hash 2 and name hash 3 the result is (2 * 31 + 3) * 31 + 0 = 2015.
          result = result * 31 + this.postalCodeRegex.hashCode()
          return result
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false
          other as Result
          if (code != other.code) return false
          if (name != other.name) return false
          if (postalCodeRegex != other.postalCodeRegex) return false
          return true
        }

        override fun toString(): String =
            "Result(code=$code, name=$name, postalCodeRegex=$postalCodeRegex)"
      }
    }
  }
}

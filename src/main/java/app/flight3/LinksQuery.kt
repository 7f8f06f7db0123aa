/*
 * Defines a GraphQL query that takes no variables and fetches a list of links, each with a type,
 * name, URL and icon. The query supplies its fixed text and identifier and leaves response
 * decoding to an imported adapter, which yields Data wrapping Links, which wraps a list of Result
 * entries. All levels compare and hash by value, and list comparison depends on element order.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import app.flight.adapter.LinksAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.models.types.IconType
import app.models.types.LinkType

class LinksQuery() : Query<LinksQuery.Data> {
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * DOCUMENT declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = LinksAdapter.obj()

  override fun document(): String = DOCUMENT.trimIndent()

  /**
   * Every instance equals every other and shares the class hash, which holds together because
   * instances carry no state.
   */
  override fun hashCode(): Int = LinksQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other is LinksQuery

  companion object {
    const val OPERATION_ID: String =
        "020dbe6758ac2b0924a7533e5ee1ad13cd74e7344d87d1fa01d409b1f14be415"

    val DOCUMENT: String =
        "query Links { links { result { type name url icon } } }"

    const val OPERATION_NAME: String = "Links"
  }

  class Data(
    val links: Links,
  ) : Query.Data {
    override fun hashCode(): Int {
      var result = 0
      // Hashes links.result rather than links; both give the same number, since Links.hashCode
      // reduces to 0 * 41 + result.hashCode(), so this stays consistent with equals comparing
      // links.
      result = result * 41 + this.links.result.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (links != other.links) return false
      return true
    }

    override fun toString(): String = "Data(links=$links)"

    class Links(
      val result: List<Result>,
    ) {
      override fun hashCode(): Int {
        var result = 0
        result = result * 41 + this.result.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Links) return false
        other as Links
        if (result != other.result) return false
        return true
      }

      override fun toString(): String = "Links(result=$result)"

      class Result(
        val type: LinkType,
        val name: String,
        val url: String,
        val icon: IconType,
      ) {
        /**
         * Combines four fields with multiplier 31; with field hashes 1, 2, 3 and 4 the steps give
         * 1, then 33, then 1026, and finally 1026 * 31 + 4 = 31810.
         */
        override fun hashCode(): Int {
          var result = 0
          result = result * 31 + this.type.hashCode()
          result = result * 31 + this.name.hashCode()
          result = result * 31 + this.url.hashCode()
          result = result * 31 + this.icon.hashCode()
          return result
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false
          other as Result
          if (type != other.type) return false
          if (name != other.name) return false
          if (url != other.url) return false
          if (icon != other.icon) return false
          return true
        }

        override fun toString(): String = "Result(type=$type, name=$name, url=$url, icon=$icon)"
      }
    }
  }
}

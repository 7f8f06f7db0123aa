/*
 * Converts one link result between JSON and the Result model. fromJson collects type, name, url
 * and icon by their RESPONSE_NAMES position, and toJson writes the same four keys in that order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.LinksQuery.Data.Links.Result
import app.models.types.IconType
import app.models.types.LinkType
import com.apollographql.apollo.api.Adapter
import app.flight.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LinksResultAdapter: Adapter<Result> {
  /**
   * Positions 0 to 3 are the branch numbers in fromJson, so reordering this list requires
   * renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("type", "name", "url", "icon")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
    var type: LinkType? = null
    var name: String? = null
    var url: String? = null
    var icon: IconType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // type and icon must be JSON strings. If nextString returns null, the !! throws
          // NullPointerException.
          type = LinkType.safeValueOf(reader.nextString()!!)
          continue
        }

        1 -> {
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        2 -> {
          url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        3 -> {
          icon = IconType.safeValueOf(reader.nextString()!!)
          continue
        }
      }
      // An index with no branch ends the loop.
      break
    }
    // A field that was never sent goes to missingField(reader, name) instead of staying null. A repeated
    // name keeps its last value.
    return Result(
      `type` = type ?: missingField(reader, "type"),
      name = name ?: missingField(reader, "name"),
      url = url ?: missingField(reader, "url"),
      icon = icon ?: missingField(reader, "icon")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Result,
  ) {
    writer.name("type")
    // Enums are written as their rawValue, the string that fromJson passes to safeValueOf.
    writer.value(value.type.rawValue)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("url")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("icon")
    writer.value(value.icon.rawValue)
  }
}

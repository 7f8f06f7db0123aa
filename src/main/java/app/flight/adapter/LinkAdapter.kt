/*
 * Maps an Action object between JSON and Details.Action, with title, type and url all required, so
 * missingField throws when any is absent after the read loop. The type string becomes a LinkType2
 * constant by matching rawValue, and that constant is turned back into its rawValue on write.
 */
package app.flight.adapter

import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement.Requirement as Details
import app.models.types.LinkType2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LinkAdapter : Adapter<Details.Action> {
  val RESPONSE_NAMES: List<String> = listOf("title", "type", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details.Action {
    var title_: String? = null
    var type_: LinkType2? = null
    var url_: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // Any string that matches no LinkType2 rawValue becomes UNKNOWN__ instead of failing, and
        // the original text is not kept. nextString() is forced with !!, so a JSON null here
        // throws.
        1 -> type_ = reader.nextString()!!.let { rawValue -> LinkType2.values().firstOrNull { it.rawValue == rawValue }?: LinkType2.UNKNOWN__ }
        2 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Details.Action(
      title = title_ ?: missingField(reader, "title"),
      type = type_ ?: missingField(reader, "type"),
      url = url_ ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Details.Action) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // For UNKNOWN__ this writes that constant's own rawValue, not the string that was read.
    writer.value(value.type.rawValue)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

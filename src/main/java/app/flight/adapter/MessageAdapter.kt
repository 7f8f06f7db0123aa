/*
 * Converts a travel notice between JSON and the TravelNotice model of the trip requirements query.
 * fromJson reads fields in any order into nullable locals until selectName yields an index outside
 * the list, then builds the model. toJson writes all six fields back in a fixed order. The
 * subtitle goes through the adapter registered for the HTML string custom scalar, and updatedAt is
 * a date integer wrapped in Conversions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import api.adapters.DateIntAdapter
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure.TravelNotice
import app.models.types.ContentType
import app.models.types.StringTypes
import app.ui.Conversions

object MessageAdapter: Adapter<TravelNotice> {
  /**
   * The position of each name is the index that the when in fromJson matches, so reordering this
   * list changes which branch parses which field.
   */
  val fieldNames: List<String> = listOf("__typename", "title", "subtitle", "content", "type", "updatedAt")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelNotice {
    var typename: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var type: ContentType? = null
    var updatedAt: Conversions? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter is made nullable, so a JSON null leaves subtitle null, which the model
        // accepts because subtitle has no missingField check.
        2 -> subtitle = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).nullable().fromJson(reader, customScalarAdapters)
        3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // A raw value not found in knownValues maps to UNKNOWN__ instead of failing, so new
          // server enum values still parse.
          val rawValue = reader.nextString()!!
          type = ContentType.knownValues.find {
            it.rawValue == rawValue
          } ?: ContentType.UNKNOWN__
        }
        // A null date stays null; any other value is wrapped in Conversions.
        5 -> updatedAt = DateIntAdapter().nullable().fromJson(reader, customScalarAdapters)?.let(::Conversions)

        else -> break@loop
      }
    }

    // __typename, title, content and type are required, and an absent one fails through
    // missingField; subtitle and updatedAt may stay null.
    return TravelNotice(
            __typename = typename ?: missingField(reader, "__typename"),
            title = title ?: missingField(reader, "title"),
            subtitle = subtitle,
            content = content ?: missingField(reader, "content"),
            type = type ?: missingField(reader, "type"),
            updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelNotice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("subtitle")
    customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).nullable().toJson(writer, customScalarAdapters, value.subtitle)

    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)

    writer.name("type")
    // Written as its raw string, the inverse of the knownValues lookup in fromJson.
    writer.value(value.type.rawValue)

    writer.name("updatedAt")
    // Unwraps the Conversions value; a null updatedAt is written as JSON null.
    DateIntAdapter().nullable().toJson(writer, customScalarAdapters, value.updatedAt?.value)
  }
}

/*
 * Converts the ButtonTwo object of the notifications query between JSON and its Kotlin type.
 * fromJson gathers the three string fields by their index in FIELD_NAMES and then requires each of
 * them. toJson writes the same names in the same order. Neither method opens or closes the JSON
 * object, so the caller must handle that around both.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.NotificationsQuery

object ButtonTwoAdapter : Adapter<NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent.ButtonTwo> {
  val FIELD_NAMES: List<String> = listOf("__typename", "title", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent.ButtonTwo {
    var typenameVar: String? = null
    var titleVar: String? = null
    var urlVar: String? = null
    loop@ while (true) {
      // selectName gives the position of the next field name in FIELD_NAMES, and any other result
      // ends the loop. A repeated key simply overwrites the earlier value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typenameVar = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> titleVar = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> urlVar = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Checks run in this order, so when both title and url are absent the error names title.
    typenameVar ?: throw missingField(reader, "__typename")
    titleVar ?: throw missingField(reader, "title")
    urlVar ?: throw missingField(reader, "url")
    return NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent.ButtonTwo(
        __typename = typenameVar,
        title = titleVar,
        url = urlVar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent.ButtonTwo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

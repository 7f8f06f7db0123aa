/*
 * Decodes and encodes a button made of a type name, a title and a url, all three of them required
 * strings. fromJson collects values by their index in RESPONSE_NAMES and throws through
 * missingField on the first one still null. toJson writes the three keys in the same order without
 * opening or closing the object.
 */
package app.flight.adapter

import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent.ButtonOne
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ButtonOneAdapter : Adapter<ButtonOne> {

    /**
     * The when branches in fromJson match positions 0, 1 and 2 of this list, so its order cannot
     * change without changing them too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonOne {
        var __typename: String? = null
        var title: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Checks run in list order: an object that has only __typename fails on title
                    // and never reaches the url check.
                    if (__typename == null) missingField(reader, "__typename")
                    if (title == null) missingField(reader, "title")
                    if (url == null) missingField(reader, "url")
                    return ButtonOne(
                        __typename = __typename,
                        title = title,
                        url = url
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonOne) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.`title`)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.`url`)
    }
}

/*
 * Converts a notification's content between JSON and NotificationContent, handing the nested
 * action object to a private anonymous adapter. fromJson reads fields in any order until
 * selectName gives an index outside its list, then builds the result. content and title are
 * required, while action may be absent or null. toJson writes names in list order and does not
 * open or close the object itself.
 */
package app.flight.adapter

import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item.NotificationContent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** notificationContent { action { __typename title url } content title }: action may be null. */
object NotificationContentAdapter : Adapter<NotificationContent> {
    private val NAMES = listOf("action", "content", "title")
    /**
     * ACTION's order fixes the slots of v in the action adapter's fromJson and the name-value
     * pairing in its toJson, so reordering it changes both.
     */
    private val ACTION = listOf("__typename", "title", "url")

    private val action = object : Adapter<NotificationContent.Action> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationContent.Action {
            val v = arrayOfNulls<String>(3)
            // Each index from 0 to 2 fills the matching slot, and any other index ends the object,
            // so a required slot still null goes to missingField. For example, an action sent with
            // only title and url leaves v[0] null and fails on __typename.
            while (true) when (val i = reader.selectName(ACTION)) {
                in 0..2 -> v[i] = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return NotificationContent.Action(
                    __typename = v[0] ?: missingField(reader, "__typename"), title = v[1] ?: missingField(reader, "title"),
                    url = v[2] ?: missingField(reader, "url"),
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationContent.Action) {
            for ((name, s) in ACTION.zip(listOf(value.__typename, value.title, value.url))) {
                writer.name(name)
                StringAdapter.toJson(writer, customScalarAdapters, s)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationContent {
        var action: NotificationContent.Action? = null
        var content: String? = null
        var title: String? = null
        while (true) when (reader.selectName(NAMES)) {
            // obj() wraps the nested object, and nullable() lets a JSON null leave action null,
            // which is why action has no missingField check.
            0 -> action = this.action.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return NotificationContent(action, content ?: missingField(reader, "content"), title ?: missingField(reader, "title"))
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationContent) {
        writer.name("action")
        action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

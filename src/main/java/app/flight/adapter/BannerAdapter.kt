/*
 * Converts a campaign item's important-message content between JSON and ImportantMessageContent.
 * fromJson collects the five keys, in any order, into nullable locals and builds the object once
 * the name loop ends; only content and title are enforced through missingField. The two buttons
 * are nested objects handled by ButtonOneAdapter and ButtonTwoAdapter, and toJson writes every key
 * in NAMES order so its output reads back through fromJson.
 */
package app.flight.adapter

import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** importantMessageContent { buttonOne buttonTwo content imageUrl title }: content and title are required. */
object BannerAdapter : Adapter<ImportantMessageContent> {
    /**
     * selectName returns a position in this list, and the branches 0 to 4 in fromJson are keyed on
     * it, so the list order and the branch numbers must change together.
     */
    private val NAMES = listOf("buttonOne", "buttonTwo", "content", "imageUrl", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportantMessageContent {
        var buttonOne: ImportantMessageContent.ButtonOne? = null
        var buttonTwo: ImportantMessageContent.ButtonTwo? = null
        var content: String? = null
        var imageUrl: String? = null
        var title: String? = null
        // Any index outside 0..4 ends the object and returns at once; a key seen twice keeps its
        // last value.
        while (true) when (reader.selectName(NAMES)) {
            // obj() reads the button's braces, and nullable() turns a JSON null into a null button
            // without calling ButtonOneAdapter.
            0 -> buttonOne = ButtonOneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> buttonTwo = ButtonTwoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return ImportantMessageContent(
                buttonOne = buttonOne, buttonTwo = buttonTwo, content = content ?: missingField(reader, "content"),
                imageUrl = imageUrl, title = title ?: missingField(reader, "title"),
            )
        }
    }

    /**
     * Null buttons and a null imageUrl are still written, as JSON null, so all five keys always
     * appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportantMessageContent) {
        writer.name("buttonOne")
        ButtonOneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.buttonOne)
        writer.name("buttonTwo")
        ButtonTwoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.buttonTwo)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

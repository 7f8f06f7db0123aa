/*
 * Converts one alert result of AlertsQuery between JSON and its model, in both directions.
 * fromJson gathers the six keys of RESPONSE_FIELDS, in any order, into locals and then builds the
 * result. content, isPublishStartAtDisplayed, level and title are required, while the two publish
 * times may be null. The text fields go through whatever adapter the given customScalarAdapters
 * holds for StringTypes.htmlStringType, so both reading and writing depend on that registration.
 * toJson writes the same six keys in list order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import api.adapters.InstantAdapter
import app.flight3.AlertsQuery
import app.models.types.AlertLevel
import app.models.types.StringTypes
import app.ui.Timestamp

object PublishNoticeAdapter: Adapter<AlertsQuery.Data.Alerts.Result> {

    /**
     * Each entry's index selects the when-branch that parses it, so the list and the branches must
     * be reordered together.
     */
    val RESPONSE_FIELDS = listOf("content", "isPublishStartAtDisplayed", "level", "publishStartAt", "publishEndAt", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertsQuery.Data.Alerts.Result {
        var content: String? = null
        var isPublishStartAtDisplayed: Boolean? = null
        var level: AlertLevel? = null
        var publishStartAt: Timestamp? = null
        var publishEndAt: Timestamp? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The adapter for content and title is looked up by custom scalar type on every
                // call rather than held in a field, so it always follows the customScalarAdapters
                // passed in.
                0 -> content = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).fromJson(reader, customScalarAdapters)
                1 -> isPublishStartAtDisplayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The level must be a non-null string; an unmatched value falls back to
                    // AlertLevel.UNKNOWN__ instead of failing.
                    val rawValue = reader.nextString()!!
                    level = AlertLevel.entries.find { it.rawValue == rawValue } ?: AlertLevel.UNKNOWN__
                }
                // nullable() maps a JSON null to a null time without calling InstantAdapter; both
                // publish times are optional in the model.
                3 -> publishStartAt = InstantAdapter().nullable().fromJson(reader, customScalarAdapters)
                4 -> publishEndAt = InstantAdapter().nullable().fromJson(reader, customScalarAdapters)
                5 -> title = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AlertsQuery.Data.Alerts.Result(
            content = content ?: throw missingField(reader, "content"),
            isPublishStartAtDisplayed = isPublishStartAtDisplayed ?: throw missingField(reader, "isPublishStartAtDisplayed"),
            level = level ?: throw missingField(reader, "level"),
            publishStartAt = publishStartAt,
            publishEndAt = publishEndAt,
            title = title ?: throw missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertsQuery.Data.Alerts.Result) {
        writer.name("content")
        customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).toJson(writer, customScalarAdapters, value.content)
        writer.name("isPublishStartAtDisplayed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublishStartAtDisplayed)
        writer.name("level")
        // level is written as its rawValue string, the same form fromJson matches against.
        writer.value(value.level.rawValue)
        writer.name("publishStartAt")
        InstantAdapter().nullable().toJson(writer, customScalarAdapters, value.publishStartAt)
        writer.name("publishEndAt")
        InstantAdapter().nullable().toJson(writer, customScalarAdapters, value.publishEndAt)
        writer.name("title")
        customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).toJson(writer, customScalarAdapters, value.title)
    }
}

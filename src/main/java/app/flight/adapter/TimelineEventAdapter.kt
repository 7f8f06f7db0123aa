/*
 * Converts one notification result, with its id, send time, type and linked item, between JSON and
 * NotificationsQuery's result model. fromJson collects the five fields in any order, requires all
 * of them and then builds the result. toJson writes the same five names in RESPONSE_KEYS order,
 * with the item nested as its own object.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import api.adapters.InstantTzAdapter
import app.flight3.NotificationItem
import app.flight3.NotificationsQuery
import app.models.types.NotificationType
import app.models.types.UuidTypes
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object TimelineEventAdapter : Adapter<NotificationsQuery.Data.Notifications.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data.Notifications.Result {
        var typename: String? = null
        var id: String? = null
        var sentAt: Timestamp2? = null
        var type: NotificationType? = null
        var item: NotificationItem? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_KEYS and must be renumbered if that list
            // changes. A repeated key keeps its last value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> {
                    id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                }

                // sentAt is read into Timestamp2 by InstantTzAdapter, and toJson writes it back
                // through the same adapter.
                2 -> sentAt = InstantTzAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // A JSON null fails at the !! before the missing-field check. An unknown
                    // string becomes UNKNOWN__, which toJson later writes as UNKNOWN__'s own
                    // rawValue.
                    val typeValue = reader.nextString()!!
                    // Values this build does not know fall back to UNKNOWN__
                    type = NotificationType.entries.firstOrNull { it.rawValue == typeValue } ?: NotificationType.UNKNOWN__
                }

                // obj() opens and closes the nested JSON object around CampaignNodeAdapter.
                // Because there is no nullable(), a JSON null item is not accepted.
                4 -> item = CampaignNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        missingField(reader, "__typename")
                        throw NullPointerException()
                    }
                    if (id == null) {
                        missingField(reader, "id")
                        throw NullPointerException()
                    }
                    if (sentAt == null) {
                        missingField(reader, "sentAt")
                        throw NullPointerException()
                    }
                    if (type == null) {
                        missingField(reader, "type")
                        throw NullPointerException()
                    }
                    if (item == null) {
                        missingField(reader, "item")
                        throw NullPointerException()
                    }
                    return NotificationsQuery.Data.Notifications.Result(
                        __typename = typename,
                        id = id,
                        sentAt = sentAt,
                        type = type,
                        item = item
                    )
                }
            }
        }
    }

    /**
     * No field is optional, so all five keys are written with no null handling.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationsQuery.Data.Notifications.Result
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("sentAt")
        InstantTzAdapter.toJson(
            writer,
            customScalarAdapters,
            value.sentAt
        )
        writer.name("type")
        val type = value.type
        writer.value(type.rawValue)
        writer.name("item")
        CampaignNodeAdapter.obj().toJson(writer, customScalarAdapters, value.item)
    }

    val RESPONSE_KEYS = listOf("__typename", "id", "sentAt", "type", "item")
}

/*
 * Converts the notifications query response between JSON and NotificationsQuery.Data using the
 * same single-field pattern as the deviceTrips adapter. The override methods forward to static
 * read and write helpers. Those helpers pass the notifications object to TripListResultAdapter
 * through obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import app.flight3.NotificationsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsAdapter: Adapter<NotificationsQuery.Data> {
    /**
     * Only one name can be selected, so the read loop continues only while selectName returns 0.
     */
    val RESPONSE_NAMES = listOf("notifications")

    @JvmStatic
    fun readNotifications(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data {
        var notifications: NotificationsQuery.Data.Notifications? = null
        // Repeated notifications keys overwrite each other, and the last one read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            notifications = TripListResultAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // A response without notifications stops here. missingField returns Nothing, so Data below
        // is built from a non-null value.
        if (notifications == null) {
            missingField(reader, "notifications")
        }

        return NotificationsQuery.Data(notifications)
    }

    @JvmStatic
    fun writeNotifications(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsQuery.Data) {
        writer.name("notifications")
        // Writes the field name, then lets the obj()-wrapped adapter write the nested object.
        TripListResultAdapter.obj().toJson(writer, customScalarAdapters, value.notifications)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data {
        return readNotifications(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsQuery.Data) {
        writeNotifications(writer, customScalarAdapters, value)
    }
}

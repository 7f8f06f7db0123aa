/*
 * Writes an UpsertDeviceInput as the fields of a JSON object, and refuses to parse one.
 * countryCode, the UUID id and platform are always sent. externalNotificationSubscriberId,
 * notificationToken and timezone are sent only when their Optional is Present, and a Present(null)
 * sends an explicit JSON null. The caller opens and closes the enclosing object.
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import app.models.types.UpsertDeviceInput
import app.models.types.UuidTypes

public object NotificationSubscriberInputAdapter : Adapter<UpsertDeviceInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertDeviceInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpsertDeviceInput
    ) {
        writer.name("countryCode")
        // countryCode goes through the non-null StringAdapter, so it is always written as a
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        if (value.externalNotificationSubscriberId is Optional.Present) {
            writer.name("externalNotificationSubscriberId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.externalNotificationSubscriberId)
        }
        writer.name("id")
        // id is written by the adapter that customScalarAdapters registers for UuidTypes.uuidType.
        customScalarAdapters.responseAdapterFor<Any>(UuidTypes.uuidType).toJson(writer, customScalarAdapters,
            value.id)
        if (value.notificationToken is Optional.Present) {
            writer.name("notificationToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.notificationToken)
        }
        writer.name("platform")
        // platform goes straight to the writer as its rawValue string, with no adapter and no
        // customScalarAdapters lookup.
        writer.value(value.platform.rawValue)
        // timezone is the last key, and when it is Absent the object ends after platform.
        if (value.timezone is Optional.Present) {
            writer.name("timezone")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.timezone)
        }
    }
}

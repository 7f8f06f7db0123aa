/*
 * Describes the mutation that reports a tap on a notification from a given device. Both
 * identifiers are held as fields, written as variables by serializeVariables and referenced by the
 * document. The reply decodes into Data with a single successful flag. As a data class, two
 * mutations are equal when both identifiers match.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.ClickNotificationAdapter
import app.models.types.UuidTypes

data class ClickNotificationMutation(val deviceId: String, val notificationId: String) : Mutation<ClickNotificationMutation.Data> {
    override fun adapter(): Adapter<Data> = ClickNotificationAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
        // Each name() call must come before its value. Both identifiers go through the adapter
        // registered for the UUID scalar type rather than as plain strings, matching the UUID!
        // variables in the document.
        writer.name("deviceId")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer,
                customScalarAdapters, deviceId)
        writer.name("notificationId")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer,
                customScalarAdapters, notificationId)
    }

    companion object {
        const val OPERATION_ID: String = "4dfb5f917d6c6dd1d9b314aa37c8af285b6441c82a7b9a98c343d519f5dc6e7e"

        val OPERATION_DOCUMENT: String
            get() = "mutation ClickNotification(${'$'}deviceId: UUID!, ${'$'}notificationId: UUID!) { clickNotification(deviceId: ${'$'}deviceId, notificationId: ${'$'}notificationId) { successful } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ClickNotification"

    data class Data(val clickNotification: ClickNotification) : Mutation.Data {
        data class ClickNotification(val successful: Boolean)
    }
}

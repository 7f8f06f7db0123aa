package app.flight3

import app.flight.adapter.ClickNotificationAdapter
import app.models.types.UuidTypes

/**
 * As a data class, two mutations with the same IDs compare equal.
 */
data class ClickNotificationMutation(val deviceId: String, val notificationId: String) : r3.v_2<ClickNotificationMutation.Data> {
    override fun a(): r3.x_2<Data> = r3.c_2.b(ClickNotificationAdapter)

    override fun e(writer: v3.f_2,
                   customScalarAdapters: r3.j)
    {
        // Both IDs are written through the adapter obtained for UuidTypes.uuidType, matching the
        // UUID! variables in the document, while the Kotlin values stay Strings.
        writer.H0("deviceId")
        customScalarAdapters.e<String>(UuidTypes.uuidType).b(writer,
                customScalarAdapters, deviceId)
        writer.H0("notificationId")
        customScalarAdapters.e<String>(UuidTypes.uuidType).b(writer,
                customScalarAdapters, notificationId)
    }

    companion object {
        const val OPERATION_ID: String = "4dfb5f917d6c6dd1d9b314aa37c8af285b6441c82a7b9a98c343d519f5dc6e7e"

        val OPERATION_DOCUMENT: String
            get() = "mutation ClickNotification(${'$'}deviceId: UUID!, ${'$'}notificationId: UUID!) { clickNotification(deviceId: ${'$'}deviceId, notificationId: ${'$'}notificationId) { successful } }"
    }

    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun d(): String = "ClickNotification"

    data class Data(val clickNotification: ClickNotification) : r3.u_2 {
        data class ClickNotification(val successful: Boolean)
    }
}

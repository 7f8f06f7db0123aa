package app.input

import app.models.types.UpsertDeviceInput
import app.models.types.UuidTypes
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Writes UpsertDeviceInput. countryCode, id and platform are always sent;
 * externalNotificationSubscriberId, notificationToken and timezone only when present.
 */
public object NotificationSubscriberInputAdapter : a_2<UpsertDeviceInput> {
    override fun a(reader: e_2, customScalarAdapters: j):
        UpsertDeviceInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: UpsertDeviceInput
    ) {
        writer.H0("countryCode")
        c_2.a.b(writer, customScalarAdapters, value.countryCode)
        if (value.externalNotificationSubscriberId is C_2.b_2) {
            writer.H0("externalNotificationSubscriberId")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.externalNotificationSubscriberId)
        }
        writer.H0("id")
        // id is written by the adapter that customScalarAdapters registers for UuidTypes.type.
        customScalarAdapters.e<Any>(UuidTypes.type).b(writer, customScalarAdapters,
            value.id)
        if (value.notificationToken is C_2.b_2) {
            writer.H0("notificationToken")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.notificationToken)
        }
        writer.H0("platform")
        // platform is written as its raw string value through D, without a wrapping adapter.
        writer.D(value.platform.`value`)
        if (value.timezone is C_2.b_2) {
            writer.H0("timezone")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.timezone)
        }
    }
}

package app.flight3

import app.flight.adapter.UpsertDeviceMutationAdapter
import app.input.NotificationSubscriberInputAdapter
import app.models.types.UpsertDeviceInput

data class UpsertDeviceMutation(val input: UpsertDeviceInput) : r3.v_2<UpsertDeviceMutation.Data> {
    override fun a(): r3.x_2<Data> = r3.c_2.b(UpsertDeviceMutationAdapter)

    override fun e(writer: v3.f_2,
                   customScalarAdapters: r3.j)
    {
        // The name must match the $input variable declared in OPERATION_DOCUMENT, or the server
        // will not bind the value.
        writer.H0("input")
        r3.c_2.b(NotificationSubscriberInputAdapter).b(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID: String = "a58b5f38aea99c23ab99679de326e7f4e9aa7466f491c4b442df5ede2f65d1ba"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpsertDevice(${'$'}input: UpsertDeviceInput!) { upsertDevice(device: ${'$'}input) { successful result { id } } }"
    }

    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun d(): String = "UpsertDevice"

    data class Data(val upsertDevice: UpsertDevice) : r3.u_2 {
        /**
         * result is nullable, so check it before reading id; successful is reported separately
         * from it.
         */
        data class UpsertDevice(val successful: Boolean, val result: Result?) {
            data class Result(val id: String)
        }
    }
}

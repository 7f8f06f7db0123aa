/*
 * Describes the mutation that sends one input object to the upsertDevice field. serializeVariables
 * writes that object under the input variable. The reply decodes into Data with a successful flag
 * and an optional result holding an id. Being a data class, mutations built from equal inputs are
 * equal.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.UpsertDeviceMutationAdapter
import app.input.NotificationSubscriberInputAdapter
import app.models.types.UpsertDeviceInput

data class UpsertDeviceMutation(val input: UpsertDeviceInput) : Mutation<UpsertDeviceMutation.Data> {
    override fun adapter(): Adapter<Data> = UpsertDeviceMutationAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
        writer.name("input")
        // The whole input object is written as nested JSON by NotificationSubscriberInputAdapter,
        // right after its name.
        NotificationSubscriberInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID: String = "a58b5f38aea99c23ab99679de326e7f4e9aa7466f491c4b442df5ede2f65d1ba"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpsertDevice(${'$'}input: UpsertDeviceInput!) { upsertDevice(device: ${'$'}input) { successful result { id } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UpsertDevice"

    data class Data(val upsertDevice: UpsertDevice) : Mutation.Data {
        /**
         * result is nullable, so a reader must check it before reading id.
         */
        data class UpsertDevice(val successful: Boolean, val result: Result?) {
            data class Result(val id: String)
        }
    }
}

/*
 * Describes the UnFollowFlight GraphQL mutation for the Apollo runtime. It sends one
 * followed-flight id as a UUID variable and parses the reply through UnfollowFlightAdapter into a
 * success flag and an optional result id. Being an internal data class, it is only visible inside
 * its module, and instances with the same id are equal.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.UnfollowFlightAdapter
import app.models.types.UuidTypes

internal data class UnFollowFlightMutation(val followedFlightId: String) : Mutation<UnFollowFlightMutation.Data> {
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Data> {
        return UnfollowFlightAdapter.obj()
    }

    /**
     * A fixed identifier, the same for every instance whatever followedFlightId holds.
     */
    override fun id(): String = "78b139f81ff0c0104a318f5c83f5fa3ec462e82a1d1135373628b2bec8953c4c"

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name() = "UnFollowFlight"

    /**
     * The name must match $followedFlightId in OPERATION_DOCUMENT. The value goes through the
     * UuidTypes.uuidType adapter because the document declares it UUID!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("followedFlightId")
        customScalarAdapters.responseAdapterFor<Any>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, followedFlightId)
    }

    data class Data(val unfollowFlight: UnfollowFlightField) : Mutation.Data {

        /**
         * result is nullable independently of successful, so callers check it for null before
         * reading id.
         */
        data class UnfollowFlightField(val successful: Boolean, val result: Result?) {
            data class Result(val id: String)
        }
    }

    companion object {
        /**
         * Rebuilt on each read by the getter. ${'$'} keeps Kotlin from reading $followedFlightId
         * as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowFlight(${'$'}followedFlightId: UUID!) { unfollowFlight(followedFlightId: ${'$'}followedFlightId) { successful result { id } } }"
    }
}

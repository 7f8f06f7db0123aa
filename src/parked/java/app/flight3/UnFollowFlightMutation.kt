package app.flight3

import app.flight.adapter.UnfollowFlightAdapter
import app.models.types.UuidTypes
import r3.c_2
import r3.j
import r3.u_2
import r3.v_2
import r3.x_2
import v3.f_2

internal data class UnFollowFlightMutation(val followedFlightId: String) : v_2<UnFollowFlightMutation.Data> {
    override fun a(): x_2<Data> {
        return c_2.b(UnfollowFlightAdapter)
    }

    override fun b(): String = "78b139f81ff0c0104a318f5c83f5fa3ec462e82a1d1135373628b2bec8953c4c"

    override fun c(): String {
        return OPERATION_DOCUMENT
    }

    override fun d() = "UnFollowFlight"

    /**
     * The name must match $followedFlightId in OPERATION_DOCUMENT. The value goes through the
     * UuidTypes.type adapter because the document declares it UUID!.
     */
    override fun e(writer: f_2, customScalarAdapters: j) {
        writer.H0("followedFlightId")
        customScalarAdapters.e<Any>(UuidTypes.type).b(writer, customScalarAdapters, followedFlightId)
    }

    data class Data(val unfollowFlight: UnfollowFlight) : u_2 {

        /**
         * successful is always present, while result may be null.
         */
        data class UnfollowFlight(val successful: Boolean, val result: Result?) {
            data class Result(val id: String)
        }
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowFlight(${'$'}followedFlightId: UUID!) { unfollowFlight(followedFlightId: ${'$'}followedFlightId) { successful result { id } } }"
    }
}

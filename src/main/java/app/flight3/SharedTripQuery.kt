package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.CurrentTripQueryAdapter
import app.models.types.UuidTypes

/**
 * The trip that a shared link names, by its id: sharedTrip { result { ...Trip } } (read under the alias currentTrip, so it
 * answers in CurrentTripQuery's shape; its result is null when no booking has that id). Written: the first commit names
 * only its caller, DeepLinkRouter.loadSharedTrip.
 */
data class SharedTripQuery(val tripId: String) : Query<CurrentTripQuery.Data> {
    override fun adapter(): Adapter<CurrentTripQuery.Data> = CurrentTripQueryAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
    override fun id(): String = "SharedTrip"
    override fun document(): String =
        "query SharedTrip(\$tripId: UUID!) { currentTrip: sharedTrip(tripId: \$tripId) { result { __typename ...Trip } } }" +
            DeviceTripsQuery.OPERATION_DOCUMENT.substringAfter("} } }")
    override fun name(): String = "SharedTrip"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("tripId")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, tripId)
    }
}

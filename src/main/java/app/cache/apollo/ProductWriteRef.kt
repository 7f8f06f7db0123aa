/*
 * Fits RecommandationsAdapter.write to a function taking DestinationRecommandationsQuery.Data, the
 * counterpart of ProductReadRef. It forwards writer, adapters and data unchanged and lets any
 * adapter exception propagate.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.RecommandationsAdapter
import app.flight3.DestinationRecommandationsQuery

internal class ProductWriteRef :
    (JsonWriter, CustomScalarAdapters, DestinationRecommandationsQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: DestinationRecommandationsQuery.Data,
    ) {
        RecommandationsAdapter.write(writer, adapters, data)
    }
}

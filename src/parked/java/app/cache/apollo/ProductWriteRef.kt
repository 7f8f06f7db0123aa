package app.cache.apollo

import app.flight.adapter.RecommandationsAdapter
import app.flight3.DestinationRecommandationsQuery
import r3.j
import v3.f_2

/**
 * Writes DestinationRecommandationsQuery.Data via RecommandationsAdapter; ProductReadRef must read
 * the same shape.
 */
internal class ProductWriteRef :
    (f_2, j, DestinationRecommandationsQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: DestinationRecommandationsQuery.Data,
    ) {
        RecommandationsAdapter.write(writer, adapters, data)
    }
}

package app.cache.apollo

import app.flight.adapter.RecommandationsAdapter
import r3.j
import v3.e_2

/**
 * Reads what ProductWriteRef writes; callers must cast the untyped result.
 */
internal class ProductReadRef :
    (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return RecommandationsAdapter.read(reader, adapters)
    }
}

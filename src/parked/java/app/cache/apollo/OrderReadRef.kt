package app.cache.apollo

import app.flight.adapter.ContactsAdapter
import r3.j
import v3.e_2

/**
 * Reads what OrderWriteRef writes; callers must cast the untyped result.
 */
internal class OrderReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return ContactsAdapter.readContacts(reader, adapters)
    }
}

package app.cache.apollo

import app.flight.adapter.ContactsAdapter
import app.flight3.ContactsQuery
import r3.j
import v3.f_2

/**
 * Writes ContactsQuery.Data via ContactsAdapter; OrderReadRef reads this format back.
 */
internal class OrderWriteRef :
    (f_2, j, ContactsQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: ContactsQuery.Data,
    ) {
        ContactsAdapter.writeContacts(writer, adapters, data)
    }
}

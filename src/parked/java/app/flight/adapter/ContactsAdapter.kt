package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.ContactsQuery
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Top-level response holding one required field, contacts.
 */
object ContactsQuery_ResponseAdapter : a_2<ContactsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
      "contacts"
  )

  override fun a(reader: e_2, customScalarAdapters: j): ContactsQuery.Data {
    var contacts: ContactsQuery.Data.Contacts? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // Any index other than 0 ends the loop. A repeated contacts field keeps its last value.
        0 -> contacts = c_2.b(Contacts_ResponseAdapter).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws for a missing required field
    if (contacts == null) {
      g_2.z(reader, "contacts")
    }
    return ContactsQuery.Data(
      contacts = contacts
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j,
      `value`: ContactsQuery.Data) {
    writer.H0("contacts")
    c_2.b(Contacts_ResponseAdapter).b(writer, customScalarAdapters, value.contacts)
  }
}

package app.flight.adapter

import app.flight3.ContactsQuery
import app.models.types.CallType
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

object NumberTypeAdapter : a_2<ContactsQuery.Data.Contacts.Contact.PhoneNumber> {
    /**
     * Index 0 is number and 1 is type, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("number", "type")

    override fun a(reader: e_2, customScalarAdapters: j): ContactsQuery.Data.Contacts.Contact.PhoneNumber {
        var number: String? = null
        var type: CallType? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> number = c_2.a.a(reader, customScalarAdapters)
                1 -> {
                    // A null raw value fails the !!. A string that matches no CallType becomes
                    // UNKNOWN__, so writing it back emits that entry's rawValue instead.
                    val rawValue = reader.m()!!
                    type = CallType.entries.find { it.rawValue == rawValue } ?: CallType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        return ContactsQuery.Data.Contacts.Contact.PhoneNumber(
          number = number ?: g_2.z(reader, "number"),
          type = type ?: g_2.z(reader, "type")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: ContactsQuery.Data.Contacts.Contact.PhoneNumber) {
        writer.H0("number")
        c_2.a.b(writer, customScalarAdapters, value.number)
        writer.H0("type")
        writer.D(value.type.rawValue)
    }
}

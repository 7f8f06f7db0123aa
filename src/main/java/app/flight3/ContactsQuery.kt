/*
 * Defines the variable-free query that loads contacts, each with a country name and typed phone
 * numbers pulled in through the contactFields fragment. The adapter from adapter() decodes the
 * reply into Data. Its Contact and PhoneNumber classes implement TripsContact and
 * ContactPhoneNumber, so other code can work with them through those interfaces. As with the
 * alerts query, serializeVariables writes nothing and equality depends only on the runtime class.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.ContactsAdapter
import app.model.ContactPhoneNumber
import app.model.TripsContact
import app.models.types.CallType

class ContactsQuery : Query<ContactsQuery.Data> {
    override fun adapter(): Adapter<Data> = ContactsAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
    }

    companion object {
        const val OPERATION_ID: String = "9de7a06f6c75756715e00199d97efd5f6f55e8c38b2d1ceca13fdc862a8a9a8f"

        val OPERATION_DOCUMENT: String
            get() = "query ContactQuery { contacts { result { __typename ...contactFields } } }  fragment contactFields on Contact { countryName phoneNumbers { number type } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Returns the operation name used inside the document, ContactQuery, not the class name.
     */
    override fun name(): String = "ContactQuery"

    data class Data(val contacts: Contacts) : Query.Data {
        data class Contacts(val result: List<Contact>) {
            /**
             * typename holds the __typename requested beside the fragment, while countryName and
             * phoneNumbers come from the fragment's own fields.
             */
            data class Contact(val typename: String, override val countryName:
                    String, override val phoneNumbers:
                    List<PhoneNumber>)
                    : TripsContact {
                data class PhoneNumber(override val number: String, override val
                type: CallType) : ContactPhoneNumber

                companion object
            }
        }
    }

    // The query has no variables, so every instance is equal to every other one.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return other.javaClass == ContactsQuery::class.java
    }

    override fun hashCode(): Int {
        return ContactsQuery::class.hashCode()
    }
}

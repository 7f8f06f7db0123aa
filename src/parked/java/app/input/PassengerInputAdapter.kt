package app.input

import api.adapters.DateIntAdapter
import app.models.types.SubscribeToNewsletterInput
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Writes SubscribeToNewsletterInput. acceptPromotional, countryCode, firstName and lastName always
 * appear; birthDate, email, phoneNumber and postalCode only when present.
 */
public object PassengerInputAdapter : a_2<SubscribeToNewsletterInput> {
    override fun a(reader: e_2, customScalarAdapters: j):
        SubscribeToNewsletterInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: SubscribeToNewsletterInput
    ) {
        writer.H0("acceptPromotional")
        c_2.f.b(writer, customScalarAdapters, value.acceptPromotional)
        if (value.birthDate is C_2.b_2) {
            writer.H0("birthDate")
            // A present birthDate is written by a new DateIntAdapter, wrapped first by c_2.a and
            // then by c_2.c.
            c_2.c(c_2.a(DateIntAdapter())).c(writer, customScalarAdapters,
                value.birthDate)
        }
        writer.H0("countryCode")
        c_2.a.b(writer, customScalarAdapters, value.countryCode)
        // Leaving email, phoneNumber or postalCode absent omits the key rather than sending null.
        if (value.email is C_2.b_2) {
            writer.H0("email")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.email)
        }
        writer.H0("firstName")
        c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0("lastName")
        c_2.a.b(writer, customScalarAdapters, value.lastName)
        if (value.phoneNumber is C_2.b_2) {
            writer.H0("phoneNumber")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.phoneNumber)
        }
        if (value.postalCode is C_2.b_2) {
            writer.H0("postalCode")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.postalCode)
        }
    }
}

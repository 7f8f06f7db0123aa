/*
 * Writes a SubscribeToNewsletterInput as the fields of a JSON object, and refuses to read one
 * back. acceptPromotional, countryCode, firstName and lastName are always written. birthDate,
 * email, phoneNumber and postalCode are written only when Present. Keys come out in alphabetical
 * order, which follows the order of the writer.name calls, so a new field must be placed to keep
 * that order if it is to hold.
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import api.adapters.DateIntAdapter
import app.models.types.SubscribeToNewsletterInput

public object PassengerInputAdapter : Adapter<SubscribeToNewsletterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeToNewsletterInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscribeToNewsletterInput
    ) {
        writer.name("acceptPromotional")
        // acceptPromotional is a required Boolean, so false is written as false and is never left
        // out.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptPromotional)
        // A Present(null) birthDate is caught by nullable(), which writes JSON null. A non-null
        // date is passed on to DateIntAdapter.
        if (value.birthDate is Optional.Present) {
            writer.name("birthDate")
            // A present birthDate is written by a new DateIntAdapter, wrapped first by nullable() and
            // then by present().
            DateIntAdapter().nullable().present().toJson(writer, customScalarAdapters,
                value.birthDate)
        }
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        // Example: if email is the only Present optional field, five keys are written:
        // acceptPromotional, countryCode, email, firstName and lastName.
        if (value.email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.email)
        }
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.phoneNumber)
        }
        // postalCode is the last key, and nothing here writes endObject, so closing the object is
        // left to the caller.
        if (value.postalCode is Optional.Present) {
            writer.name("postalCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.postalCode)
        }
    }
}

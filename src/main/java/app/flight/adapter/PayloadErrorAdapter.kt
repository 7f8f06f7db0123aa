/*
 * Decodes and encodes the error payload of the newsletter subscription mutation as one of three
 * NewsletterErrorDetail variants, chosen by __typename. fromJson reads the typename first and then
 * branches. For SubscribeToNewsletterPayloadErrorImpl it collects a code, for
 * ValidationPayloadError it collects a list of validation errors, and for any other typename it
 * keeps only the typename. toJson dispatches on the Kotlin subtype instead and always writes
 * __typename before the variant's own field.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import app.flight3.NewsletterErrorDetail
import app.flight3.SubscribeToNewsletterMutation
import app.models.types.ErrorCode
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

object PayloadErrorAdapter : Adapter<NewsletterErrorDetail> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsletterErrorDetail {
        // The typename must be read first because the branches below depend on it. Each branch's
        // field list is matched with index 0 taken as typename again, so a later __typename entry
        // replaces this value.
        var typename: String = reader.readTypename()

        // For example, typename "ValidationPayloadError" takes the second branch, while
        // "SomethingElse" falls through to the last branch and yields OtherError("SomethingElse").
        if (typename.equals("SubscribeToNewsletterPayloadErrorImpl")) {
            var code: ErrorCode? = null

            while (true) {
                // Index 1 is read as the error code string. Any other result ends the object and
                // leads to the null check and the return in the else branch.
                when (reader.selectName((ValidationCodeFields.FIELDS as List<String>))) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> {
                        // nextString() returns a nullable String, and the !! makes a JSON null
                        // here throw instead of leaving code null.
                        val rawValue = reader.nextString()!!
                        // Codes this client does not know map to UNKNOWN__
                        code = ErrorCode.entries.firstOrNull { it.value == rawValue } ?: ErrorCode.UNKNOWN__
                    }
                    else -> {
                        // Returning from inside the loop is the only way out of this branch; past
                        // missingField, code is non-null.
                        if (code == null) {
                            missingField(reader, "code")
                        }
                        return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.PayloadErrorImplError(
                            typename,
                            code
                        )
                    }
                }
            }

        } else if (typename.equals("ValidationPayloadError")) {
            var validationErrors: List<SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError.ValidationError>? = null

            while (true) {
                when (reader.selectName((ValidationErrorsFields.FIELDS as List<String>))) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> {
                        val codeListAdapter = CodeAdapter2.obj()
                        // Each element is read by CodeAdapter2 wrapped in obj() and collected
                        // through HashCombiner.readList. If the validationErrors key is absent,
                        // the variable stays null for the check below.
                        validationErrors = HashCombiner.readList(codeListAdapter, reader, customScalarAdapters)
                    }
                    else -> {
                        if (validationErrors == null) {
                            missingField(reader, "validationErrors")
                        }
                        return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError(
                            typename,
                            validationErrors
                        )
                    }
                }
            }

        } else {
            // Unrecognised typenames get no field-specific parsing: the loop consumes only further
            // typename entries and stops at the first other selectName result.
            while (reader.selectName((TypenameHolderFields.FIELDS as List<String>)) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
            }

            return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.OtherError(typename)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsletterErrorDetail
    ) {
        // The when switches on the concrete subtype, so the stored typename does not choose the
        // branch on write. A NewsletterErrorDetail of any other subtype throws
        // NoWhenBranchMatchedException.
        when (value) {
            is SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.OtherError -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
            is SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.PayloadErrorImplError -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("code")
                val code = value.code
                // The code is written as its raw value string, the same string that fromJson
                // matches against ErrorCode.entries.
                writer.value(code.value)
            }
            is SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("validationErrors")
                val codeListAdapter = CodeAdapter2.obj()
                // Mirrors the read side: the same obj()-wrapped CodeAdapter2 handles each element,
                // here inside a ListAdapter.
                ListAdapter(codeListAdapter).toJson(writer, customScalarAdapters, value.validationErrors)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

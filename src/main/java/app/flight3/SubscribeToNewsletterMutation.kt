/*
 * Describes the SubscribeToNewsletter GraphQL mutation for the Apollo runtime. It carries a device
 * id and a newsletter input, writes them as operation variables, and parses the response into Data
 * through SubscribeToNewsletterDataAdapter. The response holds a nullable result id, a success
 * flag and a nullable error. The error's concrete type depends on the __typename the server
 * returns. The typealias at the end gives the nested error interface a shorter name.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.SubscribeToNewsletterDataAdapter
import app.input.PassengerInputAdapter as SubscribeToNewsletterInputAdapter
import app.model.ValidationErrors
import app.models.types.ErrorCode
import app.models.types.SubscribeToNewsletterInput
import app.models.types.UuidTypes

data class SubscribeToNewsletterMutation(val deviceId: String, val newsletterInput: SubscribeToNewsletterInput) :
    Mutation<SubscribeToNewsletterMutation.Data> {

    /**
     * A fixed identifier, returned unchanged for every instance whatever its deviceId and
     * newsletterInput.
     */
    override fun id(): String = "198b21c704bcb9724b43c11ef49a5f1c48e62c3519210cc450ba399eeb26ceb3"

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name() = "SubscribeToNewsletter"
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    /**
     * Names written here must match the $deviceId and $newsletterInput variables declared in
     * OPERATION_DOCUMENT. deviceId goes through the adapter registered for UuidTypes.uuidType because
     * the document types it UUID!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        customScalarAdapters.responseAdapterFor<Any>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
        writer.name("newsletterInput")
        SubscribeToNewsletterInputAdapter.obj().toJson(writer, customScalarAdapters, newsletterInput)
    }

    /**
     * Parsing of the response is done entirely by this adapter, which must build the Data classes
     * below from the selection set in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> {
        return SubscribeToNewsletterDataAdapter.obj()
    }

    data class Data(val subscribeToNewsletter: SubscribeToNewsletterField) : Mutation.Data {

        /**
         * result and error are nullable independently of successful, so callers check each one for
         * null rather than relying on the flag alone.
         */
        data class SubscribeToNewsletterField(
            val result: Result?,
            val successful: Boolean,
            val error: Error?,
        ) {
            data class Result(val id: String)

            /**
             * Implemented below once for each shape the document can return. PayloadErrorImplError
             * carries the code selected on SubscribeToNewsletterPayloadErrorImpl.
             * ValidationPayloadError carries the ValidationErrors fragment's list. OtherError
             * keeps only the __typename.
             */
            sealed interface Error {

            }

            data class PayloadErrorImplError(
                val typename: String,
                val code: ErrorCode,
            ) : Error

            data class ValidationPayloadError(
                val typename: String,
                val validationErrors: List<ValidationError>,
            ) : Error, ValidationErrors {

                data class ValidationError(val code: String)
            }

            data class OtherError(
                val typename: String,
            ) : Error
        }


    }

    companion object {
        /**
         * Rebuilt on each read by the getter. Each $ is written as ${'$'} so Kotlin does not treat
         * the GraphQL variables as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SubscribeToNewsletter(${'$'}deviceId: UUID!, ${'$'}newsletterInput: SubscribeToNewsletterInput!) { subscribeToNewsletter(deviceId: ${'$'}deviceId, input: ${'$'}newsletterInput) { result { id } successful error { __typename ... on SubscribeToNewsletterPayloadErrorImpl { code } ...ValidationErrors } } }  fragment ValidationErrors on ValidationPayloadError { validationErrors { code } }"
    }
}
typealias NewsletterErrorDetail = SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Error

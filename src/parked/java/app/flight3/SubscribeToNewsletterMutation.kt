package app.flight3

import app.flight.adapter.SubscribeToNewsletterDataAdapter
import app.input.SubscribeToNewsletterInputAdapter
import app.model.ValidationErrors
import app.models.types.ErrorCode
import app.models.types.SubscribeToNewsletterInput
import app.models.types.UuidTypes
import r3.c_2
import r3.j
import r3.u_2
import r3.v_2
import r3.x_2
import v3.f_2

data class SubscribeToNewsletterMutation(val deviceId: String, val newsletterInput: SubscribeToNewsletterInput) :
    v_2<SubscribeToNewsletterMutation.Data> {

    override fun b(): String = "198b21c704bcb9724b43c11ef49a5f1c48e62c3519210cc450ba399eeb26ceb3"

    override fun c(): String {
        return OPERATION_DOCUMENT
    }

    override fun d() = "SubscribeToNewsletter"

    /**
     * Names written here must match the $deviceId and $newsletterInput variables declared in
     * OPERATION_DOCUMENT. deviceId goes through the adapter registered for UuidTypes.type because
     * the document types it UUID!.
     */
    override fun e(writer: f_2, customScalarAdapters: j) {
        writer.H0("deviceId")
        customScalarAdapters.e<Any>(UuidTypes.type).b(writer, customScalarAdapters, deviceId)
        writer.H0("newsletterInput")
        c_2.b(SubscribeToNewsletterInputAdapter).b(writer, customScalarAdapters, newsletterInput)
    }

    override fun a(): x_2<Data> {
        return c_2.b(SubscribeToNewsletterDataAdapter)
    }

    data class Data(val subscribeToNewsletter: SubscribeToNewsletter) : u_2 {

        data class SubscribeToNewsletter(
            val result: Result?,
            val successful: Boolean,
            val error: Error?,
        ) {
            data class Result(val id: String)

            /**
             * Holds one of three shapes: a payload error carrying code, a validation error, or
             * OtherError for any other __typename.
             */
            sealed interface Error {

            }

            data class SubscribeToNewsletterPayloadErrorImplError(
                val __typename: String,
                val code: ErrorCode,
            ) : Error

            /**
             * validationErrors is filled from the ValidationErrors fragment spread in the
             * document.
             */
            data class ValidationPayloadErrorError(
                val __typename: String,
                val validationErrors: List<ValidationError>,
            ) : Error, ValidationErrors {

                data class ValidationError(val code: String)
            }

            data class OtherError(
                val __typename: String,
            ) : Error
        }


    }

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, so Kotlin does not read $deviceId as a string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SubscribeToNewsletter(${'$'}deviceId: UUID!, ${'$'}newsletterInput: SubscribeToNewsletterInput!) { subscribeToNewsletter(deviceId: ${'$'}deviceId, input: ${'$'}newsletterInput) { result { id } successful error { __typename ... on SubscribeToNewsletterPayloadErrorImpl { code } ...ValidationErrors } } }  fragment ValidationErrors on ValidationPayloadError { validationErrors { code } }"
    }
}

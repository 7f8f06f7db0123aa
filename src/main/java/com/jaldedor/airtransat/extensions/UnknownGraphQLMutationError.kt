/*
 * Exception for a failed mutation whose message names the mutation and then gives no code, one
 * code, or every validation code, joined by ", ": codes A and B give "Mutation X errorCodes: A,
 * B".
 */
package com.jaldedor.airtransat.extensions

import app.flight3.SubscribeToNewsletterMutation
import app.model.ValidationErrors

class UnknownGraphQLMutationError : Exception {
    constructor(mutationName: String) : super("Mutation $mutationName unknown error")
    constructor(mutationName: String, code: String) : super("Mutation $mutationName errorCode: $code")
    /**
     * Requires the newsletter mutation's validation payload type; any other ValidationErrors makes
     * the cast throw.
     */
    constructor(mutationName: String, validationErrors: ValidationErrors) : super(
        "Mutation $mutationName errorCodes: " + (validationErrors as SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError).validationErrors.joinToString(
            ", "
        ) { it.code }
    )
}

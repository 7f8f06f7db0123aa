/*
 * Turns an error from the newsletter subscription mutation, together with the request's
 * correlation id, into an exception. A payload error with SERVER_ERROR becomes
 * ServerErrorException, and any other payload code becomes UnknownGraphQLMutationError carrying
 * the code text. A ValidationErrors error is passed whole, and anything else yields an error
 * holding only the id.
 */
package app.alerts

import app.flight3.SubscribeToNewsletterMutation
import app.model.ValidationErrors
import app.models.types.ErrorCode
import com.jaldedor.airtransat.extensions.ServerErrorException
import com.jaldedor.airtransat.extensions.UnknownGraphQLMutationError

public class SubscribeErrorMapper : (String, SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Error) -> Exception {
    override fun invoke(correlationId: String, errorDetail: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Error): Exception {
        return when (errorDetail) {
            is SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.PayloadErrorImplError -> {
                when (errorDetail.code) {
                    // Only this code gets its own exception type. For example, any other code
                    // reaches the else branch as its toString text.
                    ErrorCode.SERVER_ERROR -> ServerErrorException(correlationId)
                    else -> UnknownGraphQLMutationError(correlationId, errorDetail.code.toString())
                }
            }

            is ValidationErrors -> {
                // Reached only for an error that is not a PayloadErrorImplError but implements
                // ValidationErrors.
                UnknownGraphQLMutationError(correlationId, errorDetail)
            }

            else -> UnknownGraphQLMutationError(correlationId)
        }
    }
}

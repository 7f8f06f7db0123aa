package app.network

import app.crypto.CryptoProvider
import app.flight3.SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation

/**
 * Sends a mutation and reads its payload; a payload that is not successful becomes the exception errorMapper builds
 * from the operation's name and the payload's error. Any failure goes to the crash log and is rethrown.
 */
suspend fun <D : Mutation.Data> ApolloClient.executeMutation(
    mutation: Mutation<D>,
    payload: (D) -> SubscribeToNewsletterField,
    crashlytics: CryptoProvider,
    errorMapper: (String, SubscribeToNewsletterField.Error) -> Exception,
) {
    try {
        val field = payload(mutation(mutation).execute().dataOrThrow())
        if (!field.successful) {
            throw field.error?.let { errorMapper(mutation.name(), it) } ?: IllegalStateException("Mutation ${mutation.name()} failed")
        }
    } catch (e: Exception) {
        crashlytics.recordException(e)
        throw e
    }
}

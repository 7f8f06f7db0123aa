/*
 * Sends one newsletter subscription as a GraphQL mutation through apolloClient.executeMutation.
 * The call is given a selector for the subscribeToNewsletter field, the crashlytics provider and a
 * fresh SubscribeErrorMapper, which turns error payloads plus a correlation id into exceptions.
 * The class keeps no state of its own, so calls do not depend on each other or on order.
 */
package app.alerts

import app.flight3.SubscribeToNewsletterMutation
import app.crypto.CryptoProvider
import app.models.types.SubscribeToNewsletterInput
import app.network.executeMutation
import app.trips.timeline.NewsletterRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

/**
 * Both constructor values are only passed through to executeMutation on each subscribe call.
 */
public class NewsletterSubscriptionRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val crashlytics: CryptoProvider
) : NewsletterRepository {

    /**
     * Returns nothing. Any failure comes from what executeMutation does with the error that
     * SubscribeErrorMapper builds.
     */
    override suspend fun subscribe(
        deviceId: String,
        email: String?,
        phoneNumber: String?,
        firstName: String,
        lastName: String,
        countryCode: String,
        postalCode: String?,
    ) {
        // acceptPromotional is always true and birthDate always Absent. A null email, phone number
        // or postal code becomes Absent and is left out of the request.
        apolloClient.executeMutation(
            SubscribeToNewsletterMutation(
                deviceId,
                SubscribeToNewsletterInput(
                    acceptPromotional = true,
                    birthDate = Optional.Absent,
                    countryCode = countryCode,
                    email = Optional.presentIfNotNull(email),
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = Optional.presentIfNotNull(phoneNumber),
                    postalCode = Optional.presentIfNotNull(postalCode),
                )
            ),
            { it.subscribeToNewsletter },
            crashlytics,
            SubscribeErrorMapper(),
        )
    }
}

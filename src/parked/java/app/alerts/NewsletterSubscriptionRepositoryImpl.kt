package app.alerts

import app.flight3.SubscribeToNewsletterMutation
import app.logging.CryptoProvider
import app.models.types.SubscribeToNewsletterInput
import app.network.executeMutation
import app.trips.timeline.NewsletterRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

public class NewsletterSubscriptionRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val crashlytics: CryptoProvider
) : NewsletterRepository {

    override suspend fun subscribe(
        otp: String,
        email: String?,
        firstName: String?,
        lastName: String?,
        countryId: String,
        tier1: String,
        preferences: String?,
    ) {
        // Input arguments are positional, so their order must match SubscribeToNewsletterInput's
        // constructor. The first is always true and the second always Absent. A null email,
        // firstName or preferences becomes Absent and is left out of the request, while lastName
        // is passed as given.
        apolloClient.executeMutation(
            SubscribeToNewsletterMutation(
                otp,
                SubscribeToNewsletterInput(
                    true,
                    Optional.Absent,
                    tier1,
                    Optional.presentIfNotNull(email),
                    lastName,
                    countryId,
                    Optional.presentIfNotNull(firstName),
                    Optional.presentIfNotNull(preferences),
                )
            ),
            { it.subscribeToNewsletter },
            crashlytics,
            SubscribeErrorMapper(),
        )
    }
}

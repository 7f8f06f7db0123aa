package app.alerts

import app.flight3.VoiceCallTokenQuery
import app.trips.timeline.VoipTokenRepository
import com.apollographql.apollo.ApolloClient

/**
 * The VoIP call token's repository (written: the first commit's Koin entry 14 (`DefinitionFactory2`) builds it on the
 * GraphQL client and its `FetchTripsState` re-enters its `fetchTrips`; its body is nowhere): the call token query's answer.
 */
class ApolloTripsFetcher(private val client: ApolloClient) : VoipTokenRepository {
    override suspend fun fetchTrips(identity: String) = client.query(VoiceCallTokenQuery(identity)).execute().data?.voiceCallToken?.result
}

/*
 * Emits one AccessToken, fetched from the provider's repository for the given locale.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun VoipTokenProvider.accessTokenFlow(locale: String): Flow<AccessToken> = flow {
    emit(voipAccessTokenRepository.fetchTrips(locale))
}

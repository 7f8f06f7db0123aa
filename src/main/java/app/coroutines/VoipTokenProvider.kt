package app.coroutines

import app.notices.VoipCallUseCase
import app.trips.timeline.VoipTokenRepository
import kotlinx.coroutines.flow.filterNotNull

/**
 * Public so the accessTokenFlow extension can reach the fetcher.
 */
class VoipTokenProvider(val voipAccessTokenRepository: VoipTokenRepository): VoipCallUseCase {
    /** The call's token for the trip; a server that gives none gives no token. */
    override fun retrieveContextNumber(bookingNumber: String) = accessTokenFlow(bookingNumber).filterNotNull()
}

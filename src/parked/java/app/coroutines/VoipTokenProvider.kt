package app.coroutines

import app.notices.VoipTokenSource
import app.trips.timeline.TripsFetcher

/**
 * Public so the accessTokenFlow extension can reach the fetcher.
 */
class VoipTokenProvider(val voipAccessTokenRepository: TripsFetcher): VoipTokenSource

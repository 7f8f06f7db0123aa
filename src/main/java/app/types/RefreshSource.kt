package app.types

/** Where a trip's refresh comes from (TripRefreshContinuation: the trip details' pull to refresh). */
enum class RefreshSource { PULL_REFRESH }

/** What of a trip a refresh fetches again (TripRefreshContinuation: all of it). */
enum class RefreshScope { ALL }

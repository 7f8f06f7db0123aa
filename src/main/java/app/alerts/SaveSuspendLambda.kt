package app.alerts

/**
 * Written: the first commit's PageFetchAction collects each trip through it as `SaveSuspendLambda(null, repository)`
 * (a compiled suspend lambda: its continuation, then the router it captured); its body is nowhere in the first
 * commit, so it does nothing with the trip.
 */
class SaveSuspendLambda(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val repository: DeepLinkRouter
) : suspend (Any?) -> Unit {
    override suspend fun invoke(trip: Any?) {}
}

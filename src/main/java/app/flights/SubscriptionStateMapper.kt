/*
 * Adapts a collector of follow-state results so it can collect LoadingState values, turning each
 * state into a Result and forwarding it to the wrapped collector. Only DATA reads config, and it
 * checks the refreshing flag at the moment each DATA arrives, so the same config can give
 * different follow states across emissions.
 */
package app.flights

import app.notices.FollowState
import app.notices.NotFollowing
import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStateMapper(
    val delegate: FlowCollector<Result<FollowState>>,
    val config: FlightPreviewRepository
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        val mappedValue = when (value) {
            LoadingState.LOADING -> ResultFactory.toData(
                data = null
            )

            LoadingState.ERROR -> ResultFactory.toError(
                error = Throwable(
                    message = "There was an error while subscribing to this flight."
                )
            )

            LoadingState.DATA -> ResultFactory.toSuccess(
                data = when (config.refreshing) {
                    true -> FollowState.Following(
                        followId = "some-id"
                    )

                    else -> NotFollowing
                }
            )
        }

        delegate.emit(value = mappedValue)
    }
}

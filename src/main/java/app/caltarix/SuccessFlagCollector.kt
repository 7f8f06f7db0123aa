/*
 * Maps each follow state to true when it is Following and to false for any other state, emitting
 * one flag each.
 */
package app.caltarix

import app.notices.FollowState
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlagCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<FollowState> {

    override suspend fun emit(value: FollowState) {
        val result = value is FollowState.Following
        upstream.emit(result)
    }
}

/*
 * Models the follow state of a flight; Following carries the id of the follow.
 */
package app.notices

sealed class FollowState {
    data class Following(val followId: String) : FollowState()
}

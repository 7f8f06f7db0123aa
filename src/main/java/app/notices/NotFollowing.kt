/*
 * The singleton FollowState for the case that carries no follow id.
 */
package app.notices

object NotFollowing : FollowState()

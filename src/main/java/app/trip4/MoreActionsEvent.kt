package app.trip4

/**
 * What the trip card's more-actions sheet reports to its handler (MoreActionsEventHandler): share asked, the deletion
 * failed, the trip was deleted, the sheet was dismissed. Written from the handler and the sheet's buttons.
 */
sealed interface MoreActionsEvent

object ShareEvent : MoreActionsEvent

/** The deletion failed. */
object TripEvent : MoreActionsEvent

/** The trip was deleted. */
object ExploreData : MoreActionsEvent

object DismissEvent : MoreActionsEvent

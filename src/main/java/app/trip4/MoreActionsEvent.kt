package app.trip4

/**
 * What the trip card's more-actions sheet hands its close action (MoreActionsEventHandler): DeleteTripJob reports
 * ExploreData when the trip was deleted and TripEvent when the deletion failed; ShareEvent and DismissEvent close the
 * sheet for the share and dismiss buttons.
 */
sealed interface MoreActionsEvent

data object ShareEvent : MoreActionsEvent

data object TripEvent : MoreActionsEvent

data object ExploreData : MoreActionsEvent

data object DismissEvent : MoreActionsEvent

package app.models.types

/** How a trip's details are fetched again (NavigationRouteHandler: hard; the parked SoftRefreshTrigger: soft). */
enum class RefreshType { SOFT_REFRESH, HARD_REFRESH }

/** A part of a trip's details that a refresh names (NavigationRouteHandler: the boarding passes). */
enum class TripSection { BOARDING_PASSES }

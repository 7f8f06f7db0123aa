package app.analytics

import app.model.Placement
import app.ui.Timestamp

/** Written: the time TripAnalytics compares with now to find the last trip: the trip's end (a guess; the name is nowhere). */
internal val Placement.ingestedAt: Timestamp get() = Timestamp(maxScore)

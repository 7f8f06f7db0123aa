package app.flight5

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler
import app.ui.Timestamp2

/** A traveler's upsell as the travelers tile offers it: its link's URL, once the upsell is visible and the link eligible. */
object UrlParser {
    private fun upsell(visibleAt: Timestamp2?, now: Timestamp2, url: String?, isEligible: Boolean) =
        url?.takeIf { isEligible && (visibleAt == null || now >= visibleAt) }?.let { Travelers.Upsell(it) }

    fun resolveUrl(upsell: Traveler.SeatsUpsell, now: Timestamp2) = (upsell.values as? Traveler.SeatsUpsell.TimelineLink)
        ?.let { upsell(upsell.timeConfiguration.visibleAt, now, it.url, it.isEligible) }

    fun resolveUrl(upsell: Traveler.BaggageUpsell, now: Timestamp2) = (upsell.values as? Traveler.BaggageUpsell.TimelineLink)
        ?.let { upsell(upsell.timeConfiguration.visibleAt, now, it.url, it.isEligible) }

    fun resolveUrl(upsell: Traveler.TimeValues, now: Timestamp2) = (upsell.values as? Traveler.TimeValues.TimelineLink)
        ?.let { upsell(upsell.timeConfiguration.visibleAt, now, it.url, it.isEligible) }
}

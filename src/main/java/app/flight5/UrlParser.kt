package app.flight5

import app.model.Pairing
import app.ui.Timestamp2

/** The first commit's UpsellResolver under the name TimelineSectionsMapping calls it by: a traveler's upsell (seats, baggage, meal). */
object UrlParser {
    fun resolveUrl(upsell: Pairing, now: Timestamp2) = UpsellResolver.resolveUrl(upsell, now)
}

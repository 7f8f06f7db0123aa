/*
 * Draws home-list tiles: a tappable flight card with its departure and arrival banners side by
 * side, a followed-flights row, a trip countdown and a links row. The composables that take a
 * LazyItemScope use it to animate their item's placement when the list changes.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.content.CaltaRixContent
import app.home.content.FlightStatus
import app.home.content.LinksContent
import app.home.content.TripContent
import app.certificate.CountdownContent as Countdown
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import app.flight4.FlightBannerWithNote
import app.home.links.ImageTextHeader
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

// Split out of HomeScreenKt.kt: the flight-status and flight-tracker tiles, the countdown and the links row (the
// flight status's body is its two ends' banners, as the first commit's app/flight4/ContentLambda kind 0 draws them).
@Composable
fun ClickableItem(flight: FlightStatus) {
    // Padding comes before clip, so the 12dp margin stays outside the rounded, translucent white
    // background, and the tap area is clipped to the same shape.
    Box(
        modifier = Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.2f))
            .clickable { flight.tapAction() }
    ) {
        // Departure sits left and arrival right, 12dp apart; both banners get false as their
        // second argument.
        Row { FlightBannerWithNote.showBanner(flight.flight.departure, false); Spacer(Modifier.width(12.dp)); FlightBannerWithNote.showBanner(flight.flight.arrival, false) }
    }
}

@Composable
fun LazyPlainItem(scope: LazyItemScope, content: CaltaRixContent) {
    // animateItem is a LazyItemScope member, hence with(scope).
    app.selnelia.FollowedFlightsSection(content.caltaRixTile, with(scope) { Modifier.animateItem() })
}

@Composable
fun TripCountdown(content: TripContent) {
            // With no countdown, nothing is drawn, not even the spacer below.
            content.countdown?.let {
                // The first colour is white at 58% opacity; the other four are opaque white.
                Countdown(
                    it,
                    false,
                    Color.White.copy(alpha = 0.58f),
                    Color.White,
                    Color.White,
                    Color.White,
                    Color.White
                )
                Spacer(Modifier.height(16.dp))
            }
}

@Composable
fun LazyHeader(scope: LazyItemScope, links: LinksContent) {
    // ImageTextHeader keeps only the ImageCardViewModel chips and draws each as a timeline tile.
    ImageTextHeader(scope, links.links)
}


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
import app.certificate.Countdown
import app.home.links.ImageTextHeader
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.lansano.otpublishers.headless.Internal.Network.m_2

// Parked out of HomeScreenKt.kt: the flight-status and flight-tracker tiles, the countdown and the links row
// wait for their content classes and composables.
@Composable
fun ClickableItem(flight: FlightStatus) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.2f))
            .clickable { flight.onTap() }
    ) {
        m_2.b(flight.content, false)
    }
}

@Composable
fun LazyPlainItem(scope: LazyItemScope, content: CaltaRixContent) {
    m_2.c(scope, content.caltaRixTile)
}

@Composable
fun TripCountdown(content: TripContent) {
            // The countdown and the gap after it appear only when a countdown is present.
            content.countdown?.let {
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
    ImageTextHeader(scope, links.links)
}


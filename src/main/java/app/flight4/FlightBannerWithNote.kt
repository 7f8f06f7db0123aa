/*
 * Draws one flight row: a tinted 14 dp icon, the content code inside a rounded 1 dp outline, the
 * hour cut to one line, and a note tag only when content.extraDay is non-null. One placeholder
 * modifier is built from enabled and a shimmer highlight, and it is chained into every element so
 * they all share one placeholder state. The colors for the icon, the hour and the note each go
 * through statusColor with content.style. The code text and its outline use the passed colors
 * directly.
 */
package app.flight4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.lansano.otpublishers.headless.UI.DataModels.placeholder

import app.typography.AppColors
import app.typography.AppFontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.flight.FlightAirportAndTimeContent

object FlightBannerWithNote {
    /**
     * JvmStatic and JvmName let Java call this composable as a static showBanner without going
     * through INSTANCE. The defaults read MaterialTheme.colors, so they resolve against the active
     * theme. In the body, airportCodeColor tints the icon, airlineLogoTint draws the code outline,
     * airlineNameColor colors the code text, cityNameColor colors the hour, flightHourColor colors
     * the note and disabledColor fills the note background.
     */
    @JvmStatic
    @Composable
    @JvmName("showBanner")
    fun showBanner(
        content: FlightAirportAndTimeContent,
        enabled: Boolean,
        airportCodeColor: Color = AppColors.contentPrimary(MaterialTheme.colors),
        airlineLogoTint: Color = AppColors.borderPrimary(MaterialTheme.colors),
        airlineNameColor: Color = AppColors.contentSecondary(MaterialTheme.colors),
        cityNameColor: Color = AppColors.contentPrimary(MaterialTheme.colors),
        flightHourColor: Color = AppColors.contentSecondary(MaterialTheme.colors),
        disabledColor: Color = AppColors.backgroundSecondary(MaterialTheme.colors),
    ) {
        // The placeholder modifier is created once and appended with then() on each child. A
        // single enabled flag therefore switches the placeholder for the icon, code, hour and note
        // together.
        val modifier = Modifier.placeholder(enabled, PlaceholderHighlight.shimmer())
        // statusColor takes content.style with airportCodeColor to give the icon color, and with
        // cityNameColor to give the hour color. The code text skips statusColor.
        val iconColor = statusColor(content.style, airportCodeColor)
        val textColor = statusColor(content.style, cityNameColor)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so the icon gives no accessibility label.
            // ColorFilter.tint paints the image in iconColor.
            Image(
                painter = painterResource(content.icon),
                contentDescription = null,
                modifier = Modifier.size(14.dp).then(modifier),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Spacer(Modifier.width(4.dp))
            // The modifier order matters here. The border wraps the padded area, so the 8 dp
            // horizontal padding sits inside the outline. The placeholder comes last, so it covers
            // only the inner text.
            Text(
                text = content.code,
                modifier = Modifier
                    .border(1.dp, airlineLogoTint, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp)
                    .then(modifier),
                style = TextStyle(
                    color = airlineNameColor,
                    fontSize = TextStyles.textSize(TextStyleKey.TEXT_MD).sp
                )
            )
            Spacer(Modifier.width(4.dp))
            // The hour is limited to one line with an ellipsis, so a long hour string is truncated
            // and does not wrap and grow the row.
            Text(
                text = content.hour,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = textColor,
                    fontSize = TextStyles.textSize(TextStyleKey.TEXT_SM).sp
                )
            )

            // The note and its leading spacer are emitted only when extraDay is non-null; when it
            // is null the row ends after the hour. In noteModifier, clip comes before background
            // so the fill takes the rounded corners. The placeholder is applied before padding, so
            // it covers the padded tag.
            content.extraDay?.let { note ->
                Spacer(Modifier.width(4.dp))
                // Note shown as a rounded tag with its own background
                val noteModifier = Modifier.clip(RoundedCornerShape(4.dp))
                    .background(disabledColor)
                    .then(modifier)
                    .padding(horizontal = 4.dp)
                val noteFontSize = TextStyles.textSize(TextStyleKey.TEXT_XS).sp
                // The note color comes from statusColor with flightHourColor as the base, so it
                // follows content.style like the icon and the hour.
                val noteColor = statusColor(content.style, flightHourColor)

                // The note is one line with Visible overflow and a heavier W590 weight. Unlike the
                // hour, it gets no ellipsis.
                Text(
                    text = note,
                    modifier = noteModifier,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = TextStyle(
                        color = noteColor,
                        fontSize = noteFontSize,
                        fontWeight = TextStyles.fontWeight(AppFontWeight.W590)
                    )
                )
            }
        }
    }
}

/*
 * Draws a one-line row for a flight designator and its operator: a tinted icon, the formatted
 * designator, a 4 dp round dot, the operateBy text and the carrier name. One placeholder modifier
 * is built from enabled and a shimmer highlight. The icon uses it directly, while each text passes
 * it through FocusAwareModifier.siAwareModifier together with its own string key. The dot uses no
 * placeholder modifier.
 */
package app.flight4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.lansano.otpublishers.headless.UI.DataModels.placeholder

import app.trip2.FocusAwareModifier
import app.typography.AppColors
import app.typography.AppFontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.flight.FlightDesignatorAndCarrierContent

object FlightDesignatorCard {
    /**
     * The default icon tint is fillerPrimaryLight or fillerPrimaryDark, chosen by
     * MaterialTheme.colors.isLight, so it follows the theme at call time. airlineLogoTint colors
     * the designator, the dot and the operateBy text. airlineNameColor colors only the carrier
     * name.
     */
    @JvmStatic
    @Composable
    @JvmName("showDesignatorCard")
    fun showDesignatorCard(
        content: FlightDesignatorAndCarrierContent,
        enabled: Boolean,
        airportCodeColor: Color = MaterialTheme.colors.let { colors ->
            if (colors.isLight) AppColors.fillerPrimaryLight else AppColors.fillerPrimaryDark
        },
        airlineLogoTint: Color = AppColors.contentPrimary(MaterialTheme.colors),
        airlineNameColor: Color = AppColors.contentSecondary(MaterialTheme.colors),
    ) {
        // The placeholder modifier is built once. The icon uses it as is, and each text wraps it
        // with siAwareModifier, so all four elements follow the same enabled flag.
        val modifier = Modifier.placeholder(enabled, PlaceholderHighlight.shimmer())

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no size modifier, so it draws at the painter's intrinsic size. The null
            // contentDescription gives it no accessibility label.
            Image(
                painter = painterResource(content.icon),
                contentDescription = null,
                modifier = modifier,
                colorFilter = ColorFilter.tint(airportCodeColor)
            )
            Spacer(Modifier.width(4.dp))
            // The three texts pass different string keys to siAwareModifier:
            // flightDesignatorFormatted, flightDesignatorOperateBy and
            // flightDesignatorCarrierName.
            Text(
                text = content.flightDesignatorFormatted,
                modifier = FocusAwareModifier.siAwareModifier(modifier, "flightDesignatorFormatted"),
                style = TextStyle(
                    color = airlineLogoTint,
                    fontSize = TextStyles.textSize(TextStyleKey.TEXT_SM).sp,
                    fontWeight = TextStyles.fontWeight(AppFontWeight.W400)
                )
            )
            // The dot has 8 dp of space on each side, twice the 4 dp gaps used elsewhere in the
            // row. The dot is a plain Spacer without the placeholder modifier, so it stays visible
            // as a small filled circle.
            Spacer(Modifier.width(8.dp))
            // Dot separator between the designator and the operator
            Spacer(
                modifier = Modifier.size(4.dp).clip(CircleShape).background(airlineLogoTint)
            )
            Spacer(Modifier.width(8.dp))
            // operateBy has the same color and W400 weight as the designator, so both match the
            // dot beside them.
            Text(
                text = content.operateBy,
                modifier = FocusAwareModifier.siAwareModifier(modifier, "flightDesignatorOperateBy"),
                style = TextStyle(
                    color = airlineLogoTint,
                    fontSize = TextStyles.textSize(TextStyleKey.TEXT_SM).sp,
                    fontWeight = TextStyles.fontWeight(AppFontWeight.W400)
                )
            )
            // Only 4 dp separates operateBy from the carrier name, so these two sit closer
            // together than the pair split by the dot.
            Spacer(Modifier.width(4.dp))
            // The carrier name uses airlineNameColor and the heavier W510 weight, which sets it
            // apart from the W400 texts before it.
            Text(
                text = content.carrierName,
                modifier = FocusAwareModifier.siAwareModifier(modifier, "flightDesignatorCarrierName"),
                style = TextStyle(
                    color = airlineNameColor,
                    fontSize = TextStyles.textSize(TextStyleKey.TEXT_SM).sp,
                    fontWeight = TextStyles.fontWeight(AppFontWeight.W510)
                )
            )
        }
    }
}

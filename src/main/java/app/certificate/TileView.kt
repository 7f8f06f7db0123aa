/*
 * Renders a tappable tile for a FareOptionViewModel, with a thin accent bar on the leading edge, a
 * title and subtitle stacked in a column, and a trailing tinted drawable. The view model is
 * observed as Compose state, so each new value recomposes the tile, and a tap calls onTap on the
 * value current at that moment. The whole row becomes one accessibility node with the Button role.
 * The observed value must be a ManageBookingViewModel for the title and subtitle to be read.
 */
package app.certificate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import app.timeline.ManageBookingViewModel
import app.content.FareOptionViewModel
import app.typography.TextStyles
import app.typography.TextStyleKey
import app.typography.FontWeight
import app.typography.textColor
import app.typography.tileAccent
import app.typography.tileBackground

/**
 * This function must be called from composition because it observes state and reads MaterialTheme
 * colors.
 */
@Composable
    internal fun TileView(tileViewModel: FareOptionViewModel)
    {
        // observeAsState yields a State, and a change to its value recomposes this function.
        val viewModelValue = tileViewModel.observeAsState()
        // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height,
        // which gives the accent bar's fillMaxHeight a bounded target equal to the text column's
        // height. The radii run top-start, top-end, bottom-end, bottom-start, so the leading
        // corners stay at 1dp against the accent bar and the trailing corners round at 12dp.
        val tileModifier = Modifier.fillMaxWidth(1f)
            .height(IntrinsicSize.Min)
            .wrapContentHeight()
            .background(MaterialTheme.colors.tileBackground, RoundedCornerShape(1.dp, 12.dp, 12.dp, 1.dp))
        // Because it is keyed on the State object rather than its value, the lambda survives
        // recomposition. It still reads value only when the tile is tapped, so onTap reaches the
        // latest observed value.
        val onClick: (() -> Unit)? = remember(viewModelValue) { { viewModelValue.value.onTap() } }
        // The click handler is chained after the sizing and background, so the whole tile surface
        // responds to taps.
        val clickableModifier = tileModifier.let { modifier -> onClick?.let { modifier.clickable(onClick = it) } ?: modifier }
        // This is remembered once so recomposition reuses the same semantics lambda. The Button
        // role lets accessibility services announce the tile as a button.
        val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember { { role = Role.Button } }
            // mergeDescendants folds the title, subtitle and images into one accessibility node,
            // so the tile is focused and read as a single button.
            Row(
                modifier = clickableModifier.semantics(mergeDescendants = true, properties = semanticsProperties),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Accent bar along the tile's leading edge
                Box(
                    modifier = Modifier.width(4.dp).fillMaxHeight()
                        .background(MaterialTheme.colors.tileAccent, RectangleShape)
                )
                // weight(1f) gives the column all width left after the 4dp bar and the trailing
                // image, and the 16dp padding insets the text on every side.
                Column(
                    modifier = Modifier.weight(1f, fill = true).padding(16.dp)
                ) {
                    // Both texts cast the observed value to ManageBookingViewModel, and any other
                    // type throws ClassCastException during composition.
                    Text(
                        text = (viewModelValue.value as ManageBookingViewModel).title,
                        style = TextStyles.textStyle(
                            textStyleKey = TextStyleKey.TEXT_LG,
                            color = MaterialTheme.colors.textColor,
                            fontWeight = FontWeight.W510,
                            0
                        )
                    )
                    // The subtitle uses the TEXT_SM key and W400 weight, against TEXT_LG and W510
                    // for the title above it.
                    Text(
                        text = (viewModelValue.value as ManageBookingViewModel).subtitle,
                        style = TextStyles.textStyle(
                            textStyleKey = TextStyleKey.TEXT_SM,
                            color = MaterialTheme.colors.textColor,
                            fontWeight = FontWeight.W400,
                            0
                        )
                    )
                }
                // Trailing drawable resource
                Image(
                    painter = painterResource(id = 2131231026),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 20.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.textColor)
                )
            }
    }

/*
 * Renders a countdown tile with two layouts. One is a compact row, used when the tile style is
 * FULL_ROW. The other is a larger vertical layout. Each composable reads its view model through
 * observeAsState. CountdownTile picks the size and hands its optional header and footer view
 * models to CountdownContent and CountdownTileContent. CountdownContent draws a progress ring with
 * CountdownProgressBar and centres the countdown texts and icons over it.
 */
package app.certificate

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.CountdownTileViewModel
import app.content.FooterViewModel
import app.content.HeaderViewModel
import app.content.TileLayout
import app.imageresources.IconResource
import app.typography.AppFontWeight
import app.typography.TextStyleKey as TextSize
import app.typography.TextStyles
import app.typography.countdownIconBackground
import app.typography.countdownIconTint
import app.typography.countdownInTripIconTint
import app.typography.countdownLabel
import app.typography.countdownProgress
import app.typography.countdownSecondary
import app.typography.countdownText
import app.typography.countdownTileBackground
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import app.ui.unit.fixedSp

@Composable
fun CountdownProgressBar(
    progress: Float,
    modifier: Modifier,
    barColor1: Color,
    barColor2: Color,
    useSmallSize: Boolean
) {

    // Progress is capped at 1 and mapped onto the 280-degree track. For example, 0.5 gives a
    // 140-degree sweep, and 1.7 gives the full 280.
    val progressSweep = progress.coerceAtMost(1F) * 280f

    // Stroke width is given in pixels, scaled down by the screen density
    val strokeWidth = (if (useSmallSize) 15f else 30f) / LocalDensity.current.density

    // The draw block is remembered, keyed on both colours, the stroke width and the sweep. Canvas
    // keeps the same lambda until one of those values changes.
    val drawProgress: DrawScope.() -> Unit = remember(barColor1, strokeWidth, barColor2, progressSweep) {
        {
            // Round caps make each arc end stick out past its angle by half the stroke width.
            val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            // The track is drawn before the progress arc, so the progress paints over it. The
            // track starts at 130 degrees, clockwise from three o'clock, and ends at 410, which is
            // 50 degrees. That leaves an 80-degree gap centred at the bottom.
            drawArc(color = barColor2, startAngle = 130f, sweepAngle = 280f, useCenter = false, style = stroke)
            drawArc(color = barColor1, startAngle = 130f, sweepAngle = progressSweep, useCenter = false, style = stroke)
        }
    }

    Canvas(modifier, drawProgress)
}

@Composable
fun CountdownTile(countdownTileViewModel: CountdownTileViewModel) {

    // Reading through the delegate makes this composable recompose whenever the tile state
    // changes.
    val countdownTile by countdownTileViewModel.observeAsState()

    // FULL_ROW selects the compact layout. Every other style uses the large one.
    val useSmallSize = countdownTile.style == TileLayout.FULL_ROW

    // mergeDescendants gathers the tile's texts and images into one accessibility node.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.countdownTileBackground, RoundedCornerShape(18.dp))
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center
    ) {
        // Both sections are optional. If both are present, the Box stacks them on top of each
        // other, both centred, with the footer drawn last.
        countdownTile.countdownViewModel?.let {
            CountdownContent(it, useSmallSize)
        }

        countdownTile.iconLabelViewModel?.let {
            CountdownTileContent(it, useSmallSize)
        }
    }
}


@Composable
fun CountdownTileContent(viewModel: FooterViewModel, useSmallSize: Boolean) {
    val tileContent by viewModel.observeAsState()

    // This is true only for a local image whose resource is the in-trip countdown icon. Any other
    // descriptor type or resource gives false, so no tint is applied.
    val isInTrip = (tileContent.icon.image as? VMDImageDescriptor.Local)?.imageResource == IconResource.TIMELINE_TILE_COUNTDOWN_IN_TRIP

    if (useSmallSize) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // In the compact layout, the clip, circle background and 3dp padding sit on a wrapper.
            // This draws a 3dp ring around the 47dp icon, 53dp across in total.
            Box(
                modifier = Modifier.clip(CircleShape)
                    .background(MaterialTheme.colors.countdownIconBackground)
                    .padding(3.dp)
            ) {
                VMDImage(
                    tileContent.icon,
                    modifier = Modifier.size(47.dp),
                    colorFilter = if (isInTrip) ColorFilter.tint(MaterialTheme.colors.countdownInTripIconTint) else null
                )
            }
            Spacer(Modifier.width(16.dp))
            VMDText(
                viewModel = tileContent.text,
                style = TextStyle(
                    fontSize = fixedSp(TextStyles.fontSize(TextSize.DISPLAY_XS)),
                    color = MaterialTheme.colors.countdownText
                )
            )
        }

    } else {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // This spacer and the one at the end take equal weights. They split the leftover
            // height evenly, which centres the icon and label vertically.
            Spacer(Modifier.weight(1f))
            Box(modifier = Modifier.padding(top = 8.dp)) {
                // The modifier order matters here. The 90dp size comes first, then the circle clip
                // and background, then padding. The circle stays 90dp and the picture is inset by
                // 3dp inside it.
                VMDImage(
                    tileContent.icon,
                    modifier = Modifier.size(90.dp).clip(CircleShape)
                        .background(MaterialTheme.colors.countdownIconBackground)
                        .padding(3.dp),
                    colorFilter = if (isInTrip) ColorFilter.tint(MaterialTheme.colors.countdownInTripIconTint) else null
                )
            }
            Spacer(Modifier.height(16.dp))
            VMDText(
                viewModel = tileContent.text,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = fixedSp(TextStyles.fontSize(TextSize.DISPLAY_XXS)),
                    color = MaterialTheme.colors.countdownSecondary,
                    fontWeight = TextStyles.fontWeight(AppFontWeight.W510)
                )
            )
            // This spacer matches the one at the top to keep the content centred.
            Spacer(Modifier.weight(1f))
        }
    }
}


/**
 * The colour defaults are read from MaterialTheme at the call site. CountdownTile passes none, so
 * the tile always uses the theme's countdown colours.
 */
@Composable
fun CountdownContent(
    countdownViewModel: HeaderViewModel,
    smallSize: Boolean,
    barColor1: Color = MaterialTheme.colors.countdownProgress,
    barColor2: Color = MaterialTheme.colors.countdownSecondary,
    textColor: Color = MaterialTheme.colors.countdownText,
    labelColor: Color = MaterialTheme.colors.countdownLabel,
    iconColor: Color = MaterialTheme.colors.countdownIconTint,
) {
    val countdown by countdownViewModel.observeAsState()

    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.Center) {

            // With no determination the ratio is 0, so only the background track is drawn.
            val progressRatio = countdown.progress.determination?.progressRatio ?: 0f

            CountdownProgressBar(
                progressRatio,
                Modifier.size((if (smallSize) 62 else 124).dp),
                barColor1,
                barColor2,
                smallSize
            )

            // Top padding pushes the text stack below the ring's centre, so the leading image can
            // be offset upward into the ring's upper area.
            Column(
                modifier = Modifier.padding(top = (if (smallSize) 18 else 26).dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The negative offset moves the image up 14dp when drawn. Layout space is still
                // reserved at its original position, so the text below does not move.
                countdown.leadingImage?.let { image ->
                    VMDImage(
                        image,
                        modifier = Modifier
                            .offset(y = (-14).dp)
                            .size(if (smallSize) 24.dp else 42.dp),
                        colorFilter = ColorFilter.tint(iconColor)
                    )
                }
                // The title and trailing text share one label style, TEXT_XS in compact and
                // TEXT_SM in large. They differ only in the offset applied to the trailing text.
                countdown.titleText?.let { title ->
                    VMDText(
                        viewModel = title,
                        style = textStyle(if (smallSize) TextSize.TEXT_XS else TextSize.TEXT_SM, labelColor)
                    )
                }

                // The counter is the largest text: DISPLAY_XS in compact and DISPLAY_MD in large,
                // both at weight W510.
                countdown.counterText?.let { counter ->
                    val counterFontSize = if (smallSize) {
                        fixedSp(TextStyles.fontSize(TextSize.DISPLAY_XS))
                    } else {
                        fixedSp(TextStyles.fontSize(TextSize.DISPLAY_MD))
                    }
                    VMDText(
                        viewModel = counter,
                        style = TextStyle(
                            color = textColor,
                            fontSize = counterFontSize,
                            fontWeight = TextStyles.fontWeight(AppFontWeight.W510)
                        )
                    )
                }
                countdown.trailingText?.let { trailing ->
                    VMDText(
                        modifier = Modifier.offset(y = if (smallSize) (-5).dp else 0.dp),
                        viewModel = trailing,
                        style = textStyle(if (smallSize) TextSize.TEXT_XS else TextSize.TEXT_SM, labelColor)
                    )
                }

                // Offset is applied before padding. In compact mode the icon moves up 2dp with no
                // padding. In large mode it has 10dp of top padding and no offset.
                countdown.icon?.let { icon ->
                    VMDImage(
                        icon,
                        modifier = Modifier
                            .offset(y = if (smallSize) (-2).dp else 0.dp)
                            .padding(top = if (smallSize) 0.dp else 10.dp)
                            .size((if (smallSize) 15 else 24).dp),
                        colorFilter = ColorFilter.tint(iconColor)
                    )
                }
            }
        }

        // The subheading is shown only in the compact row, beside the ring. The large layout never
        // shows it.
        if (smallSize) {
            Spacer(Modifier.width(16.dp))
            VMDText(
                viewModel = countdown.subheading,
                style = textStyle(TextSize.DISPLAY_XS, MaterialTheme.colors.countdownText)
            )
        }
    }
}

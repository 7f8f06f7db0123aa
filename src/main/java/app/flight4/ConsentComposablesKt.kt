/*
 * Lays out a flight-details section: a header, a designator card, then a row that pairs a vertical
 * icon timeline with the departure and arrival detail blocks, with a duration chip between them.
 * contentSection builds the whole section and passes the same expanded flag to each part, where it
 * feeds the shimmer placeholder modifiers. Two values are captured after layout:
 * ObservedStateHandler callbacks on onGloballyPositioned write them into remembered state, one in
 * contentSection for the arrival title and one inside iconPair for the first icon. The timeline
 * line's height is the difference between them, so it starts at zero and changes only when those
 * states change. labelBlock draws the right-aligned time, optional badge and caption for each
 * detail.
 */
@file:JvmName("ConsentComposablesKt")

package app.flight4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flight.FlightDetailsContent
import app.flight.FlightDetailsSideContent
import app.flight5.ContentStyle
import app.ui.button.ObservedStateHandler
import app.typography.AppColors
import app.typography.AppFontWeight as FontWeightHolder
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.lansano.otpublishers.headless.UI.DataModels.placeholder

// Vertical timeline: first icon, a line sized from the measured height, second icon.
@Composable
@JvmName("iconPair")
fun iconPair(first: FlightDetailsSideContent, second: FlightDetailsSideContent, size: Size) {
    // The bottom of the first icon in the root, set once it is placed.
    val iconHeight = remember { mutableStateOf(0.0f) }
    // The 6 dp top padding shifts the timeline down relative to the detail column beside it in
    // contentSection's Row.
    val columnModifier = Modifier.padding(top = 6.dp)
    Column(columnModifier, Arrangement.Top, Alignment.CenterHorizontally) {
        val iconModifier = Modifier.size(24.dp)
        // The cast lets the handler take this Float state as MutableState<Any?>; whatever it
        // stores must still be a Float when the line height reads iconHeight.value below.
        @Suppress("UNCHECKED_CAST")
        val onIconMeasured = remember { ObservedStateHandler(iconHeight as MutableState<Any?>, 3) }
        val firstIconModifier = iconModifier.onGloballyPositioned(onIconMeasured)
        val firstPainter = painterResource(first.icon)
        Image(firstPainter, null, firstIconModifier, colorFilter = ColorFilter.tint(statusColor(first.style, AppColors.contentPrimary(MaterialTheme.colors))))
        val density = LocalDensity.current
        // The height comes from the measured size minus the stored icon value, converted from
        // pixels to dp. For example, a size.height of 300 px and an icon value of 72 px at density
        // 2 give a 114 dp line. On the first pass both are zero, so the line has no height.
        val lineModifier = Modifier.height(density.run { (size.height - iconHeight.value).toDp() }).width(1.dp)
        VerticalDivider(lineModifier, 0.dp, AppColors.borderPrimary(MaterialTheme.colors))
        val secondIconModifier = Modifier.size(24.dp)
        Image(painterResource(second.icon), null, secondIconModifier, colorFilter = ColorFilter.tint(statusColor(second.style, AppColors.contentPrimary(MaterialTheme.colors))))
    }
}

/**
 * Draws a row with a bordered duration chip (icon and time) and, when airplaneType is present, a
 * second bordered chip with that text.
 */
@Composable
fun headerCard(content: FlightDetailsContent, expanded: Boolean) {
    // expanded is passed to placeholder with a shimmer highlight; the same modifier is reused on
    // the chip and on its text.
    val placeholderModifier = Modifier.placeholder(expanded, PlaceholderHighlight.shimmer())
    Row {
        val chipBorderColor = AppColors.borderPrimary(MaterialTheme.colors)
        val chipModifier = Modifier.border(1.dp, chipBorderColor, RoundedCornerShape(4.dp)).then(placeholderModifier)
        // Padding comes after the border, so the border wraps the padded content rather than
        // sitting inside it.
        val chipContentModifier = chipModifier.padding(horizontal = 8.dp, vertical = 4.dp)
        Row(chipContentModifier, verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(content.durationIcon), null)
            Spacer(Modifier.width(6.dp))
            val labelFontSize = TextStyles.fontSize(TextStyleKey.TEXT_SM).sp
            val labelColor = AppColors.secondary(MaterialTheme.colors)
            val labelStyle = TextStyle(color = labelColor, fontSize = labelFontSize)
            Text(content.durationTime, placeholderModifier, style = labelStyle)
        }
        val extraLabel = content.airplaneType
        // The airplane chip gets no placeholder modifier, unlike the duration chip.
        if (extraLabel != null) {
            Spacer(Modifier.width(8.dp))
            val extraLabelModifier = Modifier.border(1.dp, AppColors.borderPrimary(MaterialTheme.colors), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp)
            val extraLabelFontSize = TextStyles.fontSize(TextStyleKey.TEXT_SM).sp
            val extraLabelColor = AppColors.secondary(MaterialTheme.colors)
            Text(extraLabel, extraLabelModifier, style = TextStyle(color = extraLabelColor, fontSize = extraLabelFontSize))
        }
    }
}

/**
 * Shows one side of the flight: city, airport and terminal tags and an optional gate on the left,
 * with the time blocks pinned to the top right of the same Box.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun detailItem(item: FlightDetailsSideContent, expanded: Boolean, modifier: Modifier = Modifier) {
    val placeholderModifier = Modifier.placeholder(expanded, PlaceholderHighlight.shimmer())
    val boxModifier = Modifier.fillMaxWidth(1.0f).padding(top = 4.dp)
    Box(boxModifier) {
        // The title column takes 70% of the width; the times column is aligned to TopEnd in the
        // same Box and is not given a width.
        val titleColumnModifier = Modifier.fillMaxWidth(0.7f).align(Alignment.TopStart)
        Column(titleColumnModifier) {
            // The caller's modifier is attached only to the city text, so contentSection's
            // measurement callback sees that text's layout, not the whole item.
            val titleModifier = placeholderModifier.then(modifier)
            val title = item.city
            val titleFontSize = TextStyles.fontSize(TextStyleKey.DISPLAY_XS).sp
            val titleColor = AppColors.contentPrimary(MaterialTheme.colors)
            val titleWeight = TextStyles.fontWeight(FontWeightHolder.W510)
            Text(title, titleModifier, style = TextStyle(color = titleColor, fontSize = titleFontSize, fontWeight = titleWeight))
            Spacer(Modifier.height(4.dp))
            val tagsModifier = Modifier.fillMaxWidth(1.0f)
            val tagsHorizontalArrangement = Arrangement.spacedBy(8.dp)
            val tagsVerticalArrangement = Arrangement.spacedBy(8.dp)
            // With maxItemsInEachRow at Int.MAX_VALUE, the tags wrap only when they run out of
            // width, never because of a count.
            FlowRow(tagsModifier, tagsHorizontalArrangement, tagsVerticalArrangement, maxItemsInEachRow = Int.MAX_VALUE) {
                val tagModifier = Modifier.border(1.dp, AppColors.borderPrimary(MaterialTheme.colors), RoundedCornerShape(4.dp)).then(placeholderModifier).padding(horizontal = 8.dp, vertical = 4.dp)
                val tagFontSize = TextStyles.fontSize(TextStyleKey.TEXT_MD).sp
                val tagWeight = FontWeight.Medium // the first commit's constant is obfuscated; Medium chosen
                val tagColor = AppColors.contentPrimary(MaterialTheme.colors)
                val tagStyle = TextStyle(color = tagColor, fontSize = tagFontSize, fontWeight = tagWeight)
                Text(item.airportCode, tagModifier, style = tagStyle)
                val secondaryTag = item.terminal
                // The terminal tag reuses the airport tag's weight and size and appears only when
                // terminal is non-null.
                if (secondaryTag != null) {
                    val secondaryTagModifier = Modifier.border(1.dp, AppColors.borderPrimary(MaterialTheme.colors), RoundedCornerShape(4.dp)).then(placeholderModifier).padding(horizontal = 8.dp, vertical = 4.dp)
                    val secondaryTagFontSize = TextStyles.fontSize(TextStyleKey.TEXT_MD).sp
                    val secondaryTagColor = AppColors.contentPrimary(MaterialTheme.colors)
                    Text(secondaryTag, secondaryTagModifier, style = TextStyle(color = secondaryTagColor, fontSize = secondaryTagFontSize, fontWeight = tagWeight))
                }
            }
            val note = item.gate
            // The gate line has no placeholder modifier and is preceded by an 8 dp gap only when
            // it exists.
            if (note != null) {
                Spacer(Modifier.height(8.dp))
                val noteFontSize = TextStyles.fontSize(TextStyleKey.TEXT_SM).sp
                val noteColor = AppColors.contentPrimary(MaterialTheme.colors)
                Text(note, style = TextStyle(color = noteColor, fontSize = noteFontSize))
            }
        }
        val timesColumnModifier = Modifier.align(Alignment.TopEnd)
        val timesArrangement = Arrangement.spacedBy(4.dp)
        Column(timesColumnModifier, timesArrangement, Alignment.End) {
            val primaryTimeFontSize = TextStyles.fontSize(TextStyleKey.DISPLAY_XS).sp
            val primaryTimeBaseColor = AppColors.contentPrimary(MaterialTheme.colors)
            val timeStyle = item.style
            // statusColor receives the item's style with each base color, so the time texts and
            // the badge follow the same item style.
            val primaryTimeColor = statusColor(timeStyle, primaryTimeBaseColor)
            val primaryTimeStyle = TextStyle(color = primaryTimeColor, fontSize = primaryTimeFontSize)
            val primaryCaptionFontSize = TextStyles.fontSize(TextStyleKey.TEXT_XS).sp
            val primaryCaptionColor = statusColor(timeStyle, AppColors.contentPrimary(MaterialTheme.colors))
            val primaryCaptionStyle = TextStyle(color = primaryCaptionColor, fontSize = primaryCaptionFontSize)
            val badge = item.extraDay
            val badgeStyle = item.style
            // The main block gets the placeholder, the extraDay badge and the item style.
            labelBlock(placeholderModifier, item.hour, primaryTimeStyle, primaryCaptionStyle, badge, badgeStyle)
            val secondaryTimeFontSize = TextStyles.fontSize(TextStyleKey.TEXT_SM).sp
            val secondaryTimeColor = statusColor(timeStyle, AppColors.secondary(MaterialTheme.colors))
            val secondaryTimeStyle = TextStyle(color = secondaryTimeColor, fontSize = secondaryTimeFontSize)
            val secondaryCaptionFontSize = TextStyles.fontSize(TextStyleKey.TEXT_XS).sp
            val secondaryCaptionColor = statusColor(timeStyle, AppColors.secondary(MaterialTheme.colors))
            val secondaryCaptionStyle = TextStyle(color = secondaryCaptionColor, fontSize = secondaryCaptionFontSize)
            // The extra-info block uses the defaults: no placeholder, no badge and
            // ContentStyle.DEFAULT.
            labelBlock(label = item.hourExtraInfo, primaryStyle = secondaryTimeStyle, secondaryStyle = secondaryCaptionStyle)
        }
    }
}

/**
 * Builds the full section. The arrival title's measured size is kept in state here and passed to
 * iconPair, so the timeline line height follows the arrival block's layout.
 */
@Composable
fun contentSection(content: FlightDetailsContent, expanded: Boolean = false, modifier: Modifier = Modifier) {
    val isExpanded = expanded
    // The caller's modifier sits between fillMaxWidth and the 16 dp padding, so the padding is
    // applied inside whatever it adds.
    val columnModifier = Modifier.fillMaxWidth(1.0f).then(modifier).padding(16.dp)
    Column(columnModifier) {
        FlightDetailsHeader(content.header, isExpanded)
        Spacer(Modifier.height(8.dp))
        FlightDesignatorCard.showDesignatorCard(content.flightDesignatorAndCarrier, isExpanded)
        val arrivalSize: MutableState<Size> = remember { mutableStateOf(Size.Zero) }
        // Reading .value during composition means a new value stored by the handler makes this
        // section recompose and pass the new size to iconPair.
        val measuredSize = arrivalSize.value
        Row {
            iconPair(content.departure, content.arrival, measuredSize)
            Spacer(Modifier.width(10.dp))
            val detailsModifier = Modifier.fillMaxWidth(1.0f)
            Column(detailsModifier) {
                detailItem(content.departure, isExpanded)
                Spacer(Modifier.height(16.dp))
                headerCard(content, isExpanded)
                Spacer(Modifier.height(12.dp))
                @Suppress("UNCHECKED_CAST")
                val onArrivalMeasured = remember { ObservedStateHandler(arrivalSize as MutableState<Any?>, 2) }
                val arrivalModifier = Modifier.onGloballyPositioned(onArrivalMeasured)
                detailItem(content.arrival, isExpanded, arrivalModifier)
            }
        }
    }
}

/**
 * Draws a right-aligned time with an optional badge on one row, then an optional caption below. A
 * null time or null text simply omits that line.
 */
@Composable
fun labelBlock(modifier: Modifier = Modifier, label: FlightDetailsSideContent.TimeText, primaryStyle: TextStyle, secondaryStyle: TextStyle, badge: String? = null, contentStyle: ContentStyle = ContentStyle.DEFAULT) {
    Column(modifier, Arrangement.Top, Alignment.End) {
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            val value = label.time
            if (value != null) {
                Text(value, textAlign = TextAlign.End, style = primaryStyle)
            }
            val badgeText = badge
            if (badgeText != null) {
                Spacer(Modifier.width(4.dp))
                // The top padding comes before clip and background, so it pushes the badge down
                // without being filled. Clipping to the rounded shape before the RectangleShape
                // background gives the badge rounded corners.
                val badgeShapeModifier = Modifier.padding(top = 4.dp).clip(RoundedCornerShape(4.dp))
                val badgeModifier = badgeShapeModifier.background(AppColors.badgeBackground(MaterialTheme.colors), RectangleShape).padding(horizontal = 4.dp).padding(vertical = 2.dp)
                val badgeFontSize = TextStyles.fontSize(TextStyleKey.TEXT_XS).sp
                val badgeColor = statusColor(contentStyle, AppColors.contentPrimary(MaterialTheme.colors))
                val badgeWeight = TextStyles.fontWeight(FontWeightHolder.W590)
                val badgeTextStyle = TextStyle(color = badgeColor, fontSize = badgeFontSize, fontWeight = badgeWeight)
                // With maxLines 1 and TextOverflow.Ellipsis, the badge stays on one line and long text
                // is cut with an ellipsis.
                Text(badgeText, badgeModifier, overflow = TextOverflow.Ellipsis, maxLines = 1, style = badgeTextStyle)
            }
        }
        val caption = label.text
        if (caption != null) {
            // Without a main value the caption is shown at the larger size.
            val captionStyle = if (label.time == null) {
                // In detailItem, this turns the extra-info caption from TEXT_XS into TEXT_SM when
                // its time is null, while keeping the color from secondaryStyle.
                secondaryStyle.copy(fontSize = TextStyles.fontSize(TextStyleKey.TEXT_SM).sp)
            } else {
                secondaryStyle
            }
            // TextAlign.End keeps the caption flush with the Column's End alignment when it wraps.
            Text(caption, textAlign = TextAlign.End, style = captionStyle)
        }
    }
}

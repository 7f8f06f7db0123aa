package app.ui.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.typography.AppColors

/**
 * Indicator component with pre-calculated size as indicators which farther from the indicator of current page
 *
 *
 * As an example, there are 16 indicators, the third indicator is the current page,
 * then these indicators are in 5 different 'strength':
 *
 * - Only the third indicator is in  the 'strength' 4.
 *
 * - The second and the fourth indicator are in the 'strength' 3.
 *
 * - The first and the fifth indicator are in the 'strength' 2.
 *
 * - The zeroth and the sixth indicator are in the 'strength' 1.
 *
 * - The leftover indicator(s) are all in the 'strength' 0, which would not be shown.
 *
 */

object IndicatorComponents {
    /**
     * Width of one indicator slot; the row offsets below are multiples of this value.
     */
    val dotSize = 14.dp
    val smallPadding = 2.dp

    /**
     * Draws one dot at 2.dp times its strength, e.g. strength 4 gives 8.dp and strength 3 gives
     * 6.dp.
     */
    @Composable
    fun ColoredBar(color: Color, size: Float) {
        // The slot keeps a fixed width whatever the scale, so scaling never shifts the other dots.
        Box(modifier = Modifier.width(dotSize)) {
            // The dot is scaled by its strength, so strength 0 hides it
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(smallPadding)
                    .scale(size)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }

    /**
     * Pager indicator for a lazy list
     * @param listState State of the lazy list
     * @param modifier Modifier of the overall indicator
     * @param width Width of the target item
     * @param expanded If the item is in expanded mode
     */
    @Composable
    fun LazyPageIndicator(
        listState: LazyListState,
        modifier: Modifier,
        width: Dp = LocalConfiguration.current.screenWidthDp.dp,
        expanded: Boolean = true
    ) {
        // The current page is the first visible item, so an item counts as current once it reaches
        // the list's start.
        val currentPage = derivedStateOf { (listState.firstVisibleItemIndex).coerceAtLeast(0) }.value
        // Held in remember so recomposition follows only changes of the item count, not every
        // layout pass.
        val totalPageNumber = remember {
            derivedStateOf { listState.layoutInfo.totalItemsCount }
        }.value

        PageIndicator(modifier, totalPageNumber, currentPage, width, expanded)
    }

    /**
     * Base component of the indicator.
     * @param modifier Modifier of the whole indicator.
     * @param count The total number of the indicators.
     * @param selected The index of the target iterator (the strength is 4).
     * @param width The width of the target item.
     * @param expanded If the item is expanded.
     */
    @Composable
    fun PageIndicator(
        modifier: Modifier,
        count: Int,
        selected: Int,
        width: Dp,
        expanded: Boolean
    ) {
        val half = width / 2f
        // Equals half - (selected + 0.5) * dotSize, which puts the centre of the selected slot at
        // half. E.g. width 360.dp, selected 2: offset 145.dp, slot 2 spans 173 to 187.dp.
        val animatedOffset by animateDpAsState(
            targetValue = 3 * dotSize + (half - 7 * dotSize / 2f) - selected * dotSize
        )
        // A disabled horizontal scroll lets the row lay out every slot even when they exceed the
        // available width, without letting the user scroll it.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState(), enabled = false)
                .offset(x = if (expanded) animatedOffset else half - dotSize * count / 2.0f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every slot is composed, even at strength 0, so the row is always count * dotSize
            // wide.
            for (i in 0 until count) {
                // Strength is 4 minus the distance to the selected index, and 0 from distance 4
                // on.
                val strength = when {
                    selected == i -> 4f
                    selected == i - 1 || selected == i + 1 -> 3f
                    selected == i - 2 || selected == i + 2 -> 2f
                    selected == i - 3 || selected == i + 3 -> 1f
                    else -> 0f
                }
                // Linear over 300 ms so dots grow and shrink smoothly as the selection moves.
                val size: Float by animateFloatAsState(
                    targetValue = strength,
                    animationSpec = tween(300, easing = LinearEasing)
                )
                val color by animateColorAsState(
                    targetValue = if (i == selected) AppColors.indicatorSelected(MaterialTheme.colors) else AppColors.indicatorUnselected(MaterialTheme.colors),
                    animationSpec = tween(300)
                )
                ColoredBar(color, size)
            }
        }
    }
}

package app.certificate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda of CountdownProgressBar. Parameters map by position, not by name: color fills
 * startColor, letterSpacing fills endColor, and isToday fills selected.
 */
class BorderedBoxContent(
	@JvmField val width: Float,
	@JvmField val shape: Modifier,
	val startColor: Color,
	val endColor: Color,
	@JvmField val selected: Boolean,
	@JvmField val flags: Int,
) {
	@Composable
	operator fun invoke() {
		CountdownProgressBar(
			width,
			shape,
			startColor,
			endColor,
			selected
		)
	}
}

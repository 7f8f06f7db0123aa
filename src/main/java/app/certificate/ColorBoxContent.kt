package app.certificate

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.content.HeaderViewModel

/**
 * Restart lambda of CountdownContent: draws it again with the captured view model, size flag and
 * colours.
 */
class ColorBoxContent(
	@JvmField val colors: HeaderViewModel,
	@JvmField val enabled: Boolean,
	val startColor: Color,
	val endColor: Color,
	val borderColor: Color,
	val contentColor: Color,
	val shadowColor: Color,
	@JvmField val elevation: Int,
	@JvmField val flags: Int,
) {
	/**
	 * Parameters map by position, not by name: the five colours fill CountdownContent's five
	 * colours in order.
	 */
	@Composable
	operator fun invoke() {
		CountdownContent(
			colors,
			enabled,
			startColor,
			endColor,
			borderColor,
			contentColor,
			shadowColor
		)
	}
}

package consent.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

// Runs the composable again with the captured arguments when it is recomposed
class ConsentPropertyContent(
	val enabled: Boolean,
	val update: () -> Unit,
	val changed: Int,
	val defaults: Int
) {
	/**
	 * The incoming Int is not used; the captured values are passed on every recomposition.
	 */
	@Composable
	operator fun invoke() {
		// Bit 1 of defaults: enabled takes BackHandler's default (true), as the compiled call passes it.
		if (defaults and 1 != 0) BackHandler(onBack = update) else BackHandler(enabled, update)
	}
}

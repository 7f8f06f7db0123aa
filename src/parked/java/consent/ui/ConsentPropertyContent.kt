package consent.ui

import androidx.compose.runtime.Composer
import com.lansano.otpublishers.headless.UI.UIProperty.i_2

// Runs the composable again with the captured arguments when it is recomposed
class ConsentPropertyContent(
	val enabled: Boolean,
	val update: () -> Unit,
	val changed: Int,
	val defaults: Int
) : (Composer, Int) -> Unit {
	/**
	 * The incoming Int is not used; the captured values are passed on every recomposition.
	 */
	override fun invoke(composer: Composer, ignored: Int) {
		i_2.a(enabled, update, composer, changed or 1, defaults)
	}
}

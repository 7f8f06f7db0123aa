package ui.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lansano.otpublishers.headless.UI.extensions.a_2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that also forwards size: mode 0 calls a_2.g, any other mode calls a_2.h.
 */
class FloatComposeLambda(
    @JvmField val changed: Int,
    @JvmField val mode: Int,
    @JvmField val size: Float
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            // Only the captured changed value is forwarded; the incoming flags go unused.
            0 -> a_2.g(size, composer, updateChangedFlags(changed or 1))
            else -> a_2.h(size, composer, updateChangedFlags(changed or 1))
        }
    }
}

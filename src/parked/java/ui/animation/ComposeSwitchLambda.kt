/*
 * A two-argument Composer callback that re-runs a_2.e for mode 0 or a_2.f for any other mode. It
 * passes the stored changed flags, with bit 1 set, through updateChangedFlags. The flags argument
 * it receives is ignored.
 */
package ui.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lansano.otpublishers.headless.UI.extensions.a_2
import kotlin.jvm.internal.Lambda

class ComposeSwitchLambda(
    @JvmField val changed: Int,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> a_2.e(composer, updateChangedFlags(changed or 1))
            else -> a_2.f(composer, updateChangedFlags(changed or 1))
        }

    }
}

package app.ui.statusbar

import app.graphics.g0_2
import app.graphics.z_2

internal class ColorBlendFunction : Function1<z_2, z_2> {
    companion object {
        val DEFAULT = ColorBlendFunction()
    }

    /**
     * Stateless, so DEFAULT can be shared. It reads the scrim on every call and passes it as the
     * first argument to k.
     */
    override fun invoke(color: z_2): z_2 {
        val scrimColor = SystemBarsProvider.scrimColor
        val srcColor = color.a
        val blended = g0_2.k(scrimColor, srcColor)
        return z_2(blended)
    }
}

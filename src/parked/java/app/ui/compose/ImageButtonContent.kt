package app.ui.compose

import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * Draws image.image with a 20f size modifier. Every optional image argument is left null or zero.
 */
class ImageButtonContent : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Unit {
        val scope = p1 as E.v_2
        val image = p2 as VMDImageContent
        val c = p3 as U.m_2
        (p4 as Number).toInt()
        val modifier = androidx.compose.foundation.layout.c_2.i(g0.m_2.a, 20.0f)
        LocalImage(
            image.image,
            modifier,
            null,
            null,
            0.0f,
            null,
            null,
            c,
            48,
            124,
        )
    }

    public companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        public val instance: ImageButtonContent = ImageButtonContent()
    }
}

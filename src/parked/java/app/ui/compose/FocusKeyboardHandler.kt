package app.ui.compose

import androidx.compose.ui.focus.FocusOwnerImpl

class FocusKeyboardHandler(
    private val focusOwner: k0.f_2,
    private val kind: Int,
) : Function1<L.r0_2, Unit> {
    public override fun invoke(scope: L.r0_2) {
        // Kinds 0 to 3 call c with k0.c_2.c, kind 5 calls k0.f_2.a, and kind 4 or any other kind
        // calls c with k0.c_2.h.
        when (this.kind) {
            0,
            1,
            2,
            3,
            -> {
                (this.focusOwner as FocusOwnerImpl).c(k0.c_2.c)
            }

            4 -> {
                (this.focusOwner as FocusOwnerImpl).c(k0.c_2.h)
            }

            5 -> {
                k0.f_2.a(this.focusOwner)
            }

            else -> {
                (this.focusOwner as FocusOwnerImpl).c(k0.c_2.h)
            }
        }
    }
}

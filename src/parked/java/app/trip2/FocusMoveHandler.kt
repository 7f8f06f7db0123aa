package app.trip2

import androidx.compose.ui.focus.FocusOwnerImpl

internal class FocusMoveHandler(
    private val focusOwner: k0.f_2,
    private val direction: Int,
) : (u0.c_2) -> Boolean {
    /**
     * Moves focus and returns true only when both key checks pass; any other event returns false.
     * Throws ClassCastException if focusOwner is not a FocusOwnerImpl.
     */
    override fun invoke(keyEvent: u0.c_2): Boolean {
        val nativeKeyEvent = keyEvent.a
        return if (u0.e_2.a(u0.e_2.b, u0.f_2.E(nativeKeyEvent)) &&
            u0.b_2.a(u0.b_2.i, com.lansano.otpublishers.headless.Internal.Network.m_2.d(nativeKeyEvent.keyCode))
        ) {
            (focusOwner as FocusOwnerImpl).c(direction)
            true
        } else {
            false
        }
    }
}

package app.ui.compose

import app.consent.ui.RoomDetailScreen
import app.hotel.rooms.ListItem
import app.newsletter.NewsletterViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.viewmodel.NewsletterFormViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

// Composable content lambda: button label (0) or pager page (else), selected by switching_field.
class ButtonPagerLambda(
    val state: U.p1_2,
    val switching_field: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped. Each branch casts only the ones it uses, and receiver and
     * changedFlags are never read.
     */
    override fun invoke(
        receiver: Any?,
        argument: Any?,
        composerArgument: Any?,
        changedFlags: Any?,
    ): Any? {
        when (switching_field) {
            0 -> {
                val text = argument as VMDTextContent
                val composer = composerArgument as U.m_2
                val textColor: Long
                // The enabled flag is read on every run, so the label colour follows
                // subscribeButton.isEnabled.
                if ((state.value as NewsletterViewModel as NewsletterFormViewModel).subscribeButton.isEnabled) {
                    val composerImpl = composer as U.n_2
                    // Each branch passes its own constant to V and ends with t(false). Both
                    // branches keep that same shape.
                    composerImpl.V(-1651212986)
                    textColor = AppColors.enabledTextColor(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as U.n_2
                    composerImpl.V(-1651105137)
                    textColor = AppColors.disabledTextColor(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                }
                val modifier = g0.m_2.a
                val padded = androidx.compose.foundation.layout.a_2.o(modifier, 16.0f, 0.0f, 2)
                val textStyle = TextStyles.textStyle(TextStyleKey.TEXT_MD, textColor, FontWeight.W510, 0)
                O.b4_2.b(
                    text.text,
                    padded,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                return Unit
            }
            else -> {
                // The index must be within elements, or get throws IndexOutOfBoundsException. The
                // element at that index must be a ListItem, or the cast throws.
                val index = (argument as Number).toInt()
                val composer = composerArgument as U.m_2
                RoomDetailScreen.RoomDetailContent(
                    (state.value as VMDListViewModel).elements.get(index) as ListItem,
                    composer,
                    0,
                )
                return Unit
            }
        }
    }
}

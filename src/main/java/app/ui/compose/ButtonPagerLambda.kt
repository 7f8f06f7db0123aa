/*
 * Renders one of two Compose bodies chosen by switching_field. For 0, the argument is a
 * VMDTextContent drawn as a padded button label, and its colour follows the subscribe button's
 * enabled flag on the NewsletterViewModel held in state. For any other value, the argument is a
 * numeric page index, and the RoomViewModel at that index in the list view model held in state is
 * shown through RoomDetailContent. The value in state must match the type the active branch
 * expects, or a cast throws.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.consent.ui.RoomDetailContent
import app.hotel.rooms.RoomViewModel
import app.newsletter.NewsletterViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

// Composable content lambda: button label (0) or pager page (else), selected by switching_field.
class ButtonPagerLambda(
    val state: State<*>,
    val switching_field: Int,
) {

    @Composable
    operator fun invoke(
        argument: Any?,
    ) {
        when (switching_field) {
            0 -> {
                val text = argument as VMDTextContent
                val textColor: Color
                // Reading state.value during composition ties this label to the State, so a new
                // value stored in it recomposes the label and picks the other colour.
                if ((state.value as NewsletterViewModel).subscribeButton.isEnabled) {
                    textColor = AppColors.enabledTextColor(MaterialTheme.colors)
                } else {
                    textColor = AppColors.disabledTextColor(MaterialTheme.colors)
                }
                val modifier = Modifier
                val padded = modifier.padding(horizontal = 16.0.dp)
                val textStyle = TextStyles.textStyle(TextStyleKey.TEXT_MD, textColor, FontWeight.W510, 0)
                Text(
                    text.text,
                    padded,
                    style = textStyle,
                )
            }
            else -> {
                // Any Number works as the index: 2L gives 2, and 2.7 also gives 2 because toInt
                // truncates. An index outside elements makes get throw.
                val index = (argument as Number).toInt()
                RoomDetailContent(
                    (state.value as VMDListViewModel<*>).elements.get(index) as RoomViewModel,
                )
            }
        }
    }
}

package app.chat.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assistance3.ChatCardViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/*
 * What the first commit's ChatCardView (ChatCardScreenKt.kt) names and holds nowhere, written from its calls:
 * its card (ComposeUtils.cardView; app/ui/ComposeUtils.kt is a file of functions, so the card is here), its slot
 * content and the view model's slot members, matched by use: the description is the card's content description,
 * the left action its one button, the right one its messenger logo (a guess: the view model has no second button).
 */
object ChatCardComposeUtils {
    /** The chat card: its title and its text, then its slot. */
    @Composable
    fun cardView(viewModel: ChatCardViewModel, content: @Composable () -> Unit) {
        Column(Modifier.padding(vertical = 8.dp)) {
            VMDText(viewModel.title)
            VMDText(viewModel.secondaryText)
            content()
        }
    }
}

/** The card's slot: its icon beside its description, then its button and the logo. */
@Composable
fun ChatCardSlotContent(icon: VMDImageViewModel, description: VMDTextViewModel, leftAction: VMDButtonViewModelImpl<*>, rightAction: VMDImageViewModel) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            VMDImage(icon, Modifier.size(24.dp))
            VMDText(description)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            VMDButton(viewModel = leftAction) { Text((it as? VMDTextContent)?.text.orEmpty()) }
            VMDImage(rightAction, Modifier.size(24.dp))
        }
    }
}

val ChatCardViewModel.description: VMDTextViewModel get() = contentDescription
val ChatCardViewModel.leftAction: VMDButtonViewModelImpl<*> get() = primaryButton
val ChatCardViewModel.rightAction: VMDImageViewModel get() = logo

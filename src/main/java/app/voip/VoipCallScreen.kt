/*
 * Lays out the call dialog as one centred column that reads fixed components from the view model:
 * title and duration, a row of three buttons, an optional keypad, then hang-up. Only the keypad is
 * observed as state, so on each recomposition its hidden flag and key rows decide whether the
 * keypad block is drawn.
 */
package app.voip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imageresources.IconResource
import app.imageresources.word
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The VoIP call dialog (the first commit holds no composable for it; written from its view model): the call's state
 * and duration, then the num-pad, mute, speaker and hang-up buttons (the num-pad's keypad under them).
 */
@Composable
fun VoipCallScreen(viewModel: VoipCallViewModel) {
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VMDText(viewModel.titleText, style = MaterialTheme.typography.h6)
        VMDText(viewModel.durationText, Modifier.padding(top = 8.dp))
        // Spaced evenly, the three controls share the width; only mute and speaker carry a text
        // label under their button.
        Row(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            VMDButton(Modifier.size(56.dp), viewModel.numPadButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                VMDButton(Modifier.size(56.dp), viewModel.muteButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
                VMDText(viewModel.muteLabel)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                VMDButton(Modifier.size(56.dp), viewModel.speakerButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
                VMDText(viewModel.speakerLabel)
            }
        }
        // The keypad, once the num-pad button shows it: its keys, then its close.
        val keypad by viewModel.keypad.observeAsState()
        // While the keypad is hidden, neither its keys nor its close row is composed, so the
        // keypad takes no space.
        if (!keypad.isHidden) {
            // Each keypad row becomes its own Row, and each key becomes a 56 dp button showing the
            // key's text.
            keypad.buttons.forEach { row -> Row { row.buttons.forEach { key -> VMDButton(Modifier.size(56.dp), key) { Text(it.text) } } } }
            // The close row is a plain clickable rather than a VMDButton, so a tap calls
            // closeAction directly with no button view model in between.
            Row(Modifier.clickable { keypad.closeAction() }, verticalAlignment = Alignment.CenterVertically) {
                LocalImage(IconResource.CLOSE_ICON, Modifier.size(32.dp))
                Text(IconResource.CLOSE_ICON.word)
            }
        }
        // Drawn last and larger (64 dp against the 56 dp controls), so it sits below the keypad
        // when the keypad is open.
        VMDButton(Modifier.padding(top = 24.dp).size(64.dp), viewModel.hangUpButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
    }
}

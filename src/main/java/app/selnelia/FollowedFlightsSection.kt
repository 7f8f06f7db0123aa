/*
 * Draws the followed-flights block from its observed contract: a header row with the title and an
 * optional add icon, the followed flights, an optional error and an optional full-width add
 * button. Each optional part is drawn only when its property is non-null.
 */
package app.selnelia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flights.viewmodel.FollowedFlightsContract
import caltarix.search.ErrorContent
import com.lansano.otpublishers.headless.Internal.ContentLayout
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The flight tracker on the home tab (written: the first commit draws it with decompiled output that is not in the
 * tree): the title and its add button, the followed flights (a tap opens one), the error, and the add-flight button
 * shown while none is followed.
 */
@Composable
fun FollowedFlightsSection(viewModel: FollowedFlightsContract, modifier: Modifier = Modifier) {
    // Observing the contract recomposes the block whenever any of its properties is replaced.
    val vm by viewModel.observeAsState()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VMDText(vm.titleViewModel, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            vm.topAddFlightButton?.let { button -> VMDButton(viewModel = button) { LocalImage(it.image, contentDescription = it.accessibilityLabel) } }
        }
        // The list is observed on its own, so changes to its elements recompose the block even
        // when the contract itself does not change.
        vm.followedFlights?.let { list ->
            val flights by list.observeAsState()
            // A flight is clickable only when it has a tap action; without one, the click modifier
            // is disabled rather than removed.
            flights.elements.forEach { followed ->
                ContentLayout(followed.flight, Modifier.clickable(enabled = followed.tapAction != null) { followed.tapAction?.invoke() })
            }
        }
        vm.error?.let { ErrorContent(it) }
        // This button draws its icon and text side by side, 8 dp apart, across the full width.
        vm.bottomAddFlightButton?.let { button ->
            VMDButton(Modifier.fillMaxWidth(), button) { content ->
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    LocalImage(content.image)
                    Text(content.text)
                }
            }
        }
    }
}

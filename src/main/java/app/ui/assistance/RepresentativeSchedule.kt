package app.ui.assistance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.assistance2.IdentifiableContent
import app.assistance3.AccessibleContentViewModel
import app.assistance3.RepresentativesOnSiteViewModel
import app.chat.card.renderContentList
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/** The assistance tab's on-site card (the first commit has no composable for it): title, description, the nearest
 * days' schedule (the first commit's renderContentList) and the see-full-schedule button. */
@Composable
fun OnSiteCard(card: RepresentativesOnSiteViewModel) {
    Column(Modifier.padding(vertical = 8.dp).semantics { contentDescription = card.summary }) {
        VMDText(card.title)
        VMDText(card.description)
        renderContentList(card.officeCards.filterIsInstance<IdentifiableContent>())
        @Suppress("UNCHECKED_CAST")
        VMDButton(viewModel = card.fullScheduleButton as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
    }
}

/** The representative schedule route (DestinationRepresentativeSchedule; the first commit has no screen for it): the
 * close button, then every day of the schedule drawn by the first commit's renderContentList. */
@Composable
fun RepresentativeScheduleScreen(viewModel: AccessibleContentViewModel) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp).semantics { contentDescription = viewModel.accessibilityText }) {
        @Suppress("UNCHECKED_CAST")
        VMDButton(viewModel = viewModel.closeButton as VMDButtonViewModel<VMDImageContent>) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        renderContentList(viewModel.content)
    }
}

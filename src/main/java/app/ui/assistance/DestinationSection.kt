package app.ui.assistance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alerts.OtTemplateUtils
import app.assistance3.AssistanceViewModel
import app.assistance3.ChatCardViewModel
import app.assistance3.RepresentativesOfficeViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The assistance tab's trip destination section (the first commit has no composable for it): the representatives
 * office card, then the chat card when the trip's assistance has the chat. */
@Composable
fun DestinationSection(viewModel: AssistanceViewModel) {
    Column(Modifier.padding(vertical = 16.dp)) {
        OfficeCard(viewModel.officeCard)
        viewModel.onSiteViewModel?.let { OnSiteCard(it) }
        viewModel.chatCard?.let { ChatCard(it) }
    }
}

@Composable
private fun OfficeCard(card: RepresentativesOfficeViewModel) {
    val wifiCard by card.wifiContactCard.observeAsState()
    Column(Modifier.padding(vertical = 8.dp)) {
        VMDText(card.title)
        VMDText(card.description)
        VMDButton(viewModel = card.callButton) { Text(it.text) }
        VMDText(card.callInfo)
        // The first commit's contact card (OtTemplateUtils.renderContactCard), shown off Wi-Fi.
        if (!wifiCard.isHidden) OtTemplateUtils.renderContactCard(card.wifiContactCard)
    }
}

@Composable
private fun ChatCard(card: ChatCardViewModel) {
    Column(Modifier.padding(vertical = 8.dp)) {
        VMDText(card.title)
        VMDText(card.secondaryText)
        VMDText(card.contentDescription)
        VMDButton(viewModel = card.primaryButton) { Text((it as? com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent)?.text.orEmpty()) }
    }
}

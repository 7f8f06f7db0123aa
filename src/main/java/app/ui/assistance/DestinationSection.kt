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
import app.chat.card.ChatCardView
import app.assistance3.RepresentativesOfficeViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The assistance tab's trip destination section (the first commit has no composable for it): the representatives
 * office card, then the chat card (the first commit's app/chat/card/ChatCardView) when the trip's assistance has the chat. */
@Composable
fun DestinationSection(viewModel: AssistanceViewModel) {
    Column(Modifier.padding(vertical = 16.dp)) {
        OfficeCard(viewModel.officeCard)
        viewModel.onSiteViewModel?.let { OnSiteCard(it) }
        viewModel.chatCard?.let { ChatCardView(it) }
    }
}

@Composable
internal fun OfficeCard(card: RepresentativesOfficeViewModel) {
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


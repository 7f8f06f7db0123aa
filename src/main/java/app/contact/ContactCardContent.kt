package app.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assistance3.ContactCardViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The contact card's content inside the card that OtTemplateUtils.renderContactCard draws (written: the first commit
 * names it there only): the card's no-Wi-Fi icon, then its connection title and description.
 */
@Composable
fun ContactCardContent(viewModel: ContactCardViewModel) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        VMDImage(viewModel = viewModel.noWifiIcon)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            VMDText(viewModel.connectionInfoTitle)
            VMDText(viewModel.connectionInfoDescription)
        }
    }
}

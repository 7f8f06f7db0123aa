package app.privora

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.notices.DelayedFlightViewData
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextField

/** The PrivoRaSearch route (written: the first commit holds no screen for it): title, close, then the sheet's content. */
@Composable
fun PrivoRaSheet(viewModel: PrivoRaSheetViewModel) {
    val sheet by viewModel.observeAsState()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(sheet.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            VMDButton(viewModel = viewModel.downloadCertificateButton) { Text(it.text) }
        }
        when (val content = sheet.content) {
            is PrivoRaSearch -> {
                VMDText(content.descriptionText)
                VMDText(content.flightNumberLabel)
                VMDTextField(Modifier, content.flightNumberField, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                VMDText(content.departureDateLabel)
                VMDText(content.departureDateField)
                TextButton(content.findButton)
            }
            is PrivoRaViewModel -> {
                VMDText(content.noResultTitle)
                VMDText(content.noResultSubtitle)
                TextButton(content.newSearchButton)
            }
            is VMDListViewModelImpl<*> -> content.elements.filterIsInstance<DelayedFlightViewData>().forEach { flight ->
                Text("${flight.flightNumber}  ${flight.departureCity} (${flight.departureAirportCode}) → ${flight.arrivalCity} (${flight.arrivalAirportCode})")
            }
            is com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel -> VMDText(content)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun TextButton(button: VMDButtonViewModel<*>) {
    VMDButton(viewModel = button as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
}

/*
 * Draws the debug panel from its view model's observed state as one scrolling column of label and
 * value rows, a country picker, two switches, a date field and text buttons. The panel and the
 * picker are observed separately, so a change to either recomposes the screen. TextButton and
 * Toggle are the shared row styles that the column reuses.
 */
package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.ui.compose2.dateField
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDSwitch
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The debug panel route's screen (the first commit holds no composable for it; written from its view model): the
 * banner of the last reset, then the view model's rows top to bottom, the country picker's choices under it, the two
 * switches, the exclusive offers' last-seen date (its picker stores the day picked), and the buttons.
 */
@Composable
fun DebugPanelScreen(viewModel: DebugViewModel) {
    // vm is the observed snapshot, and each change to the panel's state redraws the whole column.
    val vm by viewModel.observeAsState()
    Column(Modifier.fillMaxSize().background(AppColors.defaultBackground(MaterialTheme.colors)).verticalScroll(rememberScrollState()).padding(16.dp)) {
        // A null banner draws nothing; otherwise its title sits above its description.
        vm.banner?.let { Text(it.title); Text(it.description) }
        TextButton(vm.closeButton)
        // The device id and notification token values are buttons rather than plain text, so they
        // take their button's action.
        Row { VMDText(vm.deviceIdRow.label); TextButton(vm.deviceIdRow.value) }
        Row { VMDText(vm.notifTokenRow.label); TextButton(vm.notifTokenRow.value) }
        Row { VMDText(vm.localeCountryRow.label); VMDText(vm.localeCountryRow.value) }
        val picker by vm.countryPicker.observeAsState()
        VMDText(picker.selectionLabel)
        // Each element must be a VMDContentPickerItemViewModelImpl holding VMDTextContent, or the
        // casts throw ClassCastException. A tap selects the element by its index in the list.
        picker.elements.forEachIndexed { index, item ->
            Text(((item as VMDContentPickerItemViewModelImpl<*>).content as VMDTextContent).text,
                Modifier.fillMaxWidth().clickable { picker.selectElement(index) }.padding(start = 16.dp))
        }
        Row { VMDText(vm.languageRow.label); VMDText(vm.languageRow.value) }
        Row { VMDText(vm.currentCountryRow.label); VMDText(vm.currentCountryRow.value) }
        Toggle(vm.remindersDebugToggle)
        Toggle(vm.i18nDebugToggle)
        dateField(vm.exclusiveOffersText, vm.exclusiveOffersLastSeenDate)
        TextButton(vm.resetHomeAlertsButton)
        TextButton(vm.resetNotifAlertsButton)
        TextButton(vm.clearConsentsButton)
        TextButton(vm.forceCrashButton)
    }
}

/**
 * A text-only button with 8dp above and below, shared by every button row here.
 */
@Composable
private fun TextButton(button: VMDButtonViewModel<VMDTextContent>) {
    VMDButton(Modifier.padding(vertical = 8.dp), button) { Text(it.text) }
}

@Composable
internal fun Toggle(toggle: VMDToggleViewModelImpl<VMDTextContent>) {
    val vm by toggle.observeAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the spare width, which pushes the switch to the row's
        // end.
        Text(vm.label.text, Modifier.weight(1f))
        VMDSwitch(viewModel = toggle)
    }
}

/*
 * Draws a country picker and the phone contacts of the chosen country. The card observes both the
 * country list and the picker, keeps its dropdown's open flag as local state, and finds the
 * contacts by using the picker's selected index as a position in the list. Each contact then shows
 * its number, its type, and copy and call buttons.
 */
package app.ui.assistance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assistance3.CountryPickerViewModel
import app.assistance3.PhoneContactViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDDropDownMenu
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The assistance tab's countries card (the first commit has no composable for it): title, country picker, and the
 * chosen country's phone numbers, each with its copy and call buttons. */
@Composable
fun CountriesCard(viewModel: CountryPickerViewModel) {
    val list by viewModel.countryList.observeAsState()
    val picker by viewModel.countryPicker.observeAsState()
    // The open flag lives only in this composition: tapping the label sets it, and dismissing the
    // menu or choosing an item clears it.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.padding(vertical = 16.dp)) {
        VMDText(viewModel.title)
        VMDText(viewModel.selectCountryText)
        VMDText(picker.selectionLabel, Modifier.clickable { expanded = true })
        VMDDropDownMenu(picker, expanded, { expanded = false }) {
            // Each menu item is labelled with the element's id; choosing one passes its index to
            // the picker before the menu closes, and that index then selects the country below.
            picker.elements.forEachIndexed { index, item ->
                DropdownMenuItem({ Text(item.id) }, { picker.selectElement(index); expanded = false })
            }
        }
        // The lookup relies on the picker's elements and the list's elements sharing order; with
        // getOrNull an index outside the list, negative or too large, draws no contacts.
        list.elements.getOrNull(picker.selectedIndex)?.let { country ->
            val numbers by country.items.observeAsState()
            numbers.elements.forEach { PhoneContact(it) }
        }
    }
}

@Composable
private fun PhoneContact(contact: PhoneContactViewModel) {
    Column(Modifier.padding(vertical = 8.dp)) {
        VMDText(contact.phoneNumberText)
        VMDText(contact.phoneTypeText)
        Row {
            // Only the copy button gets end padding, which spaces the two buttons apart.
            VMDButton(Modifier.padding(end = 16.dp), contact.copyButton) { Text(it.text) }
            VMDButton(viewModel = contact.callButton) { Text(it.text) }
        }
    }
}

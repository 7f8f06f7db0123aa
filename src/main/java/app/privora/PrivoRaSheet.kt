/*
 * Draws the PrivoRa sheet from its view model: a header row with the title and a download button,
 * then a body picked by the type of the observed content. The body is the start destination of a
 * navigation graph the sheet owns, and mainRoutes adds further destinations to that same graph, so
 * later screens open on the sheet's own nav controller.
 */
package app.privora

import app.host.ComposeHostUtils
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.LocalTextStyle
import app.ui.button.SearchFieldContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import app.flight4.contentSection
import app.ui.compose2.dateField
import app.ui.button.VMDButtonsComponent
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextField

/** The PrivoRaSearch route (written: the first commit holds no screen for it): title, close, then the sheet's content. */
@Composable
fun PrivoRaSheet(viewModel: PrivoRaSheetViewModel) {
    // Delegating to the observed state means that reading sheet.content below recomposes the body
    // whenever the view model swaps its content.
    val sheet by viewModel.observeAsState()
    // A result's certificate opens (PdfFile) on the sheet's own navigation, drawn over it.
    val navController = rememberNavController()
    // The start route string must match the route of the composable registered below, or the graph
    // has no start destination to show.
    VMDNavigationView(viewModel, navController) { NavHost(navController, "PrivoRaSheetContent") { composable("PrivoRaSheetContent") {
    // Scroll is applied before padding, so the 16 dp inset scrolls with the content instead of
    // framing a fixed viewport.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VMDText(viewModel.morePrivoRaText, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            VMDButton(viewModel = viewModel.downloadCertificateButton) { Text(it.text) }
        }
        // Branches are tried in order and there is no else branch, so content matching none of the
        // four types draws no body at all.
        when (val content = sheet.content) {
            is PrivoRaSearch -> {
                VMDText(content.descriptionText)
                VMDText(content.flightNumberLabel)
                // The field's "TS" helper before it: the first commit's leading slot of the search field.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The erase button's own state is observed so its visibility, passed on as a
                    // State, stays current for the helper drawn before the field.
                    val erase by content.flightNumberField.eraseButtonViewModel.observeAsState()
                    SearchFieldContent(content.flightNumberField.observeAsState(), rememberUpdatedState(!erase.isHidden), LocalTextStyle.current)()
                    // The field is single-line with a numeric keyboard, and its weight gives it
                    // whatever width the helper and erase button leave.
                    VMDTextField(Modifier.weight(1f), content.flightNumberField, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    ComposeHostUtils.EraseButton(content.flightNumberField)
                }
                dateField(content.departureDateLabel, content.departureDateField)
                // This goes through TextButton, which requires the button's content to be text
                // content.
                TextButton(content.findButton)
            }
            is PrivoRaViewModel -> {
                VMDText(content.noResultTitle)
                VMDText(content.noResultSubtitle)
                TextButton(content.newSearchButton)
            }
            // The flights found (the first commit's ContentStateMapper: the factory's PrivoRaContent): each flight's card and its
            // certificate's download button.
            is PrivoRaContent -> content.items.forEach { result ->
                contentSection(result.flight)
                // A result without a download button shows only its flight section.
                result.downloadCertificateButton?.let { VMDButtonsComponent(it) }
            }
            is com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel -> VMDText(content)
        }
    }
    }; mainRoutes(viewModel) } }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun TextButton(button: VMDButtonViewModel<*>) {
    // Generics are erased, so this cast passes for any button, and a button whose content is not
    // VMDTextContent fails only when it.text is read.
    VMDButton(viewModel = button as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
}

/*
 * Draws the baggage dimensions screen in Compose from a BaggageDimensionsScreen: a header row with
 * the back button and title, then a lazy list of sections. Each section shows its title and
 * description, then chooses a layout by the kind of its dimensions: three per-axis sizes stacked
 * beside the bag's picture, or one summed size centred beside it. Every size goes through
 * LabelValue, which shows the label in bold followed by the value.
 */
package app.baggage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The baggage-dimensions route's screen: a back button and the title over the list of sections (the first commit
 * draws each section with ComposeUtils.baggageItemRow, and its sizes with baggageDetails or baggageImageRow, whose
 * bodies it does not hold).
 */
@Composable
fun BaggageDimensionsView(viewModel: BaggageDimensionsScreen) {
    // statusBarsPadding keeps the header clear of the system status bar while the column fills the
    // screen.
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The button shows only an icon, so the content's accessibilityLabel is the only thing
            // a screen reader announces for it.
            VMDButton(viewModel = viewModel.backButton) { LocalImage(it.image, Modifier.size(24.dp), contentDescription = it.accessibilityLabel) }
            // The heading semantics let screen-reader users jump straight to the title.
            VMDText(
                viewModel.title, Modifier.padding(start = 16.dp).semantics { heading() },
                style = MaterialTheme.typography.h6
            )
        }
        // The list is padded 16dp on every side, with 24dp between sections.
        VMDLazyColumn(
            viewModel.list, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)
        ) { baggageItemRow(it) }
    }
}

/** A section: its title and description, then its sizes. */
@Composable
fun baggageItemRow(section: BaggageSectionContent) {
    Column(Modifier.fillMaxWidth()) {
        Text(section.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        Text(section.description, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.body2)
        // This when is a statement with no else branch, so a dimensions kind other than these two
        // draws no sizes, and the title and description still show.
        when (val dimensions = section.dimensions) {
            is IndividualDimensions -> baggageDetails(dimensions)
            is TotalDimensions -> baggageImageRow(dimensions)
        }
    }
}

/** The bag's picture beside its x, y and z sizes. */
@Composable
fun baggageDetails(dimensions: IndividualDimensions) {
    Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        VMDImage(dimensions.image, Modifier.size(96.dp))
        Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LabelValue(dimensions.dimensionX)
            LabelValue(dimensions.dimensionY)
            LabelValue(dimensions.dimensionZ)
        }
    }
}

/** The bag's picture beside its summed size. */
@Composable
fun baggageImageRow(dimensions: TotalDimensions) {
    Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        VMDImage(dimensions.image, Modifier.size(96.dp))
        // The column's fixed 96dp height matches the picture's size, so with Arrangement.Center
        // the single size sits at the picture's vertical middle.
        Column(Modifier.padding(start = 16.dp).height(96.dp), verticalArrangement = Arrangement.Center) {
            LabelValue(dimensions.dimensionXYZ)
        }
    }
}

/**
 * This is a label and value pair on one row: the label in bold, then the value 8dp after it.
 */
@Composable
private fun LabelValue(component: LabelValueComponent) {
    Row {
        VMDText(component.label, fontWeight = FontWeight.Bold)
        VMDText(component.value, Modifier.padding(start = 8.dp))
    }
}

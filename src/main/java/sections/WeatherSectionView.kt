package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galvedor.WeatherSection
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The guide's weather (written from the screen's call): the title with the average, the description, then the low and high averages with their labels. */
@Composable
fun WeatherSectionView(section: WeatherSection, modifier: Modifier) {
    Column(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VMDText(section.title)
        VMDText(section.description)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            listOf(section.lowTemperature, section.highTemperature).forEach { pair ->
                Column {
                    Text(pair.first)
                    Text(pair.second)
                }
            }
        }
    }
}

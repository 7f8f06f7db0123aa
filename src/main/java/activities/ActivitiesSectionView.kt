package activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.galvedor.ActivitiesSection
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The guide's activities (written from the screen's call: the first commit has none): title, then each activity's picture, title and text; a tap does its action. */
@Composable
fun ActivitiesSectionView(section: ActivitiesSection, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        VMDText(section.title)
        section.items.elements.forEach { item ->
            Row(Modifier.clickable { item.tapAction?.invoke() }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                VMDImage(item.image, Modifier.size(96.dp), ContentScale.Crop)
                Column {
                    VMDText(item.title)
                    VMDText(item.description)
                }
            }
        }
    }
}

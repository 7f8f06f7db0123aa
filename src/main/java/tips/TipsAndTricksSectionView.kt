package tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galvedor.TipsAndTricksSection
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The guide's tips and tricks (written from the screen's call): the title, then each tip. */
@Composable
fun TipsAndTricksSectionView(section: TipsAndTricksSection, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VMDText(section.title)
        section.descriptions.forEach { VMDText(it) }
    }
}

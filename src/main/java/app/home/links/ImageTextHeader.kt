package app.home.links

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.certificate.DefaultTimelineTile
import app.content.ChipListViewModel
import app.content.ImageCardViewModel

/** Written (nowhere in the first commit): the home's links row (LinksContent), its tiles one under the other, each as a timeline tile. */
@Composable
fun ImageTextHeader(scope: LazyItemScope, links: ChipListViewModel) {
    Column(with(scope) { Modifier.animateItem() }.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        links.chips.filterIsInstance<ImageCardViewModel>().forEach { DefaultTimelineTile(it) }
    }
}

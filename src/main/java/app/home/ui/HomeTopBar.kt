package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.content.HomeViewModel

/**
 * Written (the first commit's ContentSection names it): the home's top bar over its list, in the room the list
 * leaves above it (headerContentTopPadding: the status bar and 56 dp), holding the first commit's ImageButtonColumn.
 */
@Composable
fun HomeTopBar(vmd: HomeViewModel, listState: LazyListState) {
    Box(Modifier.fillMaxWidth().statusBarsPadding().height(56.dp)) { ImageButtonColumn(vmd, listState) }
}

package app.ui.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Room the header takes above a screen's list: the status bar plus the header bar. */
@Composable
fun headerContentTopPadding(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 56.dp

/** Hosts a list under a header; content learns whether the header is fully revealed (the list is at its top). */
@Composable
fun CollapsingHeaderBox(listState: LazyListState, content: @Composable (Boolean) -> Unit) {
    val revealed by remember(listState) {
        derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
    }
    Box(Modifier.fillMaxSize()) { content(revealed) }
}

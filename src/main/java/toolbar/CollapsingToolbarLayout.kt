package toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.neutral
import theme.topBarHeight

/**
 * A list screen under its top bar: the list fills the screen and scrolls under the bar's surface, which lifts (casts a
 * shadow) once the list has scrolled from its start. The screen draws its bar's title and buttons over the surface.
 */
@Composable
fun CollapsingToolbarLayout(state: LazyListState, content: @Composable () -> Unit) = Box(Modifier.fillMaxSize()) {
    content()
    val collapsed = state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > 0
    Surface(Modifier.fillMaxWidth().height(topBarHeight()), color = MaterialTheme.colors.neutral, elevation = if (collapsed) 4.dp else 0.dp) {}
}

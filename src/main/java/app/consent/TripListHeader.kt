package app.consent

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.unit.sp
import app.navigation.NavigationItemViewModel
import app.typography.TextStyles
import theme.primaryText
import theme.screenHorizontalPadding
import theme.secondaryText
import app.components2.LifecycleScreenViewModel
import app.components2.TripListViewModelBase
import app.destinations.ContentCardViewModel
import app.trip4.TripListViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.collapsedHeaderBackground
import app.typography.headerBackground
import app.typography.TextStyles.textStyle
import app.ui.button.renderTextButton
import app.ui.headerInsetsPadding

// Out of TripScreens.kt: the trip list's collapsing header with its tabs (drawn over the list by renderTripList),
// and its button.

@Composable
internal fun renderButton(
    button: VMDButtonViewModelImpl<*>,
) {
    renderTextButton(
        button,
        modifier = Modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding()),
    )
}

@Composable
@JvmName("renderCollapsibleHeader")
internal fun renderCollapsibleHeader(
    tripListViewModel: LifecycleScreenViewModel,
    headerHeight: Dp,
    listState: LazyListState
) {
    val viewModel by tripListViewModel.observeAsState()
    val density = LocalDensity.current.density
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    val collapsedHeight = 48.dp + statusBarHeight
    // The scroll offset is in pixels, so dividing by density gives dp. For example, 96 px at
    // density 2 is 48 dp; past the list's first item it is collapsedHeight. It is a lambda so that the offset,
    // graphicsLayer and derivedStateOf blocks read it when they run, instead of this composable
    // reading it on every scroll frame.
    val scrollOffset = MinHeightProvider(listState, density, statusBarHeight.value)
    // The title is either fully shown or fully hidden, with no fade. It stays visible only while
    // the list's first item is still on screen.
    val titleAlpha = { if (listState.firstVisibleItemIndex == 0) 1f else 0f }
    // derivedStateOf recomposes only when this boolean flips, not on every scrolled pixel: once the
    // scroll reaches collapsedHeight (ComparisonProvider mode 1: >=).
    val isCollapsed by remember(listState, density, statusBarHeight) { derivedStateOf { ComparisonProvider(1, collapsedHeight.value, scrollOffset)() as Boolean } }

    val backgroundColor by animateColorAsState(
        if (isCollapsed) {
            MaterialTheme.colors.collapsedHeaderBackground
        } else {
            MaterialTheme.colors.headerBackground
        }
    )

    // The header moves up by scrollOffset, capped at collapsedHeight. With a 24 dp statusBarHeight
    // and 100 dp of scroll, that is min(100, 72) = 72 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .offset { IntOffset(0, -scrollOffset().coerceAtMost(collapsedHeight).roundToPx()) }
            .drawBehind { drawRect(backgroundColor) }
            .headerInsetsPadding()
    ) {
        Spacer(Modifier.height(16.dp))
        VMDText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = screenHorizontalPadding())
                .graphicsLayer { alpha = titleAlpha() }
                .semantics { heading() },
            viewModel = (viewModel as TripListViewModel).title,
            style = TextStyle(
                fontSize = TextStyles.fontSize(TextStyleKey.DISPLAY_MD).sp,
                color = MaterialTheme.colors.primaryText,
            ),
        )
        Spacer(Modifier.height(24.dp))
        renderContent(
            tripListViewModel = viewModel,
            collapsed = isCollapsed
        )
    }
}

@Composable
@NonRestartableComposable // re-run with renderContent on a new selection: the tab reads its selection from no Compose state
internal fun renderLabelText(
    modifier: Modifier,
    contentCardViewModel: NavigationItemViewModel
) {
    val viewModel by contentCardViewModel.observeAsState()
    // Both the colour and the selected semantics come from isSelected, so the visual and
    // accessibility states match.
    val color = MaterialTheme.colors.run { if (viewModel.isSelected()) primaryText else secondaryText }
    val isSelected = viewModel.isSelected() // read here: a semantics block that reads it itself is kept across recompositions

    Box(
        modifier = modifier
            .clickable { viewModel.onClick() }
            .semantics { selected = isSelected },
    ) {
        VMDText(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 6.dp),
            viewModel = viewModel.title,
            style = textStyle(TextStyleKey.TEXT_MD, color, FontWeight.W510, 0),
        )
    }
}

@Composable
internal fun renderContent(
    tripListViewModel: LifecycleScreenViewModel,
    collapsed: Boolean,
) {
    val viewModel by tripListViewModel.observeAsState()

    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val tabs = (viewModel as TripListViewModel).tabs
        Row(modifier = Modifier.fillMaxWidth()) {
            tabs.forEach { tab ->
                renderLabelText(
                    modifier = Modifier.width(this@BoxWithConstraints.maxWidth / tabs.size),
                    contentCardViewModel = tab
                )
            }
        }
    }
}


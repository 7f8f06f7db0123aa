/*
 * Draws a trip list screen: a full-screen lazy list with a collapsible header drawn over its top.
 * renderTripList computes the header height and passes one LazyListState both to the list and to
 * the header. renderBottomSheet fills the list with a top spacer, the trip cards and a closing
 * empty-state block. renderImageTextPair draws that empty-state block from the view model. Each
 * function observes its view model and casts it to TripListViewModelBase, so the screen's view
 * model must be of that type.
 */
@file:JvmName("TripScreens")

package app.consent

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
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
import app.components2.LifecycleScreenViewModel
import app.components2.TripListViewModelBase
import app.destinations.ContentCardViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.headerInsetsPadding

/**
 * Fills the whole area with the surface colour and scrolls the content with the given listState,
 * so the caller can track scrolling through the same state object.
 */
@Composable
@JvmName("renderBottomSheet")
internal fun renderBottomSheet(
    tripListViewModel: LifecycleScreenViewModel,
    paddingTop: Dp,
    listState: LazyListState
) {
    val viewModel by tripListViewModel.observeAsState()

    Box(modifier = Modifier.fillMaxSize().background(AppColors.surface(MaterialTheme.colors))) {
        // tripList is read as observed state, so a new list recomposes the cards.
        val tripList by (viewModel as TripListViewModelBase).tripList.observeAsState()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first item is blank space as tall as paddingTop, so at scroll zero the first
            // card starts just below the header instead of under it.
            item {
                Spacer(modifier = Modifier.height(paddingTop))
            }
            // The trip cards, each drawn by LazyListItemContent.
            val cards = LazyListItemContent(tripList.elements)
            // There is one lazy item per card; position runs from 0 to cards.items.size minus 1.
            items(cards.items.size) { position -> cards.Item(position) }
            // This item is always added after the cards, but it draws nothing unless
            // noTripsContent is non-null.
            item {
                renderImageTextPair(viewModel)
            }
        }
    }
}

/**
 * Draws a centred column with a tinted image and centred text, spaced 24dp, 28dp and 48dp from top
 * to bottom.
 */
@Composable
internal fun renderImageTextPair(
    tripListViewModel: LifecycleScreenViewModel
) {
    val viewModel by tripListViewModel.observeAsState()
    val content = (viewModel as TripListViewModelBase).noTripsContent

    // When noTripsContent is null, nothing is emitted and the item takes no height.
    content?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))

            // The image has no content description, so accessibility services skip it and read
            // only the text below.
            Image(
                painter = painterResource(it.image),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppColors.secondaryText(MaterialTheme.colors)),
            )

            Spacer(Modifier.height(28.dp))

            Text(
                text = it.text,
                style = textStyle(TextStyleKey.TEXT_LG, AppColors.textPrimary(MaterialTheme.colors), FontWeight.W510),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(48.dp))
        }
    }
}

@Composable
internal fun renderTripList(
    tripListViewModel: LifecycleScreenViewModel
) {
    val viewModel by tripListViewModel.observeAsState()

    VMDLifecycleView(viewModel) {
        // The list scrolls under the collapsing header (the title and the tabs), which follows the list's scroll.
        val listState = rememberLazyListState()
        // The header height is a fixed 150dp plus the status bar inset. For example, a 24dp status
        // bar gives 174dp, which is used both for the list's top spacer and for the header.
        val headerHeight = 150.dp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        Box {
        renderBottomSheet(
            tripListViewModel = viewModel,
            paddingTop = headerHeight,
            listState = listState
        )
        // The header is the Box's last child, so it is drawn on top of the list.
        renderCollapsibleHeader(viewModel, headerHeight, listState)
        }
    }
}

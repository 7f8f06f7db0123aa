// Stand-in for the maker's trikot declarative view-model library: VMDLazyRow.kt's lazy rows with the layout
// parameters and LazyItemScope item content the first commit's restart lambda ListLambda re-calls. reverseLayout
// has no default here, so the stand-in's shorter VMDLazyRow (VMDViews.kt) keeps its callers.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** The list's elements in a lazy row, each drawn by [itemContent]. */
@Composable
fun <E> VMDLazyRow(
    modifier: Modifier = Modifier, viewModel: VMDListViewModel<E>, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(), itemContent: @Composable LazyItemScope.(E) -> Unit
) {
    VMDLazyRowIndexed(modifier, viewModel, state, contentPadding, reverseLayout, horizontalArrangement,
        verticalAlignment, flingBehavior) { _, element -> itemContent(element) }
}

/** The list's elements in a lazy row, each drawn by [itemContent] with its index. */
@Composable
fun <E> VMDLazyRowIndexed(
    modifier: Modifier = Modifier, viewModel: VMDListViewModel<E>, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    itemContent: @Composable LazyItemScope.(Int, E) -> Unit
) {
    val vm = viewModel.observeAsState()
    LazyRow(modifier.hidden(vm.value.isHidden), state, contentPadding, reverseLayout, horizontalArrangement,
        verticalAlignment, flingBehavior) { listItems(itemContent, vm, this) }
}

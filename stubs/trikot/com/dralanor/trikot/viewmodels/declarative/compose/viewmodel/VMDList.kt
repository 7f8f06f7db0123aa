// Stand-in for the maker's trikot declarative view-model library: VMDList.kt's list (a lazy column of the list's
// elements), which the first commit's restart lambda LazyListLambda re-calls.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel

/** The list's elements in a lazy column, each drawn by [itemContent]. */
@Composable
fun <E> VMDList(
    modifier: Modifier = Modifier, viewModel: VMDListViewModel<E>, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(), itemContent: @Composable LazyItemScope.(E) -> Unit
) {
    VMDLazyColumnIndexed(modifier, viewModel, state, contentPadding, reverseLayout, verticalArrangement,
        horizontalAlignment, flingBehavior) { _, element -> itemContent(element) }
}

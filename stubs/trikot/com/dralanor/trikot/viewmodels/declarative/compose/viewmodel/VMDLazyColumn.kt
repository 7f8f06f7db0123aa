// Stand-in for the maker's trikot declarative view-model library: VMDLazyColumn.kt's lazy columns with the layout
// parameters and LazyItemScope item content the first commit's restart lambdas (LazyListLambda, ListLambda) re-call.
// reverseLayout has no default here, so the stand-in's shorter VMDLazyColumn (VMDViews.kt) keeps its callers.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** The list's elements in a lazy column, each drawn by [itemContent]. */
@Composable
fun <E> VMDLazyColumn(
    modifier: Modifier = Modifier, viewModel: VMDListViewModel<E>, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(), itemContent: @Composable LazyItemScope.(E) -> Unit
) {
    VMDLazyColumnIndexed(modifier, viewModel, state, contentPadding, reverseLayout, verticalArrangement,
        horizontalAlignment, flingBehavior) { _, element -> itemContent(element) }
}

/** The list's elements in a lazy column, each drawn by [itemContent] with its index. */
@Composable
fun <E> VMDLazyColumnIndexed(
    modifier: Modifier = Modifier, viewModel: VMDListViewModel<E>, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    itemContent: @Composable LazyItemScope.(Int, E) -> Unit
) {
    val vm = viewModel.observeAsState()
    LazyColumn(modifier.hidden(vm.value.isHidden), state, contentPadding, reverseLayout, verticalArrangement,
        horizontalAlignment, flingBehavior) { listItems(itemContent, vm, this) }
}

/** The lazy list content of a VMD list: its elements, keyed by identifier (else index), drawn by [itemContent]. */
fun <E> listItems(itemContent: @Composable LazyItemScope.(Int, E) -> Unit, viewModel: State<VMDListViewModel<E>>, scope: LazyListScope) {
    scope.itemsIndexed(viewModel.value.elements, { index, element -> (element as? VMDIdentifiableContent)?.identifier ?: index }) { index, element ->
        itemContent(index, element)
    }
}

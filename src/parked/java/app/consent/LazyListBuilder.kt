/*
 * Fills a lazy list in one of two layouts fixed by the constructor used: the ItemData form adds a
 * ContentLambda header, a ListItemSlot and then one ListRowContent per trip-details element, while
 * the State form adds a ListItemSlot and one LazyListItemContent per VMDListViewModel element.
 * Each element row takes its key and content type from helper lambdas built over the same element
 * list. State values are read when the lambda runs, so the rows reflect the view models at that
 * moment.
 */
package app.consent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.di.DefinitionDispatcher
import app.home.tiles.ItemData
import app.home.tiles.TripDetailsPageViewModel
import app.notifications.ContentLambda
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel

class LazyListBuilder private constructor(
    private val mode: Int,
    private val padding: Float,
    private val state: State<*>,
    private val source: Any?,
) : (LazyListScope) -> Unit {

    constructor(padding: Float, state: State<*>, source: State<*>) : this(1, padding, state, source)

    constructor(source: ItemData, padding: Float, state: State<*>) : this(0, padding, state, source)

    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val item = source as ItemData
                scope.item {
                    ContentLambda(item, 3)(this)
                }
                // This slot is the second fixed item, so elements start at list index 2, the
                // offset ScrollToSelectedItem adds to its target.
                scope.item {
                    ListItemSlot(item, padding)(this)
                }
                val tripDetails = (state.value as TripDetailsPageViewModel).tripDetails()
                // With no trip details only the two fixed items are added; an empty element list
                // gives count 0 and the same result.
                if (tripDetails != null) {
                    val elements = tripDetails.elements()
                    val dispatcher = DefinitionDispatcher(2)
                    val size = elements.size
                    // Compose requires keys to be unique within a lazy list, so the values
                    // IndexedItemContent returns for these elements must not repeat.
                    scope.items(
                        count = size,
                        key = IndexedItemContent(dispatcher, elements),
                        contentType = ItemKeyProvider(elements),
                    ) { index ->
                        ListRowContent(elements, padding)(this, index)
                    }
                }
                return
            }
            else -> {
                scope.item {
                    ListItemSlot(padding, state)(this)
                }
                // Throws ClassCastException if source is not a State or its value is not a
                // VMDListViewModel.
                val elements = ((source as State<*>).value as VMDListViewModel<*>).elements
                val dispatcher = DefinitionDispatcher(3)
                val size = elements.size
                scope.items(
                    count = size,
                    key = IndexedElementKey(dispatcher, elements),
                    contentType = ListIndexProbe(elements),
                ) { index ->
                    LazyListItemContent(elements)(this, index)
                }
                return
            }
        }
    }
}

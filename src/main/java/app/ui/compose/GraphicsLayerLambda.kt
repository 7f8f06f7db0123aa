package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.home.content.ContentItem
import app.di.DefinitionDispatcher
import app.home.ui.IndexedItemContent
import app.home.ui.ItemKeyLookup
import app.home.ui.LazyItemRenderer
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel

// One receiver lambda class shared by several call sites; switching_field selects the body.
@Suppress("UNCHECKED_CAST")
class GraphicsLayerLambda(
    val state: State<*>,
    val switching_field: Int,
) : (Any?) -> Any? {
    /**
     * Every branch reads state.value afresh and casts it to its own type, so a value of another
     * type throws ClassCastException. Any switching_field outside 0 to 25, negatives included,
     * runs the list branch.
     */
    override fun invoke(receiver: Any?): Any? = when (switching_field) {
        // Kinds 0 to 25 (obfuscated graphics-layer, semantics and draw members that can't be told apart) wait in
        // src/parked (GraphicsLayerLambdaParked.kt).
        in 0..25 -> Unit
        else -> {
            val lazyColumn = receiver as LazyListScope
            // The same elements list is captured by the item, key and content-type lambdas. The
            // count passed below is its size at this moment.
            val elements = (state.value as VMDListViewModel<ContentItem>).elements
            val dispatcher = DefinitionDispatcher(19)
            val number = elements.size
            val lamdba1 = IndexedItemContent(dispatcher as (Int, ContentItem) -> Any, elements)
            val key = ItemKeyLookup(elements)
            val contentType = LazyItemRenderer(elements)
            val t: @Composable LazyItemScope.(Int) -> Unit = { contentType(this, it) }
            lazyColumn.items(number, lamdba1, key, t)
            Unit
        }
    }
}

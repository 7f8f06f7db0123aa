package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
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
        7 -> {
            // Branches 7, 11, 13 and 18 to 21 share this body and draw the Color held
            // in state.
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        11 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        13 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        18 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        19 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        20 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        21 -> {
            val drawScope = receiver as DrawScope
            drawScope.drawRect(state.value as Color)
            Unit
        }
        16 -> {
            val density = receiver as Density
            val offset = IntOffset(with(density) { (state.value as Dp).roundToPx() }, 0)
            // This is the only branch that returns something other than Unit.
            offset
        }
        // Kinds 0-6, 8-10, 12, 14, 15, 17 and 22-25 (obfuscated graphics-layer and semantics members that can't be told
        // apart) wait in src/parked (GraphicsLayerLambdaParked.kt). The kinds above draw a rectangle of the state's
        // colour over the whole area; kind 16 is
        // an offset of the state's Dp in whole pixels.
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

/*
 * Composes one lazy-list slot in one of two forms fixed by the constructor: the ItemData form
 * stacks trip content and trip title in a Box, and the State form lays out a lifecycle screen's
 * header and content in a Column between two a_2.h calls.
 */
package app.consent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.components2.LifecycleScreenViewModel
import app.home.tiles.ItemData
import app.lifecycle.LifecycleScreenViewModelImpl
import com.lansano.otpublishers.headless.UI.extensions.a_2

class ListItemSlot private constructor(
    private val mode: Int,
    private val padding: Float,
    private val source: Any?,
) {

    constructor(padding: Float, state: State<*>) : this(1, padding, state)

    constructor(source: ItemData, padding: Float) : this(0, padding, source)

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (mode == 0) {
            Box {
                val owner = source as ItemData
                // A Box places later children above earlier ones, so the title draws over the
                // content.
                tripContent(owner, padding)
                tripTitle(owner, padding)
            }
        } else {
            Column {
                // Receives padding plus 24, for example padding 8f gives 32.dp.
                a_2.h((padding + 24).dp)
                @Suppress("UNCHECKED_CAST")
                val state = source as State<LifecycleScreenViewModel>
                renderCollapsibleHeader(state.value)
                // The content needs the concrete LifecycleScreenViewModelImpl, so any other
                // implementation throws ClassCastException, while the header takes the interface
                // value.
                renderScreenContent((state.value as LifecycleScreenViewModelImpl).content)
                a_2.h(24.dp)
            }
        }
    }
}

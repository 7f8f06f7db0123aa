package app.ui.compose

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alert.viewmodel.IdentifiableViewModel
import app.alerts2.CollapsibleViewModel
import app.alerts2.ConsentFlowStore
import app.di3.AlertItemView
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.jaldedor.airtransat.main.MainActivity
import com.lansano.otpublishers.headless.UI.DataModels.MainContentView
import main.MainViewModel

// ScreenContent (the first commit's compiled content lambdas) with its else branch, MainActivity's content: the main
// screen; kind 8, the alerts card stack (AlertsHost). Its kinds 0-7 stay parked apart in
// src/parked/java/app/ui/compose/ScreenContent.kt (obfuscated Compose internals) and join this class's when once they compile.
/**
 * Composable content blocks; [kind] selects the block, [viewModel] and [param] are its captured values.
 */
class ScreenContent(
    private val viewModel: Any?,
    private val kind: Int,
    private val param: Any?,
) {
    @Composable
    operator fun invoke() {
        val param = param
        val viewModel = viewModel
        when (kind) {
            // Kind 8 is handled by expandableList.
            8 -> expandableList()

            else -> {
                // The second argument is true only when param is null.
                MainContentView(
                    (viewModel as MainActivity).mainViewModel.value as MainViewModel,
                    (param as Bundle?) == null,
                )
            }
        }
    }

    // Stacked list of cards that expands when tapped. viewModel is the State of the alerts view model (expanded while
    // not collapsed), param the State of its alert list; each card is AlertItemView.
    @Composable
    private fun expandableList() {
        // Both captured values are States. The expanded flag is read again further down, so
        // every branch uses the current value.
        val listState = viewModel as State<*>
        val expanded = !(listState.value as CollapsibleViewModel).collapsed
        val elementsState = param as State<*>
        val elements = (elementsState.value as VMDListViewModel<*>).elements
        val collapsedModifier =
            if (!expanded) {
                // In collapsed mode the column gets a remembered scroll state and a bottom
                // value of StackedCards.offset times (size - 1). With 4 elements that is 3
                // offsets, one for each card stacked under the first.
                // (A stacked card's offset is AlertItemView's 2dp step.)
                Modifier.verticalScroll(rememberScrollState()).padding(bottom = 2.dp * (elements.size - 1))
            } else {
                Modifier
            }
        // The click handler is rebuilt when listState changed.
        val onClick = remember(listState) { { (listState.value as CollapsibleViewModel).toggleCollapsed() } }
        // Insets and padding come first in the chain, then the collapsed scroll and bottom
        // value, so the collapsed part applies inside the padded area.
        Column(
            Modifier.fillMaxWidth().statusBarsPadding().padding(top = 8.dp, bottom = 16.dp).navigationBarsPadding()
                .then(collapsedModifier).clickable(onClick = onClick),
        ) {
            // With no elements, the box, the cards and the collapsed-only content are all skipped,
            // and only the outer column is emitted.
            if (elements.isNotEmpty()) {
                Box {
                    // The first element is composed here with index 0 whether or not the list is
                    // expanded, so a non-empty list always shows one card. In expanded mode the loop
                    // below composes the remaining elements, each with its own index.
                    AlertItemView(listState.value as ConsentFlowStore, elements.first() as IdentifiableViewModel, 0, elements.size)
                    if (expanded) {
                        elements.forEachIndexed { index, item ->
                            if (index == 0) return@forEachIndexed
                            // Each card sits in a movable group keyed by element.hashCode().
                            key(item.hashCode()) {
                                AlertItemView(
                                    listState.value as ConsentFlowStore, item as IdentifiableViewModel, index, elements.size,
                                    Modifier.offset(y = (index * 10).dp),
                                )
                            }
                        }
                    }
                    Column {
                        // Shown only while the list is collapsed: the cards stacked under the first.
                        AnimatedVisibility(!expanded) {
                            elements.drop(1).forEachIndexed { index, item ->
                                AlertItemView(listState.value as ConsentFlowStore, item as IdentifiableViewModel, index + 1, elements.size)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders one row inside a swipe-to-dismiss scope through the low-level composer API: it builds a
 * background modifier from the padding and color states, adds one of two click modifiers depending
 * on selected, then emits a row layout node and draws its content through
 * ExcursionAdapter2.render. Lambdas are kept in composer slots so they are rebuilt only when their
 * inputs change. Group starts and ends must stay paired in the shown order, or the composer's slot
 * data falls out of step.
 */
package actions

import app.alert.viewmodel.IdentifiableViewModel
import compose.ComposeHelpers
import app.alerts2.ConsentFlowStore
import app.content.ButtonBinding
import app.graphics.BrushHolder
import app.graphics.ColorKt
import layout.ArrangementConstants
import layout.RowPolicies
import layout.SizeMode
import layout.SwipeToDismissScope
import listeners.IndexedLambda
import measure.LayoutMaterializer
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUpdater
import runtime.Composers
import runtime.ObservedState
import runtime.RuntimeSupport
import semantics.ClickableModifiers
import shape.Dimens
import ui.AlignmentConstants
import ui.Modifier
import unit.Alignment2

class AssistanceAdapter2(
    val selected: Boolean,
    val item: IdentifiableViewModel,
    val title: String,
    val subtitle: String,
    val onDismiss: ConsentFlowStore,
    val link: String,
    val paddingState: ObservedState,
    val colorState: ObservedState
) : (SwipeToDismissScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: SwipeToDismissScope, composer: Composer, changed: Int) {
        // nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // paddingState must hold an Alignment2 and colorState a BrushHolder, or the casts
            // fail.
            val p = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.h(
                    modifier,
                    SizeMode.Min
                ),
                (paddingState.value as Alignment2).value, 0.0f, 2
            )
            val f = 0f
            val f1 = 16f
            val background = androidx.compose.foundation.e_2.b(
                com.lansano.otpublishers.headless.UI.extensions.h_2.h(
                    p,
                    Dimens.rounded(f, f1, f1, f)
                ),
                (colorState.value as BrushHolder).value,
                ColorKt.shape
            )
            val empty = Composers.empty
            val clickModifier = if (selected) {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(339048265)
                impl.startReplaceableGroup(288033419)
                // Built once and kept in the slot; its only argument is the constant 22, so it is
                // created only while the slot holds the empty marker.
                var block = impl.rememberedValue()
                if (block === empty) {
                    block = IndexedLambda(22)
                    impl.updateRememberedValue(block)
                }
                impl.end(false)
                val result = ClickableModifiers.clearAndSet(modifier, block as (Any?) -> Unit)
                impl.end(false)
                result
            } else {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(339164980)
                impl.startReplaceableGroup(288037618)
                // Every changed check runs in this order on each pass, since each one reads the
                // next slot; or, unlike ||, does not short-circuit, so none is skipped.
                val itemChanged = impl.changedInstance(item)
                val c = title
                val z = itemChanged or impl.changed(c)
                val d1 = subtitle
                val z1 = z or impl.changed(d1) or impl.changedInstance(onDismiss)
                val x = link
                val z2 = z1 or impl.changed(x)
                var block = impl.rememberedValue()
                // Rebuilt when item, title, subtitle, onDismiss or link changed, or when the slot
                // is still empty.
                if (z2 || block === empty) {
                    block = ButtonBinding(item, c, d1, x, onDismiss, 4)
                    impl.updateRememberedValue(block)
                }
                impl.end(false)
                val result = ClickableModifiers.mergedSemantics(modifier, true, block as (Any?) -> Unit)
                impl.end(false)
                result
            }
            val rowModifier = background.then(clickModifier)
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(693286680)
            val arrangement = ArrangementConstants.start
            val measurePolicy = RowPolicies.measurePolicy(arrangement, AlignmentConstants.top, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val materializer = LayoutMaterializer.materializerOf(rowModifier)
            if (impl.applier == null) {
                RuntimeSupport.invalidApplier()
            }
            impl.startReusableNode()
            // First composition creates a node from the factory; later passes reuse the existing
            // node and only update it.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeSupport.update(impl, measurePolicy, androidx.compose.ui.node.a_2.f)
            RuntimeSupport.update(impl, localMap, androidx.compose.ui.node.a_2.e)
            val setKeyHash = androidx.compose.ui.node.a_2.h
            // The key hash is written only when inserting or when it differs from the remembered
            // value, sparing a redundant update.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeHelpers.applyMaterializer(0, materializer, ComposerUpdater(impl), impl, 2058660585)
            // Content is drawn with the same store, item and selected flag before endRowGroups
            // closes the groups opened above.
            ExcursionAdapter2.render(onDismiss, item, selected, impl, 6)
            ComposeHelpers.endRowGroups(impl, false, true, false, false)
        }
    }
}

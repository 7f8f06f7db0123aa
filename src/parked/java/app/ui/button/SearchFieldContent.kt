package app.ui.button

import app.compose.bindings.CapturedLambda
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerKeys
import app.compose.runtime.ComposerUtils
import app.compose.runtime.LocalsMap
import app.compose.runtime.MutableStateHolder
import app.compose.runtime.ObservedState
import app.compose.runtime.OpaqueKey
import app.compose.runtime.SkippableUpdater
import app.components3.ViewModelText
import app.flow.operators.PlaceholderTextFieldViewModel
import app.graphics.TintFilter
import app.layout.ArrangementConstants
import app.layout.HorizontalArrangement
import app.layout.RowPolicies
import app.layout.SpacedArrangement
import app.typography.AppColors
import app.typography.TextStyle
import app.ui.alignment.AlignmentCompanion
import app.ui.alignment.Alignments
import app.ui.alignment.BiasAlignment
import app.ui.alignment.ModifierCompanion
import app.ui.measure.Layouts
import app.ui.measure.MeasurePolicy
import app.ui.node.NodeFactory
import app.ui.node.NodeSetter
import app.ui.node.UiNode
import app.ui3.ColorPalette
import app.ui3.ColorPaletteLocals
import app.units.Dp
import app.units.DpCompanion
import app.viewmodels.SearchTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt

/**
 * Leading slot of the search field. It lays out an optional leading image and optional leading
 * text in a row.
 */
class SearchFieldContent(@JvmField val viewModelState: ObservedState<ViewModelText>, @JvmField val trailingVisible: MutableStateHolder<Boolean>, @JvmField val textStyle: TextStyle) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Skips only when bits 0-1 report no change (value 2) and the composer allows skipping.
        if ((flags and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val invocationKey: OpaqueKey = ComposerKeys.invocationKey
            val value: ViewModelText = viewModelState.value
            // The state value must be a SearchTextFieldViewModel. Any other ViewModelText throws
            // ClassCastException.
            val placeholderSearch: SearchTextFieldViewModel = (value as PlaceholderTextFieldViewModel) as SearchTextFieldViewModel
            val start: HorizontalArrangement = ArrangementConstants.start
            val dpCompanion: DpCompanion = Dp.Companion
            // Leaves an 8 dp gap between image and text, with both centered vertically.
            val spacing: SpacedArrangement = ArrangementConstants.spacedBy(8)
            AlignmentCompanion.INSTANCE.javaClass
            val centerVertically: BiasAlignment.Vertical = Alignments.centerVertically
            val composerImpl: ComposerImpl = composer as ComposerImpl

            // Row node holding the leading image followed by the leading text
            composerImpl.startReplaceableGroup(693286680)
            val modifier: ModifierCompanion = ModifierCompanion.INSTANCE
            val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash: Int = composerImpl.compoundKeyHash
            val localMap: LocalsMap = composerImpl.currentCompositionLocalMap()
            UiNode.Companion.javaClass
            val nodeFactory: NodeFactory = androidx.compose.ui.node.a_2.b
            val rowContent: CapturedLambda = Layouts.materializerOf(modifier)
            // Emitting the row node requires an applier. invalidApplier is called before any node
            // is created or reused.
            if (composerImpl.applier == null) {
                ComposerUtils.invalidApplier()
            }
            composerImpl.startReusableNode()
            // Inserts a new node on first composition and reuses the current one on recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposerUtils.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
            ComposerUtils.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
            val setCompositeKeyHash: NodeSetter = androidx.compose.ui.node.a_2.h
            // The key hash is pushed to the node only when inserting or when it no longer matches
            // the remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelpers.invokeContent(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)

            // Each optional child has its own replaceable group, so showing or hiding one does not
            // shift the other's slots.
            composerImpl.startReplaceableGroup(-1507887296)
            val model: VMDImageViewModel = placeholderSearch.leadingIcon
            if (ImageVisibility.isVisible(model.image, composerImpl)) {
                val tintFactory: TintFilter.Factory = TintFilter.factory
                // trailingVisible selects the tint: the palette's primary color when true,
                // secondary when false.
                val booleanValue: Boolean = trailingVisible.value
                composerImpl.startReplaceableGroup(-945314907)
                val tint: Long
                if (booleanValue) {
                    composerImpl.startReplaceableGroup(-1954723779)
                    val paletteIndex: Int = AppColors.paletteIndex
                    tint = AppColors.primary(composerImpl.consume(ColorPaletteLocals.localColorPalette) as ColorPalette)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-1954672908)
                    val paletteIndex: Int = AppColors.paletteIndex
                    tint = AppColors.secondary(composerImpl.consume(ColorPaletteLocals.localColorPalette) as ColorPalette)
                    composerImpl.end(false)
                }
                composerImpl.end(false)
                VMDImageKt.VMDImage(model, null, null, null, null, 0.0f, TintFilter.Factory.tint(tintFactory, tint), false, composerImpl, 0, 190)
            }
            composerImpl.end(false)

            composerImpl.startReplaceableGroup(-1507875031)
            val textViewModel: VMDTextViewModelImpl? = placeholderSearch.leadingText
            // With a null leadingText the row holds only the image, or nothing if the image is not
            // visible.
            if (textViewModel != null) {
                VMDTextKt.VMDText__4IGK_g(null, textViewModel, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, this.textStyle, composerImpl, 0, 0, 65533)
            }
            // endGroups closes the row node and its groups. The following end closes the group
            // opened before the row.
            ComposeHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
    }
}

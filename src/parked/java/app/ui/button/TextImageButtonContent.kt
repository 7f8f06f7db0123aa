package app.ui.button

import app.compose.bindings.CapturedLambda
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerKeys
import app.compose.runtime.ComposerUtils
import app.compose.runtime.LocalsMap
import app.compose.runtime.OpaqueKey
import app.compose.runtime.SkippableUpdater
import app.graphics.TintFilter
import app.layout.ArrangementConstants
import app.layout.ButtonScope
import app.layout.HorizontalArrangement
import app.layout.RowPolicies
import app.layout.SpacedArrangement
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.alignment.AlignmentCompanion
import app.ui.alignment.Alignments
import app.ui.alignment.BiasAlignment
import app.ui.alignment.ModifierCompanion
import app.ui.icons.IconViews
import app.ui.measure.Layouts
import app.ui.measure.MeasurePolicy
import app.ui.node.NodeFactory
import app.ui.node.NodeSetter
import app.ui.node.UiNode
import app.ui3.TextComposable
import app.units.Dp
import app.units.DpCompanion
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ImageResourceExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/**
 * Button content that lays out the text, then the image, in one row. Both use textColor.
 */
class TextImageButtonContent(@JvmField val textColor: Long) : (ButtonScope, VMDTextImagePairContent, Composer, Int) -> Unit {
    override fun invoke(scope: ButtonScope, content: VMDTextImagePairContent, composer: Composer, flags: Int) {
        val invocationKey: OpaqueKey = ComposerKeys.invocationKey
        AlignmentCompanion.INSTANCE.javaClass
        val centerVertically: BiasAlignment.Vertical = Alignments.centerVertically
        val start: HorizontalArrangement = ArrangementConstants.start
        val dpCompanion: DpCompanion = Dp.Companion
        // Leaves a 10 dp gap between text and image, with both centered vertically.
        val spacing: SpacedArrangement = ArrangementConstants.spacedBy(10)
        val composerImpl: ComposerImpl = composer as ComposerImpl

        // Row node holding the text followed by the image
        composerImpl.startReplaceableGroup(693286680)
        val modifier: ModifierCompanion = ModifierCompanion.INSTANCE
        val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash: Int = composerImpl.compoundKeyHash
        val localMap: LocalsMap = composerImpl.currentCompositionLocalMap()
        UiNode.Companion.javaClass
        val nodeFactory: NodeFactory = androidx.compose.ui.node.a_2.b
        val rowContent: CapturedLambda = Layouts.materializerOf(modifier)
        // The node cannot be emitted without an applier, so invalidApplier runs first.
        if (composerImpl.applier == null) {
            ComposerUtils.invalidApplier()
        }
        composerImpl.startReusableNode()
        // A fresh node is created only while inserting. Otherwise the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposerUtils.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
        ComposerUtils.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
        val setCompositeKeyHash: NodeSetter = androidx.compose.ui.node.a_2.h
        // The compound key hash is written only on insertion or when it differs from the
        // remembered value.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Children emitted after this go into the row. endGroups at the end must close exactly
        // what was opened above.
        ComposeHelpers.invokeContent(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        val text: String = content.text
        val textStyleKey: TextStyleKey = TextStyleKey.TEXT_MD
        val fontWeight: FontWeight = FontWeight.W510
        val color: Long = textColor
        // The text uses TEXT_MD at weight W510, colored with textColor.
        TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.create(textStyleKey, color, fontWeight, 0), composerImpl, 0, 0, 65534)
        // The icon tint matches the text color, so one textColor drives both.
        IconViews.icon(ImageResourceExtensionsKt.painterResource(content.image, composerImpl, 0), null, null, null, null, 0.0f,
            TintFilter.Factory.tint(TintFilter.factory, color), composerImpl, 48, 60)
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }
}

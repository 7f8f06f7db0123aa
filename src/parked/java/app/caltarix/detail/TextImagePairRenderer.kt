/*
 * Composes a button's content as a row holding a tinted image followed by its text. invoke casts
 * its four untyped arguments to a ButtonScope, a VMDTextImagePairContent, a Composer and an int,
 * then drives the ComposerImpl directly. It opens groups, gets the row's measure policy, creates
 * or reuses the layout node, and pushes the policy, local map and key hash into that node before
 * emitting the children. Both children read the theme through composerImpl.consume, and
 * LayoutHelpers.endLayout is the last composer call.
 */
package app.caltarix.detail

import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.node.NodeSetters
import app.compose.LayoutHelpers
import app.functions.Function4
import app.graphics.TextStyleSpec
import app.layout.ArrangementConstants
import app.layout.ButtonScope
import app.layout.RowPolicies
import app.ui3.LocalAppTheme
import app.ui3.LocalDimensions
import app.ui3.TextComposable
import app.measure.ModifierMaterializer
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.NodeUpdater
import app.runtime.SkippableUpdater
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.AlignmentConstants
import app.ui.ModifierCompanion
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

object TextImagePairRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val receiver = p1 as ButtonScope
        val content = p2 as VMDTextImagePairContent
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()

        val modifier = ModifierCompanion.INSTANCE
        // The same 16f is passed as the first padding value and as the image size, so editing it
        // changes both.
        val spacing = 16f
        val baseModifier = LayoutModifiers.padding(modifier, spacing, 0.0f, 2)
        val verticalAlignment = AlignmentConstants.centerVertically
        val horizontalArrangement = ArrangementConstants.spacedBy(8f)

        // Emits a row node by hand, then an image followed by the text inside it.
        val composerImpl = composer as ComposerImpl
        composerImpl.startGroup(693286680)
        val measurePolicy = RowPolicies.measurePolicy(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.startGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val factory = NodeSetters.FACTORY
        val materialized = ModifierMaterializer.materialize(baseModifier)
        // The node steps need an applier, so invalidApplier is called when there is none, before
        // any node work starts.
        if (composerImpl.applier == null) {
            NodeUpdater.invalidApplier()
        }
        composerImpl.startNode()
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused, and the updates below apply to whichever node is current.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.update(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        LayoutHelpers.invokeContent(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        val imageModifier = SizeModifiers.size(modifier, spacing)
        val image = content.image
        val colorFilterFactory = TextStyleSpec.FACTORY
        val themeLocal = LocalAppTheme.LOCAL
        LocalImage(
            image,
            imageModifier,
            null,
            null,
            0.0f,
            TextStyleSpec.Factory.tint(
                colorFilterFactory,
                AppColors.contentColor(composerImpl.consume(themeLocal) as LocalDimensions),
            ),
            null,
            composerImpl,
            48,
            92,
        )

        // The text uses TEXT_MD with weight W510 and the same theme content color as the image
        // tint, so a theme change recolors both.
        TextComposable.text(
            content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.style(
                TextStyleKey.TEXT_MD,
                AppColors.contentColor(composerImpl.consume(themeLocal) as LocalDimensions),
                FontWeight.W510,
                0,
            ),
            composerImpl,
            0,
            0,
            65534,
        )
        LayoutHelpers.endLayout(composerImpl, false, true, false, false)

        return Unit
    }
}

/*
 * Builds the composable blocks of several screens from one function object. The constructor fixes
 * a kind number and two captured values, and each invoke call takes a Composer and an integer.
 * Kinds 0, 1 and 2 lay out a box holding a centered title and an end-aligned button, and the title
 * fades with a flag derived from a scroll state. Kind 3 emits an icon-and-label row, kind 4 a
 * titled column section, kind 5 a shifted box around another lambda, kind 6 a scaffolded screen
 * and kind 7 a sheet column with a dismiss handler. Each kind that opens composer groups or nodes
 * closes them before it returns. Values a kind remembers live in the composer's slots, read
 * through rememberedValue and compared with Slots.empty.
 */
package app.ui.compose

import android.content.Context
import android.os.Bundle
import animation.AnimationSpecs
import animation.FloatAnimation
import banner.BannerItem
import banner.BannerViewModelImpl
import callbacks.Callbacks
import cards.StackedCards
import cells.CellViewModel
import clicks.ClickHandlers
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.jaldedor.airtransat.main.MainActivity
import components.Components
import components.ImageChecks
import components.TitleLambdas
import composition.ComposableLambdas
import details.DetailsViewModelImpl
import dividers.Dividers
import app.graphics.Color
import graphics.Shapes
import headers.HeaderViewModelImpl
import input.ScrollConnections
import insets.InsetPaddings
import items.ItemViewModel
import lambdas.ComposableLambda
import layouts.Arrangements
import layouts.BoxPolicy
import layouts.ColumnPolicy
import layouts.ColumnScopeImpl
import layouts.RowPolicy
import layouts.ScrollDispatcher
import lists.LazyListState
import main.MainViewModel
import main.MainViewModelImpl
import material.ColorLocals
import material.ColorScheme
import material.Scaffolds
import material.Texts
import measure.Materializer
import nodes.NodeOutlines
import overflow.TextOverflows
import rowmodels.RowViewModelImpl
import rows.RowViewModel
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import runtime.Slots
import runtime.State
import screens.ScreenViewModel
import scroll.ScrollState
import scroll.Scrolling
import scrolling.ScrollDerivations
import sections.SectionViewModel
import semantics.Semantics
import shapes.RoundedCorners
import sheet.SheetTags
import sheets.SheetHandle
import spacers.SpacerOutlines
import systembars.SystemBarsEffect
import tags.TagSetters
import text.TextStyle
import app.typography.AppColors
import theme.FontWeights
import app.typography.TextStyles
import theme.Typography
import themes.CurrentColors
import toolbar.ToolbarViewModelImpl
import transitions.ColorAnimation
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier

/**
 * Composable content blocks; [kind] selects the block, [viewModel] and [param] are its captured values.
 */
class ScreenContent(
    private val viewModel: Any?,
    private val kind: Int,
    private val param: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on kind. Each kind casts viewModel and param to its own types, so a mismatched
     * pair fails with ClassCastException. Any kind not listed, including negative ones, falls
     * through to the last branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // These are read once per call. The local param and viewModel shadow the fields with the
        // same values.
        val shape = Shapes.rectangle
        // These four locals are read on every invoke, whichever kind runs. boxScope is used only
        // in kinds 0, 1 and 2, where it combines a modifier with an alignment for the title and
        // the button.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // empty is the value rememberedValue returns for a slot that has not been filled yet. Each
        // remember block below compares the slot with === against it and fills the slot only on
        // that first pass.
        val empty = Slots.empty
        // modifier is the start of every modifier chain below, so each chain begins with no
        // inherited settings.
        val modifier = EmptyModifier.instance
        val param = param
        val viewModel = viewModel
        // For example, kind 3 with a Modifier as viewModel and a BannerItem as param emits a row.
        // Kind 4 with the same pair fails at its first cast of param to State.
        when (kind) {
            0 -> {
                // Each kind needs p1 to be the Composer and p2 a Number. A p2 of any other type
                // fails its cast before anything is emitted.
                val composer = p1 as Composer
                // The block can be skipped only when the low two bits of p2 equal 2 and the
                // composer reports skipping. For example, p2 = 6 gives 6 and 3 = 2, so skipping is
                // checked, while p2 = 0 or p2 = 1 always composes the block. On a skip the group
                // end is reached and Unit is returned with nothing emitted.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // fullWidth and padded feed only the materializer of the outer box node. The title
                // and button chains below start again from modifier, so they do not inherit this
                // padding.
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val padded =
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, 16f, 0.0f, 0.0f, 13),
                        com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                        0.0f,
                        2,
                    )
                // The composer is cast to ComposerImpl here unconditionally. The skip check above
                // casts only when the low bits equal 2, so a Composer of another class fails here
                // instead.
                val composerImpl = composer as ComposerImpl
                // This group and the one opened next, together with the node started below, stay
                // open for all the box's children. The endGroups call at the end of this kind
                // closes them, so an early return between them would leave groups unclosed.
                composerImpl.startReplaceableGroup(733328855)
                // The box measure policy uses a top-start alignment. Children that set no
                // alignment of their own are placed at the top start corner.
                val boxPolicy = BoxPolicy.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are read before the
                // node is created, so the node receives the values in effect at this position in
                // the tree.
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(padded)
                // The applier is checked before any node is started. A null applier goes to
                // Composables.invalidApplier.
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On the first composition inserting is true and a new node is built from
                // constructor. On later passes the existing node in the slot table is reused,
                // which is why the policy and locals are set again right after.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, boxPolicy, androidx.compose.ui.node.a_2.f)
                Composables.setNode(composerImpl, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                // The key hash is written on insert or when it differs from the remembered value.
                // An unchanged hash on recomposition skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The padded modifier chain is applied to the box node through its materializer
                // before any child is emitted.
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(1887460728)
                var visibility = composerImpl.rememberedValue()
                if (visibility === empty) {
                    // This is remembered with no key, so the derived state keeps the ScrollState
                    // from the first composition. A different param passed later is not picked up
                    // while this group stays in composition.
                    visibility = Composables.derivedStateOf(ScrollLambdas(param as ScrollState, 0))
                    composerImpl.updateRememberedValue(visibility)
                }
                // The derived value is cast to Boolean each time it is read. A derivation that
                // yields anything else fails with ClassCastException.
                val titleVisible = visibility as State<*>
                // This closes only the group opened for the remembered visibility state. The box
                // groups stay open.
                composerImpl.end(false)
                // The target alpha is 1 while the title should show and 0 otherwise, reached over
                // a 400 ms tween. LayerLambdas receives this State, so the title fades instead of
                // switching.
                val titleAlpha =
                    FloatAnimation.animateFloatAsState(
                        if (titleVisible.value as Boolean) 1.0f else 0.0f,
                        AnimationSpecs.tween(400, 0, null, 6),
                        "titleAlpha",
                        composerImpl,
                        3120,
                        20,
                    )
                val background: Long
                // The color follows title visibility: backgroundColor while the title shows,
                // alternateBackground otherwise. Each branch has its own group key, so switching
                // branches replaces that slot.
                if (titleVisible.value as Boolean) {
                    composerImpl.startReplaceableGroup(-1617759544)
                    // The color scheme comes from the localColorScheme composition local. A
                    // provided value that is not a ColorScheme fails the cast.
                    background = AppColors.backgroundColor(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-1617667257)
                    background = AppColors.alternateBackground(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme)
                    composerImpl.end(false)
                }
                // The chosen color goes through animateColorAsState, so the button background
                // blends between the two colors instead of jumping.
                val buttonBackground = ColorAnimation.animateColorAsState(background, null, "buttonBackground", composerImpl, 384, 10)
                // The layer lambda gets its own replaceable group, so its slot is found at the
                // same place on every pass, whatever branch the color choice took above.
                composerImpl.startReplaceableGroup(1887487461)
                val alphaChanged = composerImpl.changed(titleAlpha)
                var alphaLayer = composerImpl.rememberedValue()
                // The layer lambda captures titleAlpha. It is rebuilt only when changed() reports
                // a different State object. An unchanged State keeps the stored lambda, which
                // still sees the animated value through that State.
                if (alphaChanged || alphaLayer === empty) {
                    alphaLayer = LayerLambdas(titleAlpha, 0)
                    composerImpl.updateRememberedValue(alphaLayer)
                }
                val layer = alphaLayer as (Any?) -> Unit
                composerImpl.end(false)
                // The layer lambda is combined onto modifier first, then the center alignment from
                // boxScope. The title therefore draws through the alpha layer and sits in the
                // middle of the box.
                val centered = boxScope.a(androidx.compose.ui.graphics.a_2.a(modifier, layer), Alignments.center)
                composerImpl.startReplaceableGroup(1887491984)
                var semanticsBlock = composerImpl.rememberedValue()
                // No key is checked here, so the semantics block is built once and reused on every
                // later composition.
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsLambdas(1)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                composerImpl.end(false)
                // The remembered semantics block is attached to the centered title modifier, so
                // the title carries those semantics properties whatever its alpha is.
                val titleModifier = Semantics.semantics(centered, false, properties)
                // In kind 0, viewModel must be a HeaderViewModelImpl. The same header supplies the
                // title text here and the button model below.
                val header = viewModel as HeaderViewModelImpl
                val title = header.title
                val style = TextStyles.TEXT_MD
                val colors = ColorLocals.localColorScheme
                // The style is built from TEXT_MD, the scheme's content color and weight W510.
                // Every other text option is left at its zero or null argument.
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Typography.textStyle(style, AppColors.contentColor(composerImpl.consume(colors) as ColorScheme), FontWeights.W510, 0),
                    composerImpl, 0, 0, 65532,
                )
                val buttonModifier = boxScope.a(modifier, Alignments.centerEnd)
                // Reading value from the animated color State during composition makes this block
                // recompose while the color animates. The Color is then unwrapped to its raw value
                // for the button.
                val buttonColor = (buttonBackground.value as Color).value
                val contentColor = AppColors.contentColor(composerImpl.consume(colors) as ColorScheme)
                // The button is placed at the box's center end, over the same row as the centered
                // title. Its content color is read from the scheme without any animation.
                Components.button(header.button, buttonModifier, buttonColor, contentColor, null, 0.0f, composerImpl, 0, 48)
                // Everything emitted between the box's opening groups and this call ends up inside
                // the box node. This call closes them before Unit is returned.
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in kind 0: only a p2 whose low two bits equal 2
                // lets a skipping composer skip this block.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The outer box chain here lacks kind 0's fullWidth step and its 16 value. The
                // rest of the box setup matches kind 0.
                val padded =
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c,
                        com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                        0.0f,
                        2,
                    )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicy.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(padded)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, boxPolicy, androidx.compose.ui.node.a_2.f)
                Composables.setNode(composerImpl, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // param must be a LazyListState in this kind. A ScrollState, as used by kinds 0
                // and 2, fails this cast on the first composition.
                composerImpl.startReplaceableGroup(-826358067)
                var visibility = composerImpl.rememberedValue()
                if (visibility === empty) {
                    // This is remembered with no key, so the derived state keeps the LazyListState
                    // from the first composition, even if a different param arrives later.
                    visibility = Composables.derivedStateOf(ScrollDerivations(param as LazyListState, 0))
                    composerImpl.updateRememberedValue(visibility)
                }
                val titleVisible = visibility as State<*>
                composerImpl.end(false)
                // viewModel must be a ToolbarViewModelImpl here, and the button uses its
                // actionButton.
                val toolbar = viewModel as ToolbarViewModelImpl
                val actionButton = toolbar.actionButton
                val buttonModifier = boxScope.a(modifier, Alignments.centerEnd)
                // The button background is the plain backgroundColor, with no animateColorAsState
                // and no switch to alternateBackground. It does not change when the title shows or
                // hides.
                val colors = ColorLocals.localColorScheme
                // In this kind the button is emitted before the title, the reverse of kinds 0 and
                // 2.
                Components.button(
                    actionButton,
                    buttonModifier,
                    AppColors.backgroundColor(composerImpl.consume(colors) as ColorScheme),
                    AppColors.contentColor(composerImpl.consume(colors) as ColorScheme),
                    null,
                    0.0f,
                    composerImpl,
                    0,
                    48,
                )
                // This is the same 400 ms fade as kinds 0 and 2, but no label is passed.
                val titleAlpha =
                    FloatAnimation.animateFloatAsState(
                        if (titleVisible.value as Boolean) 1.0f else 0.0f,
                        AnimationSpecs.tween(400, 0, null, 6),
                        null,
                        composerImpl,
                        48,
                        28,
                    )
                composerImpl.startReplaceableGroup(-826333509)
                // changed compares the State object, not the animated float. The stored layer is
                // kept while the same State arrives, and it reads the current alpha through that
                // State.
                val alphaChanged = composerImpl.changed(titleAlpha)
                var alphaLayer = composerImpl.rememberedValue()
                if (alphaChanged || alphaLayer === empty) {
                    alphaLayer = LayerLambdas(titleAlpha, 1)
                    composerImpl.updateRememberedValue(alphaLayer)
                }
                val layer = alphaLayer as (Any?) -> Unit
                composerImpl.end(false)
                // The 62 value is applied after the layer and alignment. Kind 2 applies 48 at the
                // same position and kind 0 applies none, so the title is inset differently per
                // kind.
                val centered =
                    androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(androidx.compose.ui.graphics.a_2.a(modifier, layer), Alignments.center),
                        62f,
                        0.0f,
                        2,
                    )
                composerImpl.startReplaceableGroup(-826327418)
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === empty) {
                    // Each title block hands SemanticsLambdas its own number, 1, 9 or 12, so the
                    // three kinds attach separate semantics lambdas to their titles.
                    semanticsBlock = SemanticsLambdas(9)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = Semantics.semantics(centered, false, properties)
                // The title style is assembled directly from the TEXT_MD size, the content color
                // and weight W510, rather than through Typography.textStyle.
                val fontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composerImpl, Typography.size(TextStyles.TEXT_MD))
                val color = AppColors.contentColor(composerImpl.consume(colors) as ColorScheme)
                val weight = Typography.fontWeight(FontWeights.W510)
                // A TextStyle built from color, size and weight alone leaves every other text
                // setting at the TextStyle defaults.
                val textStyle = TextStyle(color, fontSize, weight)
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, toolbar.title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, 0, 0, 65532,
                )
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padded =
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c,
                        com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                        0.0f,
                        2,
                    )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicy.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(padded)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, boxPolicy, androidx.compose.ui.node.a_2.f)
                Composables.setNode(composerImpl, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // This group holds the remembered visibility state. It is closed by the end(false)
                // call right after the cast to State.
                composerImpl.startReplaceableGroup(1039427834)
                var visibility = composerImpl.rememberedValue()
                if (visibility === empty) {
                    // This is remembered with no key, so the derived state keeps the first
                    // ScrollState it was given.
                    visibility = Composables.derivedStateOf(ScrollLambdas(param as ScrollState, 1))
                    composerImpl.updateRememberedValue(visibility)
                }
                val titleVisible = visibility as State<*>
                composerImpl.end(false)
                // The label differs from kind 0, but the target and tween are the same: 1 when
                // titleVisible is true, 0 otherwise, over 400 ms.
                val titleAlpha =
                    FloatAnimation.animateFloatAsState(
                        if (titleVisible.value as Boolean) 1.0f else 0.0f,
                        AnimationSpecs.tween(400, 0, null, 6),
                        "Title alpha",
                        composerImpl,
                        3120,
                        20,
                    )
                val background: Long
                // The branch is chosen on the same titleVisible read that drives the alpha, so the
                // color target and the fade target switch on the same pass.
                if (titleVisible.value as Boolean) {
                    composerImpl.startReplaceableGroup(-2136974459)
                    background = AppColors.backgroundColor(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-2136881211)
                    background = AppColors.alternateBackground(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme)
                    composerImpl.end(false)
                }
                // The button background blends between backgroundColor and alternateBackground as
                // the title visibility flips, as in kind 0.
                val buttonBackground = ColorAnimation.animateColorAsState(background, null, "Button background", composerImpl, 384, 10)
                composerImpl.startReplaceableGroup(1039454663)
                val alphaChanged = composerImpl.changed(titleAlpha)
                var alphaLayer = composerImpl.rememberedValue()
                if (alphaChanged || alphaLayer === empty) {
                    // The title layer is created with number 5, separate from the button layer
                    // with number 6 below. Both wrap the same titleAlpha State.
                    alphaLayer = LayerLambdas(titleAlpha, 5)
                    composerImpl.updateRememberedValue(alphaLayer)
                }
                val layer = alphaLayer as (Any?) -> Unit
                composerImpl.end(false)
                val centered =
                    androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(androidx.compose.ui.graphics.a_2.a(modifier, layer), Alignments.center),
                        48f,
                        0.0f,
                        2,
                    )
                composerImpl.startReplaceableGroup(1039460754)
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsLambdas(12)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = Semantics.semantics(centered, false, properties)
                // viewModel must be a BannerViewModelImpl in this kind, and the same banner
                // supplies the title and the button.
                val banner = viewModel as BannerViewModelImpl
                val title = banner.title
                val style = TextStyles.TEXT_MD
                val colors = ColorLocals.localColorScheme
                val textStyle = Typography.textStyle(style, AppColors.contentColor(composerImpl.consume(colors) as ColorScheme), FontWeights.W510, 0)
                // TextOverflows.ellipsis is passed for the title here, unlike the titles of kinds
                // 0 and 1.
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, title, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflows.ellipsis, false,
                    1, 0, null, textStyle, composerImpl, 0, 3120, 55292,
                )
                composerImpl.startReplaceableGroup(1039476039)
                val buttonAlphaChanged = composerImpl.changed(titleAlpha)
                var buttonLayer = composerImpl.rememberedValue()
                if (buttonAlphaChanged || buttonLayer === empty) {
                    // In this kind the button also gets a layer built from titleAlpha, so it fades
                    // together with the title. This layer is kept in its own slot, apart from the
                    // title layer.
                    buttonLayer = LayerLambdas(titleAlpha, 6)
                    composerImpl.updateRememberedValue(buttonLayer)
                }
                val buttonLayerBlock = buttonLayer as (Any?) -> Unit
                composerImpl.end(false)
                // The button's layer lambda is combined onto modifier before the center-end
                // alignment, so the button fades with the same alpha as the title.
                val buttonModifier = boxScope.a(androidx.compose.ui.graphics.a_2.a(modifier, buttonLayerBlock), Alignments.centerEnd)
                val buttonColor = (buttonBackground.value as Color).value
                val contentColor = AppColors.contentColor(composerImpl.consume(colors) as ColorScheme)
                // The button color comes from buttonBackground, so it also animates between the
                // two colors picked above.
                Components.button(banner.button, buttonModifier, buttonColor, contentColor, null, 0.0f, composerImpl, 0, 48)
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // spacing feeds both the row's modifier and Arrangements.spacedBy. Changing it
                // moves the gap between icon and label and the row's own modifier value together.
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.m(fullWidth, spacing)
                val arrangement = Arrangements.spacedBy(spacing)
                val verticalAlignment = Alignments.centerVertically
                val composerImpl = composer as ComposerImpl
                // This kind opens a row instead of a box. Its children are laid out left to right,
                // spacedBy(16) apart and centered vertically.
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicy.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(padded)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, rowPolicy, androidx.compose.ui.node.a_2.f)
                Composables.setNode(composerImpl, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // iconSize starts from modifier with 36. Adding itemModifier after it with then
                // keeps the 36 value ahead of the caller's modifier in the icon chain.
                val iconSize = androidx.compose.foundation.layout.c_2.i(modifier, 36f)
                // In this kind viewModel must be a Modifier and param a BannerItem. The same
                // itemModifier is given to both the icon and the label.
                val itemModifier = viewModel as Modifier
                val iconModifier = iconSize.then(itemModifier)
                val item = param as BannerItem
                // The icon is drawn with LocalImage from item.icon. The label below uses
                // Texts.text, not VMDText, and shows item.label.
                VMDImageKt.LocalImage(item.icon, iconModifier, null, null, 0.0f, null, null, composerImpl, 0, 124)
                val style = TextStyles.TEXT_SM
                // The label style uses TEXT_SM, content color and weight W510.
                val textStyle = Typography.textStyle(style, AppColors.contentColor(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme), FontWeights.W510, 0)
                Texts.text(
                    item.label, itemModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0,
                    65532,
                )
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val wrapped =
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        null,
                        3,
                    )
                // The 16 value is applied to the column's whole modifier after the chain built
                // above, so it wraps both the title row and the content the lambda emits.
                val padded = androidx.compose.foundation.layout.a_2.m(wrapped, 16f)
                val composerImpl = composer as ComposerImpl
                // The column opens at the top and aligns children to the start, so the row and the
                // invoked lambda stack downward from the start edge.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(padded)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The setter objects are kept in locals because the inner row node below reuses
                // them together with the same constructor.
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                Composables.setNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                Composables.setNode(composerImpl, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // spaceBetween pushes the row's two children, the title and the icon, to opposite
                // ends of the row.
                val arrangement = Arrangements.spaceBetween
                // This row modifier starts fresh from modifier with 24 as its fourth value, so it
                // shares nothing with the column's padded chain.
                val rowModifier =
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        24f,
                        7,
                    )
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicy.rowMeasurePolicy(arrangement, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowMaterializer = Materializer.materializerOf(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, rowPolicy, setMeasurePolicy)
                Composables.setNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    NodeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, rowMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The title semantics come from TagSetters(12), remembered once in its own group
                // and then reused.
                composerImpl.startReplaceableGroup(642219392)
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === empty) {
                    semanticsBlock = TagSetters(12)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = Semantics.semantics(modifier, false, properties)
                // param must be a State holding a SectionViewModel. Its value is read at each use,
                // so the title and icon come from the current value.
                val section = param as State<*>
                val title = (section.value as SectionViewModel).title
                val style = TextStyles.TEXT_MD
                // The title uses TEXT_MD with the secondary content color. It passes null and 4
                // where the other titles pass a weight and 0.
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Typography.textStyle(style, AppColors.secondaryContentColor(composerImpl.consume(ColorLocals.localColorScheme) as ColorScheme), null, 4),
                    composerImpl, 0, 0, 65532,
                )
                // The icon modifier starts from modifier with 32, so it does not inherit the row's
                // modifier.
                val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 32f)
                VMDImageKt.VMDImage(
                    (section.value as SectionViewModel).icon, iconModifier, null, null, null, 0.0f, null, false,
                    composerImpl, 48, 252,
                )
                // This closes the title and icon row, so the lambda invoked next is placed in the
                // column under the row rather than inside it.
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                (viewModel as ComposableLambda).invoke(composerImpl, 0)
                // These closes mirror the column's opens in reverse. end(true) ends the node
                // started by startReusableNode, and each end(false) closes one replaceable group
                // opened around it.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A cell that is not a RowViewModel is treated as absent, so neither a detail nor
                // an image is considered for it.
                val cell = (viewModel as State<*>).value as CellViewModel?
                val row: RowViewModel? =
                    if (cell is RowViewModel) {
                        cell
                    } else {
                        null
                    }
                // hasDetail is false both when there is no row and when the row has no detail.
                val hasDetail = (if (row != null) (row as RowViewModelImpl).detail else null) != null
                val composerImpl = composer as ComposerImpl
                // This outer group wraps the image lookup. It is closed right after
                // shownImageModel is computed, before the box opens.
                composerImpl.startReplaceableGroup(85596469)
                val imageModel =
                    if (row != null) {
                        (row as RowViewModelImpl).imageViewModel
                    } else {
                        null
                    }
                val image =
                    if (imageModel != null) {
                        imageModel.image
                    } else {
                        null
                    }
                // isAvailable runs inside its own group, so the slot layout keeps the same shape
                // whether or not an image exists. Both groups opened here must stay matched by the
                // end calls below.
                composerImpl.startReplaceableGroup(85597079)
                // For example, a row whose image model holds a non-null image runs isAvailable. A
                // null row or null image never calls it and leaves available null.
                val available = if (image == null) null else ImageChecks.isAvailable(image, composerImpl)
                composerImpl.end(false)
                // The image counts as shown only when isAvailable returned true. A null image, or
                // a check that returned false, leaves shownImageModel null.
                val shownImageModel = if (available != true) null else imageModel
                // This closes the group opened before imageModel was read. The inner isAvailable
                // group was already closed above.
                composerImpl.end(false)
                // The -8 value applies only when exactly one of detail and shown image exists. A
                // detail with no available image gives -8. Both present, or both absent, gives 0.
                val offset =
                    if (hasDetail != (shownImageModel != null)) {
                        -8f
                    } else {
                        0f
                    }
                // offsetModifier is the box's only modifier, so the -8 or 0 value chosen above is
                // what the box node is materialized with.
                val offsetModifier = androidx.compose.foundation.layout.a_2.k(modifier, offset, 0.0f, 2)
                composerImpl.startReplaceableGroup(733328855)
                // The box measure policy uses a top-start alignment. The content lambda invoked
                // inside it is placed from that corner, shifted by the offset.
                val boxPolicy = BoxPolicy.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(offsetModifier)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, boxPolicy, androidx.compose.ui.node.a_2.f)
                Composables.setNode(composerImpl, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                (param as (Any?, Any?) -> Any?).invoke(composerImpl, 0)
                // param is invoked inside the box before it is closed. end(true) ends the node,
                // and the end(false) calls close the groups opened around it in reverse order.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The system bar effect is applied before the scaffold on every composition of
                // this block.
                SystemBarsEffect.apply(composer, 0)
                val colors = ColorLocals.localColorScheme
                // viewModel must be a ScreenViewModel. The same screen is captured by both the
                // title lambda and the content lambda.
                val screen = viewModel as ScreenViewModel
                // param must be a Context here, because it is handed to the content lambda. The
                // title and content lambdas use fixed keys, so they keep their slots across
                // recompositions.
                Scaffolds.scaffold(
                    com.lansano.otpublishers.headless.Internal.Network.m_2.p(
                        InsetPaddings.navigationBarPadding(
                            InsetPaddings.statusBarPadding(
                                androidx.compose.foundation.e_2.b(
                                    modifier,
                                    AppColors.backgroundColor((composer as ComposerImpl).consume(colors) as ColorScheme),
                                    shape,
                                ),
                            ),
                        ),
                        ScrollConnections.defaultConnection,
                        ScrollDispatcher(),
                    ),
                    null,
                    ComposableLambdas.composableLambda(composer, -1870793373, TitleLambdas(screen, 1)),
                    null, null, null, 0, false,
                    null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(composer, -1117034806, ContentLambdas(screen, 3, param as Context)),
                    composer, 384, 12582912, 131066,
                )
                // Kind 6 opens no groups or nodes directly, so it returns after the scaffold call
                // with no end calls of its own.
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                // The skip rule is the same as in the other kinds.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val insetModifier = InsetPaddings.navigationBarPadding(modifier)
                // The sized modifier takes 315 and the difference of two values read from the
                // composer. Those values are read on each composition.
                val sized =
                    androidx.compose.foundation.layout.c_2.e(
                        insetModifier,
                        315f,
                        com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                            com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer),
                    )
                // The sheet's background color comes from CurrentColors.colorScheme rather than
                // from consuming localColorScheme as the other kinds do.
                val sheetModifier =
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.e_2.b(sized, AppColors.backgroundColor(CurrentColors.colorScheme(composer)), shape),
                        com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                        0.0f,
                        2,
                    )
                // Children are centered horizontally unless they set their own alignment. The
                // illustration below overrides this with end alignment.
                val horizontalAlignment = Alignments.centerHorizontally
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val constructor = androidx.compose.ui.node.a_2.b
                val materializer = Materializer.materializerOf(sheetModifier)
                if (composerImpl.applier == null) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The setters are held in locals because the inner divider box below reuses them
                // and the same constructor.
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                Composables.setNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                Composables.setNode(composerImpl, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val columnScope = ColumnScopeImpl.instance
                val smallSpace = 8f
                // smallSpace is also used for the note modifier below, so changing it moves both
                // places.
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(smallSpace, composerImpl, 6)
                // The handle is emitted right after the small top spacer, so it is the first
                // visible child of the column.
                SheetHandle.handle(0L, composerImpl, 6)
                // columnScope is used only here, to align the illustration to the end edge instead
                // of the column's horizontal center.
                val illustrationModifier = columnScope.align(modifier, Alignments.end)
                // param must be a State holding a DetailsViewModelImpl. Every field below reads
                // the current value.
                val details = param as State<*>
                Components.illustration((details.value as DetailsViewModelImpl).illustration, illustrationModifier, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1370692383)
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === empty) {
                    semanticsBlock = SheetTags(0)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                composerImpl.end(false)
                // The title modifier applies the remembered SheetTags semantics first and then -16
                // as its second value, shifting the title relative to the illustration above.
                val titleModifier = androidx.compose.foundation.layout.a_2.k(Semantics.semantics(modifier, false, properties), 0.0f, -16f, 1)
                val title = (details.value as DetailsViewModelImpl).title
                val displayStyle = TextStyles.DISPLAY_XXS
                val titleColor = AppColors.titleColor(CurrentColors.colorScheme(composerImpl))
                val weight = FontWeights.W510
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Typography.textStyle(displayStyle, titleColor, weight, 0), composerImpl, 0, 0, 65532,
                )
                // A fixed 32 spacer separates the title from the first section. It is not tied to
                // space or smallSpace.
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(32f, composerImpl, 6)
                // The same 12 corner radius is used for both section cards.
                val cornerRadius = 12f
                // The rounded-corner shape is applied before the card background, so the card
                // color is bounded by those corners.
                val firstSectionModifier =
                    androidx.compose.foundation.e_2.b(
                        com.lansano.otpublishers.headless.UI.extensions.h_2.h(modifier, RoundedCorners.roundedCornerShape(cornerRadius)),
                        AppColors.cardColor(CurrentColors.colorScheme(composerImpl)),
                        shape,
                    )
                Components.section((details.value as DetailsViewModelImpl).firstSection, firstSectionModifier, 0L, null, 0L, composerImpl, 0, 28)
                // This 16 value separates the first section, the divider box, the second section
                // and the footer.
                val space = 16f
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(space, composerImpl, 6)
                val center = Alignments.center
                // This inner box centers its children. Its groups and node are closed by the
                // endGroups call after the note.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicy.rememberBoxMeasurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxMaterializer = Materializer.materializerOf(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNode(composerImpl, boxPolicy, setMeasurePolicy)
                Composables.setNode(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    NodeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, boxMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The divider comes first and the note second, both centered in the box, so the
                // note is drawn over the divider. The note's background then covers the part of
                // the divider behind it.
                Dividers.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
                val noteModifier =
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.e_2.b(modifier, AppColors.backgroundColor(CurrentColors.colorScheme(composerImpl)), shape),
                        smallSpace,
                        0.0f,
                        2,
                    )
                // The note text uses TEXT_SM with the secondary content color and weight W510.
                val note = (details.value as DetailsViewModelImpl).note
                val smallStyle = TextStyles.TEXT_SM
                VMDTextKt.VMDText__4IGK_g(
                    noteModifier, note, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Typography.textStyle(smallStyle, AppColors.secondaryContentColor(CurrentColors.colorScheme(composerImpl)), weight, 0),
                    composerImpl, 0, 0, 65532,
                )
                // This closes the inner divider box. The following spacers and second section go
                // back into the outer column.
                NodeOutlines.endGroups(composerImpl, false, true, false, false)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(space, composerImpl, 6)
                val secondSectionModifier =
                    androidx.compose.foundation.e_2.b(
                        com.lansano.otpublishers.headless.UI.extensions.h_2.h(modifier, RoundedCorners.roundedCornerShape(cornerRadius)),
                        AppColors.cardColor(CurrentColors.colorScheme(composerImpl)),
                        shape,
                    )
                // The second section gets its own modifier, built the same way as the first one's,
                // with the same corner radius and card color.
                Components.section((details.value as DetailsViewModelImpl).secondSection, secondSectionModifier, 0L, null, 0L, composerImpl, 0, 28)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(space, composerImpl, 6)
                // The footer passes null instead of a modifier, and null and 4 where the note
                // passes a weight and 0.
                VMDTextKt.VMDText__4IGK_g(
                    null, (details.value as DetailsViewModelImpl).footer, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    Typography.textStyle(smallStyle, AppColors.secondaryContentColor(CurrentColors.colorScheme(composerImpl)), null, 4),
                    composerImpl, 0, 0, 65533,
                )
                // This emits the last spacer and closes the column node. The two end calls after
                // it close the column's remaining groups.
                SpacerOutlines.spacerThenEnd(space, composerImpl, 6, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
                // This group is opened after the column is fully closed, so the remembered dismiss
                // wrapper sits outside the sheet's column in the slot table.
                composerImpl.startReplaceableGroup(-428268474)
                // In this kind viewModel is the dismiss callback. Its wrapper is rebuilt only when
                // a different callback arrives, and is otherwise taken from the slot.
                val onDismiss = viewModel as () -> Any?
                val dismissChanged = composerImpl.changed(onDismiss)
                var dismissHandler = composerImpl.rememberedValue()
                if (dismissChanged || dismissHandler === empty) {
                    // The wrapper is built as Callbacks with number 7 around onDismiss.
                    dismissHandler = Callbacks(7, onDismiss)
                    composerImpl.updateRememberedValue(dismissHandler)
                }
                val dismissAction = dismissHandler as () -> Any?
                composerImpl.end(false)
                // The remembered wrapper is passed on rather than the raw onDismiss. Its identity
                // stays the same while the same callback keeps arriving.
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(false, dismissAction, composerImpl, 0, 1)
                return Unit
            }

            // Kind 8 (expandableList) and the else branch (the main screen) are in the build: ScreenContentMain.kt.
            // Here they return Unit, like the other kinds.
            else -> return Unit
        }
    }
}

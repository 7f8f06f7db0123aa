/*
 * Renders a family of consent-related screens through one two-argument function object. invoke
 * reads p1 as the composer and p2 as an integer of change flags, then switches on arity: values 0
 * to 28 each have their own body, and any other value reaches a final else body. Many bodies only
 * wrap a new instance of this same class, built with the same viewModelState and a smaller arity,
 * in appTheme, VMDLifecycleView or another wrapper, so a screen composes as a chain such as 12 →
 * 11 → 10 or 25 → 24 → 23. The other bodies emit layout nodes directly by opening replaceable
 * groups and a reusable node on the SlotComposer, setting the measure policy, composition locals
 * and key hash, and then closing exactly as many groups as they opened. The only shared state is
 * viewModelState; each body that reads it casts its value to the view-model type it needs at the
 * moment it composes.
 */
package app.ui.consent

import accessibility.StateSemantics
import actions.StateAction
import actions.StateContent
import buttons.Buttons
import callbacks.IndexedAction
import choices.ChoicesScreenViewModel
import choicesimpl.ChoiceGroupsViewModelImpl
import choicesimpl.ChoicesScreenViewModelImpl
import choicesui.ChoicesComposables
import collapsing.CollapsingScreenViewModel
import collapsingui.CollapsingScreens
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleViewKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import common.CommonComposables
import details.DetailsScreenViewModel
import details.DetailsViewModel
import details.DetailsViewModelImpl
import detailsui.DetailsComposables
import drawer.DrawerViewModel
import drawer.DrawerViewModelImpl
import graphics.BasicShapes
import graphics.Colors
import groups.LayoutGroups
import handles.SheetHandles
import info.InfoScreenViewModel
import infoimpl.InfoViewModelImpl
import infoimpl.PromptViewModelImpl
import insets.InsetsModifiers
import layouts.Arrangements
import layouts.BoxMeasure
import layouts.ColumnChildModifiers
import layouts.ColumnMeasure
import layouts.RowMeasure
import lazylist.LazyColumns
import lazylist.LazyListStates
import listing.ListScreenViewModelImpl
import lists.ListItemsContent
import loading.LoadingIndicators
import material.Scaffolds
import material.ThemeLocals
import measure.Layouts
import media.DialogViewModel
import media.MediaViewModel
import media.MediaViewModelImpl
import mediaui.MediaControls
import messages.MessageViews
import overlay.ScreenContents
import panels.OverlayViewModel
import panels.OverlayViewModelImpl
import panels.PanelViewModel
import panels.PanelViewModelImpl
import app.destinations.ComposeState
import runtime.Composer
import runtime.ComposerCompanion
import runtime.NodeUpdates
import runtime.SkippableUpdater
import runtime.SlotComposer
import screens.ScreenEffects
import scroll.ScrollModifiers
import semantics.SemanticsModifiers
import shapes.RoundedShapes
import sheet.SheetViewModel
import sheet.SheetViewModelImpl
import spacing.SpacerGroups
import text.TextAlignment
import app.typography.AppColors
import theme.AppTheme
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import widgets.ButtonStyles
import widgets.RichTexts

/**
 * Composable content shared by several screens; [arity] selects which part runs.
 */
class ConsentScreenLambda(
    @JvmField val viewModelState: ComposeState<*>,
    @JvmField val arity: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Every branch returns Unit, whether it composed or skipped. The arity field is fixed per
     * instance, so one instance always renders the same branch. Preconditions: p2 must be a
     * Number, and p1 must be a Composer that is also a SlotComposer in every branch that emits
     * nodes or may skip. viewModelState.value must be an instance of each type a branch casts it
     * to. For example, arity 0 needs a value that is both a SheetViewModelImpl and a
     * SheetViewModel. Otherwise Kotlin's as throws ClassCastException partway through the
     * composition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty is the marker that rememberedValue() is compared against to detect a slot that has
        // never been written. Branches 4, 7 and 9 use it to decide whether to build a new action
        // or semantics object or reuse the one stored earlier.
        val empty = ComposerCompanion.Empty
        val rectangleShape = BasicShapes.RectangleShape
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val baseModifier = EmptyModifier.INSTANCE
        // Only the ComposeState reference is captured here, and the nested ConsentScreenLambda
        // instances below receive that same reference. Each branch reads state.value only when it
        // composes, so a later change to the value is seen by the next composition of every link
        // in a chain.
        val state = viewModelState
        // Branches 0 to 14 are written out inline. Branches 15 to 28 delegate to private methods
        // that make the same skip decision in one combined condition. Any other arity, including a
        // negative one, falls to else.
        return when (arity) {
            // Sheet screen: a column holding a header box, with the close button and a centred
            // title, followed by sheetBody. Arity 1 wraps this branch in appTheme.
            0 -> {
                val composer = p1 as Composer
                // Skip rule shared by every branch: the low two bits of p2 are tested. For p2 = 6,
                // 6 and 3 = 2, so the composer is asked whether it can skip. For p2 = 0, 1 or 3
                // the test fails and the body always composes.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    // Even when the flags allow skipping, canSkip has the final say. When it
                    // returns false, the branch composes in full and systemBarsEffect still runs.
                    if (impl.canSkip()) {
                        // skipToGroupEnd moves past everything this body emitted last time, so no
                        // groups are opened and nothing needs closing before returning.
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // systemBarsEffect is called before any layout node opens, so it sits outside the
                // column's groups. A skipped composition does not call it.
                ScreenEffects.systemBarsEffect(composer, 0)
                // The colors local is read through impl.consume each time a colour is needed.
                // Every AppColors lookup below therefore uses the current theme's value for this
                // composition.
                val colors = ThemeLocals.LocalColors
                val impl = composer as SlotComposer
                // The modifier is built from the inside out. e_2.b receives baseModifier, the
                // background colour and the rectangle shape. Its result is wrapped by
                // statusBarsPadding, and that result by navigationBarsPadding.
                val columnModifier = InsetsModifiers.navigationBarsPadding(
                    InsetsModifiers.statusBarsPadding(
                        androidx.compose.foundation.e_2.b(baseModifier, AppColors.background(impl.consume(colors)), rectangleShape)
                    )
                )
                // Opens the column's outermost replaceable group. It must be closed by the last of
                // the four end(false)/end(true) calls at the bottom of this branch. A missing or
                // extra close leaves the composer's group stack unbalanced.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                // The compound key hash and the local map are read before the node starts, so they
                // describe this position in the composition. The node receives them a few steps
                // later.
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val columnContent = Layouts.materializerOf(columnModifier)
                // The applier is checked once per branch, before the first node. The nested box
                // below reuses the same composer without checking again.
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                // On the first composition inserting is true, and a fresh node is built from
                // factory. On later compositions useNode takes the node already in the slot table.
                // Either way the node stays open until the matching end(true).
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                // The measure policy and local map are pushed through NodeUpdates.set each time
                // this body composes. The setter values read here (f, e, h) are kept in local
                // variables, so the nested box reuses them instead of reading them again.
                NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                NodeUpdates.set(impl, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.a_2.h
                // The key hash is written only when the node is new or the remembered value
                // differs. For example, a recomposition at the same position reads back the same
                // hash and skips updateCompositeKeyHash.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                // Children composed from here on become content of the column node until the
                // closing calls. materializerOf(columnModifier) supplies the node's modifier.
                LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                val widthModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val headerModifier = androidx.compose.foundation.layout.a_2.o(widthModifier, 0.0f, 16f, 1)
                // Opens the header box inside the column with the same sequence as the column: a
                // group, a second group, a reusable node and materialize. rememberBoxMeasurePolicy
                // receives TopStart and false.
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap()
                // The box uses headerModifier, which wraps widthModifier with 0.0f, 16f and 1, so
                // the header's layout differs from the column's.
                val boxContent = Layouts.materializerOf(headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, boxPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, boxLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    LayoutGroups.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                val closeModifier = androidx.compose.foundation.layout.a_2.q(
                    baseModifier,
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl), 0.0f, 0.0f, 0.0f, 14
                )
                // The close button is the first child of the header box. Its background comes from
                // closeButtonBackground and its content colour from primaryText, both read from
                // the current theme.
                Buttons.closeButton(
                    (state.value as SheetViewModelImpl).closeButton, closeModifier,
                    AppColors.closeButtonBackground(impl.consume(colors)), AppColors.primaryText(impl.consume(colors)),
                    null, 0.0f, impl, 0, 48
                )
                // The title is a second child of the same box. boxScope.a applies Center to it,
                // and a_2.o wraps that with 72f and 0.0f. Its style is DISPLAY_XXS in titleText
                // colour at weight W510.
                VMDTextKt.VMDText__4IGK_g(
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(baseModifier, Alignments.Center), 72f, 0.0f, 2),
                    (state.value as SheetViewModelImpl).title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    TextStyles.style(TextStyleKey.DISPLAY_XXS, AppColors.titleText(impl.consume(colors)), FontWeight.W510, 0),
                    impl, 0, 0, 65532
                )
                // Closes the header box in one call. Its flags false, true, false, false follow
                // the same pattern as the four separate end calls that close the column.
                LayoutGroups.endGroups(impl, false, true, false, false)
                // Because the header box is already closed, sheetBody composes as the column's
                // second child, below the header.
                CommonComposables.sheetBody(state.value as SheetViewModel, impl, 0)
                // These four closes undo the column's opens in reverse order. The one end(true)
                // matches the reusable node, and the last end(false) matches the outermost group.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }
            // Wraps the sheet screen of arity 0 in appTheme, passing false and a composableLambda
            // keyed by the composer and a fixed integer. A new ConsentScreenLambda(state, 0) is
            // built for each composition of this branch.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.appTheme(
                    false,
                    CommonComposables.composableLambda(composer, 590933261, ConsentScreenLambda(state, 0)),
                    composer,
                    48
                )
                Unit
            }
            // Info screen delegated wholly to CommonComposables.infoScreen. This is the only
            // branch among 0 to 4 that reads the value as the InfoScreenViewModel interface
            // instead of the Impl.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                CommonComposables.infoScreen(state.value as InfoScreenViewModel, composer, 0)
                Unit
            }
            // Wraps arity 2 in appTheme in the same way arity 1 wraps arity 0.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.appTheme(
                    false,
                    CommonComposables.composableLambda(composer, -361497111, ConsentScreenLambda(state, 2)),
                    composer,
                    48
                )
                Unit
            }
            // Info column: title, message, an inner column with semantics holding rich text, and a
            // primary button. Children of the outer column are spaced by 24f.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // a_2.m receives baseModifier and 16f. The resulting contentModifier is what the
                // outer column node is materialized with.
                val contentModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 16f)
                val arrangement = Arrangements.spacedBy(24f)
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(-483455358)
                val start = Alignments.Start
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(arrangement, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val columnContent = Layouts.materializerOf(contentModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                NodeUpdates.set(impl, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // Each text reads its own field from InfoViewModelImpl: title here, then message,
                // and content for the rich text. All three follow the value current at this
                // composition.
                val title = (state.value as InfoViewModelImpl).title
                val titleStyle = TextStyleKey.DISPLAY_XS
                val colors = ThemeLocals.LocalColors
                // The title uses DISPLAY_XS in primaryText colour. The message below uses TEXT_MD
                // in secondaryText colour, both read through the same colors local.
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.style(titleStyle, AppColors.primaryText(impl.consume(colors)), null, 4), impl, 0, 0, 65533
                )
                VMDTextKt.VMDText__4IGK_g(
                    null, (state.value as InfoViewModelImpl).message, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextStyleKey.TEXT_MD, AppColors.secondaryText(impl.consume(colors)), null, 4), impl, 0, 0, 65533
                )
                // The semantics block is cached in the composer's slot table. It is rebuilt only
                // on first composition (slot still empty) or when changed(state) reports a
                // different ComposeState. For example, recomposing with the same state reuses the
                // stored StateSemantics object.
                impl.startReplaceableGroup(1056401718)
                val stateChanged = impl.changed(state)
                var semanticsBlock = impl.rememberedValue()
                if (stateChanged || semanticsBlock == empty) {
                    semanticsBlock = StateSemantics(state, 17)
                    impl.updateRememberedValue(semanticsBlock)
                }
                // The stored object is cast to a one-argument function. This holds only because
                // the slot is written solely by this group with a StateSemantics(state, 17).
                @Suppress("UNCHECKED_CAST")
                val properties = semanticsBlock as (Any?) -> Any?
                impl.end(false)
                // The cached properties block, not a new one, is passed to
                // SemanticsModifiers.semantics together with true. While state is unchanged, the
                // modifier therefore receives the same function object on every recomposition.
                val listModifier = SemanticsModifiers.semantics(baseModifier, true, properties)
                // The inner column nests inside the outer one. It reuses start, factory and the
                // setter values read for the outer column and uses Arrangements.Top rather than
                // the 24f spacing.
                impl.startReplaceableGroup(-483455358)
                val listPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val listHash = impl.compoundKeyHash
                val listLocalMap = impl.currentCompositionLocalMap()
                val listContent = Layouts.materializerOf(listModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, listPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, listLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != listHash) {
                    LayoutGroups.updateCompositeKeyHash(listHash, impl, listHash, setHash)
                }
                LayoutGroups.materialize(0, listContent, SkippableUpdater(impl), impl, 2058660585)
                // Rich text is the only child of the inner column.
                RichTexts.richText((state.value as InfoViewModelImpl).content, impl, 0)
                // Closes only the inner column. The outer column stays open so that the primary
                // button composes as its last child, after the inner column.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                // The button reads InfoViewModelImpl.button at this composition. buttonModifier
                // comes from c_2.c applied to baseModifier with 1.0f.
                Buttons.primaryButton((state.value as InfoViewModelImpl).button, buttonModifier, impl, 48, 0)
                // Closes the outer column opened at the top of this branch, leaving no groups open
                // on return.
                LayoutGroups.endGroups(impl, false, true, false, false)
                Unit
            }
            // Prompt column: title, message, secondary button, caption and footer, with a_2.h
            // called between children using the values 8f, 24f, 8f and 16f.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // sizeModifier applies c_2.o to the result of c_2.c. The 16f padding value is kept
                // in padding because it is used again before the footer.
                val sizeModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                    null, 3
                )
                val padding = 16f
                val contentModifier = androidx.compose.foundation.layout.a_2.m(sizeModifier, padding)
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val columnContent = Layouts.materializerOf(contentModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, columnPolicy, androidx.compose.ui.node.a_2.f)
                NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // Every field in this branch (title, message, button, caption, footer) comes from
                // a separate cast of state.value to PromptViewModelImpl. All of them reflect the
                // same value within one composition.
                val title = (state.value as PromptViewModelImpl).title
                val titleStyle = TextStyleKey.DISPLAY_XS
                val colors = ThemeLocals.LocalColors
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.style(titleStyle, AppColors.primaryText(impl.consume(colors)), null, 4), impl, 0, 0, 65533
                )
                val spacing = 8f
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, impl, 6)
                val message = (state.value as PromptViewModelImpl).message
                // The message is given TextAlignment(Center) and the caption TextAlignment(Start).
                // Both constructors wrap values taken from TextAlignment's companion members.
                val centerAlign = TextAlignment.Center
                VMDTextKt.VMDText__4IGK_g(
                    null, message, 0L, 0L, null, null, null, 0L, null, TextAlignment(centerAlign), 0L, 0,
                    false, 0, 0, null, TextStyles.style(TextStyleKey.TEXT_MD, AppColors.secondaryText(impl.consume(colors)), null, 4),
                    impl, 0, 0, 65021
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(24f, impl, 6)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                Buttons.secondaryButton((state.value as PromptViewModelImpl).button, buttonModifier, impl, 48)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, impl, 6)
                val startAlign = TextAlignment.Start
                val captionModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val caption = (state.value as PromptViewModelImpl).caption
                // The caption uses the smallest style in this branch, TEXT_XS, in tertiaryText
                // colour. It is also the only text here that passes a modifier.
                val captionStyle = TextStyles.style(TextStyleKey.TEXT_XS, AppColors.tertiaryText(impl.consume(colors)), null, 4)
                VMDTextKt.VMDText__4IGK_g(
                    captionModifier, caption, 0L, 0L, null, null, null, 0L, null, TextAlignment(startAlign), 0L, 0, false,
                    0, 0, null, captionStyle, impl, 6, 0, 65020
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(padding, impl, 6)
                // The footer is the column's last child. The four closes after it balance the
                // column's two groups, node and materialize call.
                ScreenEffects.footer((state.value as PromptViewModelImpl).footer, impl, 0)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }
            // Choices screen: composes choicesScreen, then calls i_2.a with false and the close
            // button's actionBlock. The value must be both a ChoicesScreenViewModel and a
            // ChoicesScreenViewModelImpl.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ChoicesComposables.choicesScreen(state.value as ChoicesScreenViewModel, composer, 0)
                i_2.a(false, (state.value as ChoicesScreenViewModelImpl).closeButton.actionBlock, composer, 0, 1)
                Unit
            }
            // Overlay with click-to-dismiss: a box built from c_2.c with the scrim colour, holding
            // a centred panel column with one row of compact buttons per entry in rows.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Unlike most branches, this modifier starts from c_2.c itself, not from
                // baseModifier, and applies the scrim colour with the rectangle shape.
                val backgroundModifier = androidx.compose.foundation.e_2.b(
                    androidx.compose.foundation.layout.c_2.c, AppColors.scrim, rectangleShape
                )
                val impl = composer as SlotComposer
                // The dismiss action is remembered the same way as the info semantics block:
                // StateAction(state, 9) is built on first composition or when state changes. It is
                // reused otherwise.
                impl.startReplaceableGroup(2018453221)
                val stateChanged = impl.changed(state)
                var dismissAction = impl.rememberedValue()
                if (stateChanged || dismissAction == empty) {
                    dismissAction = StateAction(state, 9)
                    impl.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Any?
                impl.end(false)
                // h_2.c receives the remembered onDismiss, so it gets the same function object on
                // every recomposition until state changes.
                val clickableModifier = androidx.compose.foundation.h_2.c(backgroundModifier, false, null, onDismiss, 7)
                val center = Alignments.Center
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(center, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val boxContent = Layouts.materializerOf(clickableModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                NodeUpdates.set(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                NodeUpdates.set(impl, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                // The panel takes the surface colour with a 6f rounded shape and is wrapped by
                // c_2.p and then by a_2.m with 16f. Its column spaces children by the 8f held in
                // spacing.
                val surfaceColor = AppColors.surface(impl.consume(ThemeLocals.LocalColors))
                val panelModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.e_2.b(baseModifier, surfaceColor, RoundedShapes.rounded(6f)),
                        null, 3
                    ),
                    16f
                )
                val spacing = 8f
                val arrangement = Arrangements.spacedBy(spacing)
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(arrangement, Alignments.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentCompositionLocalMap()
                val columnContent = Layouts.materializerOf(panelModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, columnLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    LayoutGroups.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // The row loop sits inside its own replaceable group, which the first endGroups
                // call after the loop closes. Rows therefore add or remove nodes only inside this
                // group.
                impl.startReplaceableGroup(-1340292182)
                // rows is read on each composition. With an empty list no row nodes are emitted,
                // but the panel column is still built and closed.
                for (row in (state.value as ChoiceGroupsViewModelImpl).rows) {
                    val rowArrangement = Arrangements.spacedBy(spacing)
                    // Each row opens a group, a second group, a reusable node and a materialize
                    // call, plus one more group for its button loop. That is five opens, closed by
                    // the endGroups and end(false) pair at the bottom of the row.
                    impl.startReplaceableGroup(693286680)
                    val rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, Alignments.Top, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val rowHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap()
                    // rowFactory reads the same value as factory. The row node is materialized
                    // with plain baseModifier, so it uses only its measure policy, which spaces
                    // buttons by the same 8f.
                    val rowFactory = androidx.compose.ui.node.a_2.b
                    val rowContent = Layouts.materializerOf(baseModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(rowFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, rowPolicy, androidx.compose.ui.node.a_2.f)
                    NodeUpdates.set(impl, rowLocalMap, androidx.compose.ui.node.a_2.e)
                    val rowSetHash = androidx.compose.ui.node.a_2.h
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        LayoutGroups.updateCompositeKeyHash(rowHash, impl, rowHash, rowSetHash)
                    }
                    LayoutGroups.materialize(0, rowContent, SkippableUpdater(impl), impl, 2058660585)
                    impl.startReplaceableGroup(-1924982563)
                    // Every button in a row is a VMDButton in ButtonStyles.Compact. A row with an
                    // empty buttons list still produces an empty row node.
                    for (model in row.buttons) {
                        VMDButtonKt.VMDButton_TC8WvNY(
                            null, model, null, false, null, null, null, ButtonStyles.Compact, impl,
                            12582912, 125
                        )
                    }
                    // Closes the button-loop group, the row's materialize group, its node and its
                    // inner group. The end(false) that follows closes the row's outer group.
                    LayoutGroups.endGroups(impl, false, false, true, false)
                    impl.end(false)
                }
                // Nine opens remain after the loop. Column: loop group, materialize, node, inner
                // group and outer group. Box: materialize, node, inner group and outer group. The
                // two endGroups calls close eight of them, and the final end(false) closes the
                // box's outermost group.
                LayoutGroups.endGroups(impl, false, false, true, false)
                LayoutGroups.endGroups(impl, false, false, true, false)
                impl.end(false)
                Unit
            }
            // Scaffold whose content is a composableLambda around StateContent(state, 1). Every
            // other scaffold parameter is passed as null, zero or false.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                Scaffolds.scaffold(
                    null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    CommonComposables.composableLambda(composer, -863626379, StateContent(state, 1)),
                    composer, 0, 12582912, 131071
                )
                Unit
            }
            // Dialog: a full-screen clickable box that dismisses through StateAction(state, 11).
            // It holds a close button at 16f, 16f and a centred card with a white background and a
            // card content lambda.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val colors = ThemeLocals.LocalColors
                val impl = composer as SlotComposer
                val backgroundModifier = InsetsModifiers.navigationBarsPadding(
                    InsetsModifiers.statusBarsPadding(
                        androidx.compose.foundation.e_2.b(fill, AppColors.surface(impl.consume(colors)), rectangleShape)
                    )
                )
                // Same caching rule as the other actions: the dismiss action is rebuilt only when
                // state changes or on first composition.
                impl.startReplaceableGroup(-2066014002)
                val stateChanged = impl.changed(state)
                var dismissAction = impl.rememberedValue()
                if (stateChanged || dismissAction == empty) {
                    dismissAction = StateAction(state, 11)
                    impl.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Any?
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.h_2.c(backgroundModifier, false, null, onDismiss, 7)
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val boxContent = Layouts.materializerOf(clickableModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, boxPolicy, androidx.compose.ui.node.a_2.f)
                NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                val padding = 16f
                val closeModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, padding, padding, 0.0f, 0.0f, 12)
                Buttons.closeButton(
                    (state.value as DialogViewModel).closeButton, closeModifier,
                    AppColors.closeButtonBackgroundVariant(impl.consume(colors)), AppColors.primaryText(impl.consume(colors)),
                    null, 0.0f, impl, 48, 48
                )
                // The card modifier chains boxScope.a with Center, a_2.e with 1.0f, a_2.m with 24f
                // and h_2.h with a 12f rounded shape. e_2.b then adds a white background on top of
                // that.
                val cardModifier = com.lansano.otpublishers.headless.UI.extensions.h_2.h(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.e(
                            boxScope.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), Alignments.Center),
                            1.0f
                        ),
                        24f
                    ),
                    RoundedShapes.rounded(12f)
                )
                val cardBackground = androidx.compose.foundation.e_2.b(cardModifier, Colors.White, rectangleShape)
                // This action is cached without a state key because IndexedAction(23) takes no
                // argument from state. It is created once on first composition and reused for as
                // long as the slot lives.
                impl.startReplaceableGroup(-754065690)
                var cardAction = impl.rememberedValue()
                if (cardAction == empty) {
                    cardAction = IndexedAction(23)
                    impl.updateRememberedValue(cardAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onCardClick = cardAction as () -> Any?
                impl.end(false)
                // The card's click handler is onCardClick, passed through h_2.c. Its content is a
                // composableLambda around StateContent(state, 2). The box is then closed in one
                // endGroups call.
                CommonComposables.card(
                    androidx.compose.foundation.h_2.c(cardBackground, false, null, onCardClick, 6), null, false,
                    CommonComposables.composableLambda(impl, 1969810950, StateContent(state, 2)), impl,
                    3072, 6
                )
                LayoutGroups.endGroups(impl, false, true, false, false)
                Unit
            }
            // Media screen: a column with a close button, then a box that fills the rest. The box
            // holds a centred loading indicator, the controls and a centred message.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ScreenEffects.systemBarsEffect(composer, 0)
                val fill = androidx.compose.foundation.layout.c_2.c
                val colors = ThemeLocals.LocalColors
                val impl = composer as SlotComposer
                val columnModifier = InsetsModifiers.navigationBarsPadding(
                    InsetsModifiers.statusBarsPadding(
                        androidx.compose.foundation.e_2.b(fill, AppColors.surface(impl.consume(colors)), rectangleShape)
                    )
                )
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val columnContent = Layouts.materializerOf(columnModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                NodeUpdates.set(impl, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // The close button's modifier passes the m_2.s value read through impl, together
                // with 16f. Its background uses closeButtonBackgroundVariant rather than the
                // sheet's closeButtonBackground.
                val closeModifier = androidx.compose.foundation.layout.a_2.q(
                    baseModifier,
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl), 16f, 0.0f, 0.0f, 12
                )
                Buttons.closeButton(
                    (state.value as MediaViewModel).closeButton, closeModifier,
                    AppColors.closeButtonBackgroundVariant(impl.consume(colors)), AppColors.primaryText(impl.consume(colors)),
                    null, 0.0f, impl, 0, 48
                )
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap()
                // The inner box is materialized with fill, the same value taken from c_2.c and
                // used for the column's background.
                val boxContent = Layouts.materializerOf(fill)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, boxPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, boxLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    LayoutGroups.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                val center = Alignments.Center
                val loadingModifier = boxScope.a(baseModifier, center)
                // The loading state and the message come from casts to MediaViewModelImpl, while
                // the controls come from the MediaViewModel interface. The value must satisfy
                // both.
                val media = state.value as MediaViewModelImpl
                LoadingIndicators.loadingIndicator(loadingModifier, media.loadingState, 0L, impl, 0, 4)
                MediaControls.controls((state.value as MediaViewModel).controls, impl, 0)
                val messageModifier = boxScope.a(baseModifier, center)
                val mediaDetails = state.value as MediaViewModelImpl
                MessageViews.messageView(messageModifier, mediaDetails.message, 0.0f, 0.0f, impl, 0)
                // Two endGroups calls: the first closes the inner box and the second closes the
                // column, matching the two sets of four opens.
                LayoutGroups.endGroups(impl, false, true, false, false)
                LayoutGroups.endGroups(impl, false, true, false, false)
                Unit
            }
            // Wraps the media screen of arity 10 in appTheme. Arity 12 wraps this in turn inside
            // VMDLifecycleView.
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.appTheme(
                    false,
                    CommonComposables.composableLambda(composer, 1314179087, ConsentScreenLambda(state, 10)),
                    composer,
                    48
                )
                Unit
            }
            // Lifecycle wrapper for the media chain: VMDLifecycleView receives the MediaViewModel
            // and a composableLambda around arity 11.
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                VMDLifecycleViewKt.VMDLifecycleView(
                    state.value as MediaViewModel,
                    CommonComposables.composableLambda(composer, -1712011501, ConsentScreenLambda(state, 11)),
                    composer,
                    48
                )
                Unit
            }
            // Collapsing screen: a centred box materialized with navigationBarsPadding applied to
            // c_2.c. It holds the scrolling body and a toolbar aligned to TopStart.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ScreenEffects.systemBarsEffect(composer, 0)
                val screenModifier = InsetsModifiers.navigationBarsPadding(androidx.compose.foundation.layout.c_2.c)
                val center = Alignments.Center
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(center, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val hash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val boxContent = Layouts.materializerOf(screenModifier)
                if (impl.applier == null) {
                    NodeUpdates.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, boxPolicy, androidx.compose.ui.node.a_2.f)
                NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
                val setHash = androidx.compose.ui.node.a_2.h
                if (impl.inserting || impl.rememberedValue() != hash) {
                    LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                // One remembered scroll state is passed to both the body and the toolbar, so both
                // read the same scroll position.
                val scrollState = ScrollModifiers.rememberScrollState(impl)
                CollapsingScreens.body(state.value as CollapsingScreenViewModel, scrollState, impl, 0)
                // The toolbar composes after the body, making it the box's later child. Its
                // modifier applies c_2.c with 1.0f before the TopStart alignment.
                CollapsingScreens.toolbar(
                    state.value as CollapsingScreenViewModel,
                    boxScope.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), Alignments.TopStart),
                    scrollState, impl, 0
                )
                LayoutGroups.endGroups(impl, false, true, false, false)
                Unit
            }
            // Wraps the collapsing screen of arity 13 in appTheme. Arity 15 adds the lifecycle
            // wrapper around it.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.appTheme(
                    false,
                    CommonComposables.composableLambda(composer, -163273036, ConsentScreenLambda(state, 13)),
                    composer,
                    48
                )
                Unit
            }
            // Each delegated arity maps to one private method. The wrapper chains run 15 → 14 →
            // 13, 19 → 18 → 17, 22 → 21 → 20, 25 → 24 → 23 and else → 28 → 27, each link building
            // a new ConsentScreenLambda with the same state.
            15 -> renderLifecycleContent(p1, p2)
            16 -> renderActionContent(p1, p2)
            17 -> renderPanelContent(p1, p2)
            18 -> renderScrollableContent(p1, p2)
            19 -> renderLifecycleState(p1, p2)
            20 -> renderStatusBar(p1, p2)
            21 -> renderDialogSection(p1, p2)
            22 -> renderLifecycleFlow(p1, p2)
            23 -> renderDetailsCard(p1, p2)
            24 -> renderSection(p1, p2)
            25 -> renderLifecycleDetails(p1, p2)
            26 -> renderConsentPanel(p1, p2)
            27 -> renderTitleSection(p1, p2)
            28 -> renderDescriptionBlock(p1, p2)
            else -> {
                // Any arity not listed above lands here. The value is cast to DrawerViewModel and
                // passed to g_2.i together with a composableLambda around arity 28.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as SlotComposer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                com.lansano.otpublishers.headless.UI.Helper.g_2.i(
                    state.value as DrawerViewModel,
                    CommonComposables.composableLambda(composer, -1767305367, ConsentScreenLambda(state, 28)),
                    composer,
                    48
                )
                Unit
            }
        }
    }

    /**
     * Handles arity 15 and wraps arity 14 in VMDLifecycleView for the CollapsingScreenViewModel.
     * Because && stops early, the SlotComposer cast in the condition only runs when the low bits
     * of p2 equal 2.
     */
    private fun renderLifecycleContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val state = viewModelState
            VMDLifecycleViewKt.VMDLifecycleView(
                state.value as CollapsingScreenViewModel,
                CommonComposables.composableLambda(composer, -974328528, ConsentScreenLambda(state, 14)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 16. It composes panelScreen and then calls i_2.a with false and the close
     * button's actionBlock, in the same two-step shape as the choices branch of arity 6. The value
     * must be both a PanelViewModel and a PanelViewModelImpl.
     */
    private fun renderActionContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val state = viewModelState
            CommonComposables.panelScreen(state.value as PanelViewModel, composer, 0)
            i_2.a(false, (state.value as PanelViewModelImpl).closeButton.actionBlock, composer, 0, 1)
        }
        return Unit
    }

    /**
     * Handles arity 19 and wraps arity 18 in VMDLifecycleView for the OverlayViewModel.
     */
    private fun renderLifecycleState(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val state = viewModelState
            VMDLifecycleViewKt.VMDLifecycleView(
                state.value as OverlayViewModel,
                CommonComposables.composableLambda(composer, 1338188035, ConsentScreenLambda(state, 18)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 18 and wraps arity 17 in appTheme. It passes viewModelState directly instead
     * of copying it to a local first.
     */
    private fun renderScrollableContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.appTheme(
                false,
                CommonComposables.composableLambda(composer, 547034759, ConsentScreenLambda(viewModelState, 17)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 17: a vertically scrolling box with the surface background, holding the
     * overlay content and a close button.
     */
    private fun renderPanelContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = EmptyModifier.INSTANCE
            // The scroll state is remembered through the composer and attached to c_2.c by
            // verticalScroll before the background is added. navigationBarsPadding is applied to
            // that result.
            val scrollModifier = ScrollModifiers.verticalScroll(
                androidx.compose.foundation.layout.c_2.c,
                ScrollModifiers.rememberScrollState(composer)
            )
            val colors = ThemeLocals.LocalColors
            val impl = composer as SlotComposer
            val screenModifier = InsetsModifiers.navigationBarsPadding(
                androidx.compose.foundation.e_2.b(
                    scrollModifier, AppColors.surface(impl.consume(colors)), BasicShapes.RectangleShape
                )
            )
            val center = Alignments.Center
            impl.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(center, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val hash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val boxContent = Layouts.materializerOf(screenModifier)
            if (impl.applier == null) {
                NodeUpdates.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, boxPolicy, androidx.compose.ui.node.a_2.f)
            NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
            val setHash = androidx.compose.ui.node.a_2.h
            if (impl.inserting || impl.rememberedValue() != hash) {
                LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
            }
            LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val state = viewModelState
            val overlay = state.value as OverlayViewModel
            val widthModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val topStart = Alignments.TopStart
            // The overlay content is the box's first child, aligned TopStart with c_2.c applied
            // using 1.0f. The close button follows as a later child.
            ScreenContents.overlayContent(overlay, boxScope.a(widthModifier, topStart), impl, 0)
            val alignedModifier = boxScope.a(baseModifier, topStart)
            // The close button uses 16f and 52f in a_2.q and passes 0L for both colours and 60 as
            // its last flag, unlike the sheet header's close button.
            val closeModifier = androidx.compose.foundation.layout.a_2.q(alignedModifier, 16f, 52f, 0.0f, 0.0f, 12)
            Buttons.closeButton(
                (state.value as OverlayViewModelImpl).closeButton, closeModifier, 0L, 0L, null, 0.0f, impl, 0, 60
            )
            LayoutGroups.endGroups(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Handles arity 22 and wraps arity 21 in VMDLifecycleView for the DetailsScreenViewModel.
     */
    private fun renderLifecycleFlow(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val state = viewModelState
            VMDLifecycleViewKt.VMDLifecycleView(
                state.value as DetailsScreenViewModel,
                CommonComposables.composableLambda(composer, -1317812203, ConsentScreenLambda(state, 21)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 21 and wraps the details screen of arity 20 in appTheme.
     */
    private fun renderDialogSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.appTheme(
                false,
                CommonComposables.composableLambda(composer, -928096615, ConsentScreenLambda(viewModelState, 20)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 20. It hands the value, cast to DetailsScreenViewModel, straight to
     * ScreenContents.detailsScreen and emits nothing else.
     */
    private fun renderStatusBar(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            ScreenContents.detailsScreen(viewModelState.value as DetailsScreenViewModel, composer, 0)
        }
        return Unit
    }

    /**
     * Handles arity 25 and wraps arity 24 in VMDLifecycleView for the DetailsViewModel.
     */
    private fun renderLifecycleDetails(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val state = viewModelState
            VMDLifecycleViewKt.VMDLifecycleView(
                state.value as DetailsViewModel,
                CommonComposables.composableLambda(composer, -1301376488, ConsentScreenLambda(state, 24)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 24 and wraps the details card of arity 23 in appTheme.
     */
    private fun renderSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.appTheme(
                false,
                CommonComposables.composableLambda(composer, -825080812, ConsentScreenLambda(viewModelState, 23)),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Handles arity 23: a box holding the details content, a TopStart close button and, when
     * present, a bottom banner aligned BottomCenter.
     */
    private fun renderDetailsCard(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = EmptyModifier.INSTANCE
            val screenModifier = InsetsModifiers.navigationBarsPadding(androidx.compose.foundation.layout.c_2.c)
            val impl = composer as SlotComposer
            impl.startReplaceableGroup(733328855)
            val topStart = Alignments.TopStart
            val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val hash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val boxContent = Layouts.materializerOf(screenModifier)
            if (impl.applier == null) {
                NodeUpdates.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, boxPolicy, androidx.compose.ui.node.a_2.f)
            NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
            val setHash = androidx.compose.ui.node.a_2.h
            if (impl.inserting || impl.rememberedValue() != hash) {
                LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
            }
            LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val state = viewModelState
            DetailsComposables.detailsContent(state.value as DetailsViewModel, impl, 0)
            val alignedModifier = boxScope.a(baseModifier, topStart)
            val closeModifier = androidx.compose.foundation.layout.a_2.q(alignedModifier, 16f, 52f, 0.0f, 0.0f, 12)
            Buttons.closeButton(
                (state.value as DetailsViewModelImpl).closeButton, closeModifier, 0L, 0L, null, 0.0f, impl, 0, 60
            )
            // bottomBanner is read once and reused. A null banner adds no child, but the
            // surrounding group is still opened.
            val banner = (state.value as DetailsViewModelImpl).bottomBanner
            // The group is opened whether or not banner is null, so the endGroups call below
            // always has the same number of groups to close. Only what lies inside the group
            // changes.
            impl.startReplaceableGroup(1677468270)
            if (banner != null) {
                DetailsComposables.bottomBanner(boxScope.a(baseModifier, Alignments.BottomCenter), banner, impl, 0)
            }
            // Closes the banner group, the box's materialize group, its node and its inner group.
            // The end(false) then closes the box's outermost group.
            LayoutGroups.endGroups(impl, false, false, true, false)
            impl.end(false)
        }
        return Unit
    }

    /**
     * Handles arity 26: a column with the background colour and a height bound. It holds a drag
     * handle, a dismiss button and a lazy list of items, followed by a remembered back action.
     */
    private fun renderConsentPanel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = EmptyModifier.INSTANCE
            val insetModifier = InsetsModifiers.navigationBarsPadding(baseModifier)
            // maxHeight is the first value read through the composer minus the second. For
            // example, 800f and 48f give 752f. That result goes to c_2.f as its third argument,
            // after navigationBarsPadding has been applied.
            val maxHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer)
            val sizedModifier = androidx.compose.foundation.layout.c_2.f(insetModifier, 0.0f, maxHeight, 1)
            val colors = ThemeLocals.LocalColors
            val impl = composer as SlotComposer
            val panelModifier = androidx.compose.foundation.e_2.b(
                sizedModifier, AppColors.background(impl.consume(colors)), BasicShapes.RectangleShape
            )
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val hash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val columnContent = Layouts.materializerOf(panelModifier)
            if (impl.applier == null) {
                NodeUpdates.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, columnPolicy, androidx.compose.ui.node.a_2.f)
            NodeUpdates.set(impl, localMap, androidx.compose.ui.node.a_2.e)
            val setHash = androidx.compose.ui.node.a_2.h
            if (impl.inserting || impl.rememberedValue() != hash) {
                LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
            }
            LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            // columnScope supplies the column-child modifiers used below: align(End) for the
            // dismiss button and weight(false) for the list.
            val columnScope = ColumnChildModifiers.INSTANCE
            val spacing = 8f
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, impl, 6)
            SheetHandles.dragHandle(0L, impl, 6)
            val dismissModifier = androidx.compose.foundation.layout.a_2.m(
                columnScope.align(baseModifier, Alignments.End),
                com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl)
            )
            val state = viewModelState
            Buttons.dismissButton((state.value as ListScreenViewModelImpl).closeButton, dismissModifier, impl, 0)
            // items is observed through observeAsState, so the list content is rebuilt whenever
            // the observed value object changes identity in a way changed() detects.
            val items = ViewModelExtensionsKt.observeAsState((state.value as ListScreenViewModelImpl).items, null, impl, 0, 1)
            val listModifier = columnScope.weight(baseModifier, false)
            val listState = LazyListStates.rememberLazyListState(impl)
            val arrangement = Arrangements.spacedBy(spacing)
            // contentPadding is built by a_2.d from 0.0f, 0.0f, 70f and 7, and is passed to the
            // lazy column together with the 8f spacing.
            val contentPadding = androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 70f, 7)
            impl.startReplaceableGroup(1591551032)
            // or, unlike ||, evaluates both changed calls every time, so each composition makes
            // the same two calls in the same order. The list content is rebuilt when either state
            // or items differs.
            val inputsChanged = impl.changed(state) or impl.changed(items)
            var listBlock = impl.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (inputsChanged || listBlock == empty) {
                listBlock = ListItemsContent(state, items)
                impl.updateRememberedValue(listBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = listBlock as (Any?) -> Any?
            impl.end(false)
            // The lazy column receives the weighted modifier, the remembered list state, the
            // padding, the 8f arrangement and the cached ListItemsContent as its item builder.
            LazyColumns.lazyColumn(
                listModifier, listState, contentPadding, false, arrangement, null, null, false, listContent, impl,
                24960, 232
            )
            // spacerThenEnd is passed 16f and the flags false, true. Together with the two
            // end(false) calls after it, those flags follow the false, true, false, false pattern
            // that closes a column's four opens elsewhere in this class.
            SpacerGroups.spacerThenEnd(16f, impl, 6, false, true)
            impl.end(false)
            impl.end(false)
            // The back action is remembered after the column has closed, so its group sits beside
            // the column rather than inside it. StateAction(state, 13) is rebuilt only when state
            // changes.
            impl.startReplaceableGroup(-1305925037)
            val stateChanged = impl.changed(state)
            var backAction = impl.rememberedValue()
            if (stateChanged || backAction == empty) {
                backAction = StateAction(state, 13)
                impl.updateRememberedValue(backAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = backAction as () -> Any?
            impl.end(false)
            // i_2.a receives false and the cached onBack, the same call shape used with the close
            // buttons' actionBlock in arities 6 and 16.
            i_2.a(false, onBack, impl, 0, 1)
        }
        return Unit
    }

    /**
     * Handles arity 27. It has the same layout as the sheet screen of arity 0, a header box with
     * the close button and centred title followed by a body, but reads DrawerViewModelImpl and
     * ends with drawerBody.
     */
    private fun renderTitleSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            ScreenEffects.systemBarsEffect(composer, 0)
            val baseModifier = EmptyModifier.INSTANCE
            val colors = ThemeLocals.LocalColors
            val impl = composer as SlotComposer
            val columnModifier = InsetsModifiers.navigationBarsPadding(
                InsetsModifiers.statusBarsPadding(
                    androidx.compose.foundation.e_2.b(
                        baseModifier, AppColors.background(impl.consume(colors)), BasicShapes.RectangleShape
                    )
                )
            )
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val hash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val columnContent = Layouts.materializerOf(columnModifier)
            if (impl.applier == null) {
                NodeUpdates.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.a_2.f
            NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.a_2.e
            NodeUpdates.set(impl, localMap, setLocalMap)
            val setHash = androidx.compose.ui.node.a_2.h
            if (impl.inserting || impl.rememberedValue() != hash) {
                LayoutGroups.updateCompositeKeyHash(hash, impl, hash, setHash)
            }
            LayoutGroups.materialize(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            val widthModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val headerModifier = androidx.compose.foundation.layout.a_2.o(widthModifier, 0.0f, 16f, 1)
            impl.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val boxHash = impl.compoundKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap()
            val boxContent = Layouts.materializerOf(headerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, boxPolicy, setMeasurePolicy)
            NodeUpdates.set(impl, boxLocalMap, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxHash) {
                LayoutGroups.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
            }
            LayoutGroups.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val closeModifier = androidx.compose.foundation.layout.a_2.q(
                baseModifier,
                com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl), 0.0f, 0.0f, 0.0f, 14
            )
            val state = viewModelState
            Buttons.closeButton(
                (state.value as DrawerViewModelImpl).closeButton, closeModifier,
                AppColors.closeButtonBackground(impl.consume(colors)), AppColors.primaryText(impl.consume(colors)),
                null, 0.0f, impl, 0, 48
            )
            VMDTextKt.VMDText__4IGK_g(
                androidx.compose.foundation.layout.a_2.o(boxScope.a(baseModifier, Alignments.Center), 72f, 0.0f, 2),
                (state.value as DrawerViewModelImpl).title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TextStyles.style(TextStyleKey.DISPLAY_XXS, AppColors.titleText(impl.consume(colors)), FontWeight.W510, 0),
                impl, 0, 0, 65532
            )
            // Closes the header box so that drawerBody composes as the column's second child. The
            // four end calls then close the column.
            LayoutGroups.endGroups(impl, false, true, false, false)
            ScreenEffects.drawerBody(state.value as DrawerViewModel, impl, 0)
            impl.end(false)
            impl.end(true)
            impl.end(false)
            impl.end(false)
        }
        return Unit
    }

    /**
     * Handles arity 28 and wraps the drawer layout of arity 27 in appTheme. The else branch of
     * invoke wraps this in g_2.i.
     */
    private fun renderDescriptionBlock(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as SlotComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.appTheme(
                false,
                CommonComposables.composableLambda(composer, -563719067, ConsentScreenLambda(viewModelState, 27)),
                composer,
                48
            )
        }
        return Unit
    }
}

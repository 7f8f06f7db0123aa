/*
 * Renders one of many screen fragments with Compose, choosing the fragment by caseIndex each time
 * invoke runs with a composer and a change-flag number. Each fragment reads its view model from
 * stateHolder.value and casts it to the type that fragment expects, so every index is tied to one
 * view model type. Many indices only wrap another index: an outer call wraps a theme call, which
 * wraps the index that draws, as in 3 to 2 to 1, 10 to 9 to 8, 21 to 20 to 19, 7 to 6 to 5, 13 to
 * 12, 27 to 26, and any unmatched index to 28. Fragments that build layouts open groups and nodes
 * on the composer in a fixed order and must close them in reverse order before returning.
 */
package app.ui.compose

import bannerviewmodels.BannerViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleViewKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import y2.ComposeSupport
import components.Banners
import components.CommonButtons
import dialog.DialogButtonStyles
import app.content.DialogViewModel
import document.DocumentScreen
import app.certificate.EntertainmentDetailsKt
import app.certificate.FlexOptionScreens
import featureviewmodels.DetailScreenViewModel
import featureviewmodels.DetailScreenViewModelBase
import featureviewmodelsimpl.DetailScreenViewModelImpl
import featureviewmodelsimpl.InfoSheetViewModelImpl
import featureviewmodelsimpl.IntroSheetViewModelImpl
import flexviewmodels.CardViewModel
import flexviewmodels.DetailsViewModel
import flexviewmodels.OptionViewModel
import flexviewmodelsimpl.CardViewModelImpl
import flexviewmodelsimpl.DetailsViewModelImpl
import flexviewmodelsimpl.OptionViewModelImpl
import foundation.InsetsModifiers
import function.ComposeFunction2
import graphics.RectangleShapes
import info.InfoScreen
import infoviewmodels.InfoViewModel
import inlining.ComposeInlineHelpers
import lambdas.LambdaFactory
import layout.Arrangements
import layout.BoxMeasurePolicy
import layout.ColumnMeasurePolicy
import layout.LayoutAlignmentProvider
import layout.RowMeasurePolicy
import lazy.FlowWrapper
import app.typography.AppColors
import app.ui3.LocalAppTheme
import measure.ComposableMeasureScope
import measure.ContentScaling
import modifiers.ModifierExtensions
import noticeviewmodels.NoticeViewModel
import noticeviewmodels.NoticeViewModelImpl
import app.passport.DocumentViewModel
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportCountrySearchViewModel
import passportui.PassportScreens
import requirements.RequirementResultScreen
import runtime.ComposableSlot
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeNodes
import runtime.ObservedState
import screens.ScreenContents
import sections.SectionScreens
import sectionviewmodels.SectionListViewModel
import sectionviewmodels.SectionListViewModelBase
import shapes.CornerShapes
import sheets.SheetDecorations
import spacing.SpacerHelpers
import app.support.SupportUtils
import theme.AppPalette
import theme.FontWeights
import theme.TextSize
import app.typography.TextStyles
import theme.ThemeWrapper
import toolbar.ToolbarButtonStyles
import toolbarviewmodels.ToolbarViewModelImpl
import trip.ImportantDescription
import app.consent.TripScreens
import tripviewmodels.ImportantDescriptionViewModel
import tripviewmodels.TripSectionViewModel
import tripviewmodels.TripSectionViewModelBase
import tripviewmodelsimpl.ImportantDescriptionViewModelImpl

/** Composable content blocks that render screens from an observed view model; [caseIndex] selects the block. */
class ComposeContentLambda(
    val stateHolder: ObservedState,
    val caseIndex: Int,
) : ComposeFunction2 {
    /**
     * Dispatches on caseIndex. p1 must be the composer and p2 a non-null Number holding change
     * flags, or the casts at the top of each branch throw. Every branch returns Unit, including
     * the private helpers, whether it draws or skips.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read once before dispatch and shared by the branches that need them.
        // Branches that never use them still read them.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rectangle = RectangleShapes.rectangle
        val modifier = BaseModifier.instance
        return when (caseIndex) {
            // Index 0 builds an intro sheet. An outer Box holds a Column with an image and a
            // content column (title, message, main button). A second Column, holding a handle and
            // a close button, is composed after it as another Box child.
            0 -> {
                val composer = p1 as ComposeContext
                // Skip when nothing changed since the last composition
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    // Only the low two bits of p2 are tested. For p2 = 6, 6 and 3 gives 2, so
                    // skipping is considered. For p2 = 7 the result is 3, and for p2 = 0 it is 0;
                    // both go on to draw. Even when the bits equal 2, canSkip must also agree
                    // before anything is skipped.
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        // Returning here leaves what was composed before in place, and none of the
                        // layout code below runs. Every branch in this class uses the same skip
                        // test.
                        return Unit
                    }
                }
                val n = composer as ComposeContextImpl
                // Opens the outer Box group. Each start call in this branch is balanced later by
                // an end or an endGroups call, so any step added or removed must keep these pairs
                // matched.
                n.startReplaceableGroup(733328855)
                // The Box uses topStart alignment and passes false as its second argument.
                val boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false, n)
                n.startReplaceableGroup(-1323940314)
                // The compound key hash and the current local map are captured before the node is
                // created, so they can be written into the node a few steps later.
                val boxKeyHash = n.compoundKeyHash
                val boxLocals = n.currentLocalMap()
                // The factory and the three setters read here are reused for every nested layout
                // node in this branch.
                val factory = androidx.compose.ui.node.a_2.b
                val boxMaterializer = ComposableMeasureScope.materializerOf(modifier)
                // Without an applier no nodes can be built. invalidApplier is called, and if it
                // returns, the explicit NullPointerException still stops composition at this
                // point.
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                // On the first composition (inserting) a new node is built with factory. On later
                // passes the existing node at this position is reused instead.
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setPolicy = androidx.compose.ui.node.a_2.f
                // The measure policy and the locals are pushed through updateNode on every pass,
                // each with the setter that applies it.
                ComposeNodes.updateNode(n, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                ComposeNodes.updateNode(n, boxLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                // The key hash is written only when the node is new or the remembered value
                // differs. For example, a node remembered at hash 100 that now composes at 200 is
                // updated, while one still at 100 is left as it is.
                if (n.inserting || n.rememberedValue() != boxKeyHash) {
                    ComposeInlineHelpers.setKeyHash(boxKeyHash, n, boxKeyHash, setKeyHash)
                }
                // Runs the materializer for this node's modifier before its children are emitted.
                // Every node setup in this class ends with this call.
                ComposeInlineHelpers.materialize(0, boxMaterializer, ComposableSlot(n), n, 2058660585)
                // This Column is nested in the Box and reuses factory and the setters captured for
                // the Box. It uses top arrangement and start alignment.
                n.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnMeasurePolicy.create(top, start, n)
                n.startReplaceableGroup(-1323940314)
                val columnKeyHash = n.compoundKeyHash
                val columnLocals = n.currentLocalMap()
                val columnMaterializer = ComposableMeasureScope.materializerOf(modifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, columnPolicy, setPolicy)
                ComposeNodes.updateNode(n, columnLocals, setLocals)
                if (n.inserting || n.rememberedValue() != columnKeyHash) {
                    ComposeInlineHelpers.setKeyHash(columnKeyHash, n, columnKeyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, columnMaterializer, ComposableSlot(n), n, 2058660585)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // imageHeight is built on top of the fullWidth chain, so both settings end up on
                // the image modifier.
                val imageHeight = androidx.compose.foundation.layout.c_2.d(fullWidth, 207f)
                val headerCorner = 14f
                val flatCorner = 0f
                // corners(14, 14, 0, 0) follows the same corner pattern as the card with an
                // attachment in renderIndicatorContent.
                val imageModifier = com.lansano.otpublishers.headless.UI.extensions.h_2.h(
                    imageHeight,
                    CornerShapes.corners(headerCorner, headerCorner, flatCorner, flatCorner)
                )
                // The cast throws ClassCastException if this index is used with a holder whose
                // value is not IntroSheetViewModelImpl. The same is true for every later cast in
                // this branch.
                val image = (stateHolder.value as IntroSheetViewModelImpl).image
                // The image is drawn with ContentScaling.crop on imageModifier. No content
                // description is passed.
                VMDImageKt.VMDImage(image, imageModifier, null, null, ContentScaling.crop, 0.0f, null, false, n, 24576, 236)
                val contentWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // Colors come from n.consume(colorsKey) cast to AppColors. Each use re-reads the
                // theme, and the cast throws if the provided value has another type.
                val colorsKey = LocalAppTheme.key
                val contentBackground = androidx.compose.foundation.e_2.b(
                    contentWidth,
                    AppPalette.background(n.consume(colorsKey) as AppColors),
                    rectangle
                )
                // This 16f goes both to a_2.o here and to the a_2.h call after the title, so
                // changing it changes both places.
                val horizontalPadding = 16f
                val contentModifier = ModifierExtensions.systemBarsInset(
                    androidx.compose.foundation.layout.a_2.o(contentBackground, horizontalPadding, 0.0f, 2)
                )
                // A third nested Column, built on contentModifier, holds the title, the message
                // and the main button inside the image column.
                n.startReplaceableGroup(-483455358)
                val contentPolicy = ColumnMeasurePolicy.create(top, start, n)
                n.startReplaceableGroup(-1323940314)
                val contentKeyHash = n.compoundKeyHash
                val contentLocals = n.currentLocalMap()
                val contentMaterializer = ComposableMeasureScope.materializerOf(contentModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, contentPolicy, setPolicy)
                ComposeNodes.updateNode(n, contentLocals, setLocals)
                if (n.inserting || n.rememberedValue() != contentKeyHash) {
                    ComposeInlineHelpers.setKeyHash(contentKeyHash, n, contentKeyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, contentMaterializer, ComposableSlot(n), n, 2058660585)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(36f, n, 6)
                // The title uses DISPLAY_SM with the primary text color. The message below uses
                // TEXT_MD with the secondary color.
                VMDTextKt.VMDText__4IGK_g(
                    null, (stateHolder.value as IntroSheetViewModelImpl).title, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextSize.DISPLAY_SM, AppPalette.primaryTextColor(n.consume(colorsKey) as AppColors), null, 4),
                    n, 0, 0, 65533
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(horizontalPadding, n, 6)
                VMDTextKt.VMDText__4IGK_g(
                    null, (stateHolder.value as IntroSheetViewModelImpl).message, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextSize.TEXT_MD, AppPalette.secondaryTextColor(n.consume(colorsKey) as AppColors), null, 4),
                    n, 0, 0, 65533
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(24f, n, 6)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The main button gets its own modifier from c_2.c on the base modifier, not the
                // content column's modifier.
                CommonButtons.wideButton((stateHolder.value as IntroSheetViewModelImpl).mainButton, buttonModifier, null, n, 48, 4)
                // spacerAndEnd receives 34f and the flags false and true, the same flags the info
                // sheet at index 4 passes with 24f.
                SpacerHelpers.spacerAndEnd(34f, n, 6, false, true)
                // These closes and the two end(false) calls must leave the composer at the Box
                // level, because the top bar column that follows is placed through boxScope.
                ComposeInlineHelpers.endGroups(n, false, false, false, true)
                n.end(false)
                n.end(false)
                // The top bar column is placed at topCenter through boxScope. It is a separate Box
                // child composed after the image column.
                val topBarModifier = boxScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Alignments.topCenter)
                n.startReplaceableGroup(-483455358)
                val topBarPolicy = ColumnMeasurePolicy.create(top, start, n)
                n.startReplaceableGroup(-1323940314)
                val topBarKeyHash = n.compoundKeyHash
                val topBarLocals = n.currentLocalMap()
                val topBarMaterializer = ComposableMeasureScope.materializerOf(topBarModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, topBarPolicy, setPolicy)
                ComposeNodes.updateNode(n, topBarLocals, setLocals)
                if (n.inserting || n.rememberedValue() != topBarKeyHash) {
                    ComposeInlineHelpers.setKeyHash(topBarKeyHash, n, topBarKeyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, topBarMaterializer, ComposableSlot(n), n, 2058660585)
                // columnScope provides the align call used for the close button inside this
                // column.
                val columnScope = LayoutAlignmentProvider.instance
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, n, 6)
                SheetDecorations.handle(0L, n, 6)
                // The close button is aligned to the end of the column, and that modifier is
                // passed with 12f into a_2.q.
                val closeModifier = androidx.compose.foundation.layout.a_2.q(
                    columnScope.align(modifier, Alignments.end), 0.0f, 0.0f, 12f, 0.0f, 11
                )
                CommonButtons.actionButton((stateHolder.value as IntroSheetViewModelImpl).closeButton, closeModifier, n, 0)
                // The two final closes end the top bar column and then the outer Box opened at the
                // start of this branch.
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                Unit
            }
            // Index 1 draws the detail screen: header and content share one scroll state, a bottom
            // card is drawn, and a banner comes last, all inside one Box.
            1 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val colorsKey = LocalAppTheme.key
                val n = composer as ComposeContextImpl
                // The background color and the rectangle shape are applied first, and
                // systemBarsInset wraps the result. The Box below is built on this chain.
                val screenModifier = ModifierExtensions.systemBarsInset(
                    androidx.compose.foundation.e_2.b(fillMax, AppPalette.background(n.consume(colorsKey) as AppColors), rectangle)
                )
                n.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false, n)
                n.startReplaceableGroup(-1323940314)
                val keyHash = n.compoundKeyHash
                val locals = n.currentLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val materializer = ComposableMeasureScope.materializerOf(screenModifier)
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, boxPolicy, androidx.compose.ui.node.a_2.f)
                ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (n.inserting || n.rememberedValue() != keyHash) {
                    ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
                // One scroll state is created and passed to both header and content, so both work
                // from the same scroll position.
                val scrollState = InsetsModifiers.rememberScroll(n)
                SupportUtils.header(stateHolder.value as DetailScreenViewModel, scrollState, n, 0)
                SupportUtils.content(
                    com.lansano.otpublishers.headless.Internal.Preferences.f_2.F(modifier, -1.0f),
                    stateHolder.value as DetailScreenViewModel, scrollState, n, 0
                )
                // bottomContent is read through DetailScreenViewModelImpl. This branch therefore
                // needs a value that is also DetailScreenViewModel, and DetailScreenViewModelBase
                // for the banner.
                val bottomContent = (stateHolder.value as DetailScreenViewModelImpl).bottomContent
                val bottomModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.c(
                        com.lansano.otpublishers.headless.Internal.Preferences.f_2.F(modifier, -0.5f), 1.0f
                    ),
                    Alignments.bottomCenter
                )
                val padding = 16f
                // The card body is a BottomContentLambda given the same stateHolder, so it reads
                // the same view model as this branch.
                CommonButtons.contentCard(
                    bottomContent, androidx.compose.foundation.layout.a_2.m(bottomModifier, padding), null, 0L, 0L, 0.0f,
                    LambdaFactory.composableLambda(n, 1463946487, BottomContentLambda(stateHolder, 0)), n, 1572864, 60
                )
                val value = stateHolder.value as DetailScreenViewModelBase
                // Entry 0 of delegatedProperties is handed to bannerDelegate.getValue. It must
                // stay the entry for that delegate, and the result is cast to BannerViewModel.
                val property = DetailScreenViewModelBase.delegatedProperties[0]
                // The banner is the last child composed in the Box, after header, content and
                // card. It is placed at topCenter through boxScope, with topInset applied and the
                // 16f from padding.
                Banners.banner(
                    value.bannerDelegate.getValue(value, property) as BannerViewModel,
                    androidx.compose.foundation.layout.a_2.m(
                        ModifierExtensions.topInset(boxScope.a(modifier, Alignments.topCenter)), padding
                    ),
                    n, 0
                )
                // Closes the single Box opened at the start of this branch.
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                Unit
            }
            2 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 2 only provides the theme, passing false first, around a new
                // ComposeContentLambda for index 1 that shares stateHolder.
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, -1006979620, ComposeContentLambda(stateHolder, 1)), composer, 48
                )
                Unit
            }
            3 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 3 is the outermost layer of the detail chain. VMDLifecycleView gets the
                // view model and a lambda for index 2, which in turn wraps index 1.
                VMDLifecycleViewKt.VMDLifecycleView(
                    stateHolder.value as DetailScreenViewModel,
                    LambdaFactory.composableLambda(composer, 1921188440, ComposeContentLambda(stateHolder, 2)), composer, 48
                )
                Unit
            }
            // Index 4 is an info sheet: a single Column centered horizontally with a handle, a
            // close button, a title and a message, followed by an i_2.a call for the close action.
            4 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val colorsKey = LocalAppTheme.key
                val n = composer as ComposeContextImpl
                val background = androidx.compose.foundation.e_2.b(
                    fullWidth, AppPalette.background(n.consume(colorsKey) as AppColors), rectangle
                )
                val padding = 16f
                // As at index 0, systemBarsInset wraps the padded background. Here the chain
                // becomes the Column's own modifier, with no enclosing Box.
                val sheetModifier = ModifierExtensions.systemBarsInset(
                    androidx.compose.foundation.layout.a_2.o(background, padding, 0.0f, 2)
                )
                val centered = Alignments.centerHorizontally
                n.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasurePolicy.create(Arrangements.top, centered, n)
                n.startReplaceableGroup(-1323940314)
                val keyHash = n.compoundKeyHash
                val locals = n.currentLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val materializer = ComposableMeasureScope.materializerOf(sheetModifier)
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, columnPolicy, androidx.compose.ui.node.a_2.f)
                ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (n.inserting || n.rememberedValue() != keyHash) {
                    ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
                val columnScope = LayoutAlignmentProvider.instance
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, n, 6)
                SheetDecorations.handle(0L, n, 6)
                // Unlike index 0, the close button gets only the end alignment, with no a_2.q
                // call.
                val closeModifier = columnScope.align(modifier, Alignments.end)
                CommonButtons.actionButton((stateHolder.value as InfoSheetViewModelImpl).closeButton, closeModifier, n, 0)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(12f, n, 6)
                // The title uses DISPLAY_XXS with the emphasis color and weight W510. The message
                // uses TEXT_MD with the secondary color.
                VMDTextKt.VMDText__4IGK_g(
                    null, (stateHolder.value as InfoSheetViewModelImpl).title, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextSize.DISPLAY_XXS, AppPalette.emphasisTextColor(n.consume(colorsKey) as AppColors), FontWeights.W510, 0),
                    n, 0, 0, 65533
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(padding, n, 6)
                VMDTextKt.VMDText__4IGK_g(
                    null, (stateHolder.value as InfoSheetViewModelImpl).message, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(TextSize.TEXT_MD, AppPalette.secondaryTextColor(n.consume(colorsKey) as AppColors), null, 4),
                    n, 0, 0, 65533
                )
                // spacerAndEnd and the two end(false) calls together close the Column opened
                // above, so they must stay together and in this order.
                SpacerHelpers.spacerAndEnd(24f, n, 6, false, true)
                n.end(false)
                n.end(false)
                // Called only after the Column is closed, with the close button's actionBlock.
                // Indices 23 to 26 follow the same pattern with their own button.
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false, (stateHolder.value as InfoSheetViewModelImpl).closeButton.actionBlock, n, 0, 1
                )
                Unit
            }
            // Index 5 draws a section list: a Box holding a header and a list that share one list
            // state, plus a banner.
            5 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // ScreenContents.setup runs before anything else in this branch, as it also does
                // at indices 8 and 12.
                ScreenContents.setup(composer, 0)
                // The list state is remembered before the Box opens and handed to both header and
                // list.
                val listState = FlowWrapper.rememberState(composer)
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val n = composer as ComposeContextImpl
                n.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false, n)
                n.startReplaceableGroup(-1323940314)
                val keyHash = n.compoundKeyHash
                val locals = n.currentLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                // This Box is built directly on c_2.c, with no background or inset, unlike the
                // Boxes at indices 1 and 8.
                val materializer = ComposableMeasureScope.materializerOf(fillMax)
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, boxPolicy, androidx.compose.ui.node.a_2.f)
                ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (n.inserting || n.rememberedValue() != keyHash) {
                    ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
                SectionScreens.header(stateHolder.value as SectionListViewModel, listState, n, 0)
                SectionScreens.list(stateHolder.value as SectionListViewModel, listState, n, 0)
                val value = stateHolder.value as SectionListViewModelBase
                // As with the detail screen, entry 0 of delegatedProperties is used for
                // bannerDelegate here.
                val property = SectionListViewModelBase.delegatedProperties[0]
                val banner = value.bannerDelegate.getValue(value, property) as BannerViewModel
                val bannerModifier = ModifierExtensions.topInset(boxScope.a(modifier, Alignments.topCenter))
                Banners.banner(banner, androidx.compose.foundation.layout.a_2.m(bannerModifier, 16f), n, 0)
                // Closes the Box, after the banner has been composed as its last child.
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                Unit
            }
            6 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 6 wraps index 5 in the theme, with the same false flag as the other theme
                // wrappers.
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, 1961222786, ComposeContentLambda(stateHolder, 5)), composer, 48
                )
                Unit
            }
            7 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 7 passes the section view model and a lambda for index 6 to g_2.i, so
                // indices 7, 6 and 5 all read the same view model.
                com.lansano.otpublishers.headless.UI.Helper.g_2.i(
                    stateHolder.value as SectionListViewModel,
                    LambdaFactory.composableLambda(composer, 1773107966, ComposeContentLambda(stateHolder, 6)), composer, 48
                )
                Unit
            }
            // Index 8 draws the passport country search: header and body share one scroll state
            // inside a Box with background and inset, but no banner.
            8 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                ScreenContents.setup(composer, 0)
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val colorsKey = LocalAppTheme.key
                val n = composer as ComposeContextImpl
                val screenModifier = ModifierExtensions.systemBarsInset(
                    androidx.compose.foundation.e_2.b(fillMax, AppPalette.background(n.consume(colorsKey) as AppColors), rectangle)
                )
                n.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false, n)
                n.startReplaceableGroup(-1323940314)
                val keyHash = n.compoundKeyHash
                val locals = n.currentLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val materializer = ComposableMeasureScope.materializerOf(screenModifier)
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, boxPolicy, androidx.compose.ui.node.a_2.f)
                ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (n.inserting || n.rememberedValue() != keyHash) {
                    ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
                // The scroll state is created inside the Box and shared by header and body.
                val scrollState = InsetsModifiers.rememberScroll(n)
                PassportScreens.header(stateHolder.value as PassportCountrySearchViewModel, scrollState, n, 0)
                PassportScreens.body(
                    com.lansano.otpublishers.headless.Internal.Preferences.f_2.F(modifier, -1.0f),
                    stateHolder.value as PassportCountrySearchViewModel, scrollState, n, 0
                )
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                Unit
            }
            9 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 9 wraps index 8 in the theme.
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, -1833032033, ComposeContentLambda(stateHolder, 8)), composer, 48
                )
                Unit
            }
            10 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 10 is the outermost passport search layer, with the chain 10 to 9 to 8.
                VMDLifecycleViewKt.VMDLifecycleView(
                    stateHolder.value as PassportCountrySearchViewModel,
                    LambdaFactory.composableLambda(composer, -556639837, ComposeContentLambda(stateHolder, 9)), composer, 48
                )
                Unit
            }
            11 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 11 draws the requirement result screen directly. No theme or lifecycle
                // call wraps it in this class.
                RequirementResultScreen.content(stateHolder.value as PassportAndRequirementResultViewModel, composer, 0)
                Unit
            }
            12 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Setup runs before DocumentScreen.content. Index 13 adds the theme around this
                // index.
                ScreenContents.setup(composer, 0)
                DocumentScreen.content(stateHolder.value as DocumentViewModel, composer, 0)
                Unit
            }
            13 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, -1242058643, ComposeContentLambda(stateHolder, 12)), composer, 48
                )
                Unit
            }
            // Index 14 draws a toolbar row with a leading button, a title and a trailing button.
            14 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // 12f is used twice, as the second value for a_2.n and as the gap for spacedBy.
                val spacing = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f, spacing)
                val centerVertically = Alignments.centerVertically
                val arrangement = Arrangements.spacedBy(spacing)
                val n = composer as ComposeContextImpl
                // The row opens its own group and uses RowMeasurePolicy, with children centered
                // vertically.
                n.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasurePolicy.create(arrangement, centerVertically, n)
                n.startReplaceableGroup(-1323940314)
                val keyHash = n.compoundKeyHash
                val locals = n.currentLocalMap()
                val factory = androidx.compose.ui.node.a_2.b
                val materializer = ComposableMeasureScope.materializerOf(rowModifier)
                if (n.applier == null) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                ComposeNodes.updateNode(n, rowPolicy, androidx.compose.ui.node.a_2.f)
                ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (n.inserting || n.rememberedValue() != keyHash) {
                    ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
                }
                ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
                // Children are emitted in the order leading button, title, trailing button, each
                // with its ToolbarButtonStyles entry.
                val leadingButton = (stateHolder.value as ToolbarViewModelImpl).leadingButton
                VMDButtonKt.VMDButton_TC8WvNY(
                    null, leadingButton, null, false, null, null, null, ToolbarButtonStyles.leading, n, 12582912, 125
                )
                val title = (stateHolder.value as ToolbarViewModelImpl).title
                val titleSize = TextSize.TEXT_SM
                // The title uses TEXT_SM with the primary color and weight W510.
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(titleSize, AppPalette.primaryTextColor(n.consume(LocalAppTheme.key) as AppColors), FontWeights.W510, 0),
                    n, 0, 0, 65533
                )
                VMDButtonKt.VMDButton_TC8WvNY(
                    null, (stateHolder.value as ToolbarViewModelImpl).trailingButton, null, false, null, null,
                    null, ToolbarButtonStyles.trailing, n, 12582912, 125
                )
                ComposeInlineHelpers.endGroups(n, false, true, false, false)
                Unit
            }
            15 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // secondaryButton() may return null. In that case nothing is emitted for index 15.
                val model = (stateHolder.value as DialogViewModel).secondaryButton()
                if (model != null) {
                    // The secondary button is given DialogButtonStyles.primary, while index 16
                    // gives the primary button DialogButtonStyles.secondary.
                    VMDButtonKt.VMDButton_TC8WvNY(
                        null, model, null, false, null, null, null, DialogButtonStyles.primary, composer, 12582912, 125
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = (stateHolder.value as DialogViewModel).primaryButton()
                // Emitted every time, unlike the secondary button at index 15.
                VMDButtonKt.VMDButton_TC8WvNY(
                    null, impl, null, false, null, null, null, DialogButtonStyles.secondary, composer, 12582912, 125
                )
                Unit
            }
            17 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = (stateHolder.value as DialogViewModel).title
                val size = TextSize.TEXT_LG
                val colorsKey = LocalAppTheme.key
                // The dialog title uses TEXT_LG with the secondary color and weight W700.
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(
                        size, AppPalette.secondaryTextColor((composer as ComposeContextImpl).consume(colorsKey) as AppColors),
                        FontWeights.W700, 0
                    ),
                    composer, 0, 0, 65533
                )
                Unit
            }
            18 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // The message comes from a call to message(), while the title at index 17 is read
                // as a property.
                val model = (stateHolder.value as DialogViewModel).message()
                val size = TextSize.TEXT_MD
                val colorsKey = LocalAppTheme.key
                // The message uses TEXT_MD with the tertiary color and weight W510.
                VMDTextKt.VMDText__4IGK_g(
                    null, model, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(
                        size, AppPalette.tertiaryTextColor((composer as ComposeContextImpl).consume(colorsKey) as AppColors),
                        FontWeights.W510, 0
                    ),
                    composer, 0, 0, 65533
                )
                Unit
            }
            19 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 19 draws the info screen. Index 20 adds the theme, and index 21 adds the
                // lifecycle view around index 20.
                InfoScreen.content(stateHolder.value as InfoViewModel, composer, 0)
                Unit
            }
            20 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, 997501264, ComposeContentLambda(stateHolder, 19)), composer, 48
                )
                Unit
            }
            21 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                VMDLifecycleViewKt.VMDLifecycleView(
                    stateHolder.value as InfoViewModel,
                    LambdaFactory.composableLambda(composer, 1536666060, ComposeContentLambda(stateHolder, 20)), composer, 48
                )
                Unit
            }
            // Index 22 and indices 24 to 28 are handled by private helpers. Each helper repeats
            // the skip test itself.
            22 -> renderIndicatorContent(p1, p2)
            23 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 23 draws the entertainment details, then calls i_2.a with the button's
                // actionBlock. The value must be both DetailsViewModel and DetailsViewModelImpl.
                EntertainmentDetailsKt.details(stateHolder.value as DetailsViewModel, composer, 0)
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false, (stateHolder.value as DetailsViewModelImpl).button.actionBlock, composer, 0, 1
                )
                Unit
            }
            24 -> renderActionBlock(p1, p2)
            25 -> renderHeaderAndAction(p1, p2)
            26 -> renderFooter(p1, p2)
            27 -> renderNestedContent(p1, p2)
            28 -> renderSectionList(p1, p2)
            else -> {
                // Any caseIndex not matched above, such as 29 or -1, lands here and wraps index 28
                // in the theme. An unknown index raises no error.
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2) {
                    val current = composer as ComposeContextImpl
                    if (current.canSkip()) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                ThemeWrapper.provide(
                    false, LambdaFactory.composableLambda(composer, -985445263, ComposeContentLambda(stateHolder, 28)), composer, 48
                )
                Unit
            }
        }
    }

    /**
     * Index 22 builds a full-width Column holding a card and, when present, its attachment below
     * it. The card's shape depends on whether the attachment exists.
     */
    private fun renderIndicatorContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // The && short-circuits: canSkip is asked only when the low two bits of p2 equal 2 (for
        // example p2 = 2 or 6), and skipping needs both conditions.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = androidx.compose.foundation.layout.c_2.c(BaseModifier.instance, 1.0f)
            val n = composer as ComposeContextImpl
            n.startReplaceableGroup(-483455358)
            val top = Arrangements.top
            val columnPolicy = ColumnMeasurePolicy.create(top, Alignments.start, n)
            n.startReplaceableGroup(-1323940314)
            val keyHash = n.compoundKeyHash
            val locals = n.currentLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val materializer = ComposableMeasureScope.materializerOf(columnModifier)
            if (n.applier == null) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(factory)
            } else {
                n.useNode()
            }
            ComposeNodes.updateNode(n, columnPolicy, androidx.compose.ui.node.a_2.f)
            ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
            val setKeyHash = androidx.compose.ui.node.a_2.h
            if (n.inserting || n.rememberedValue() != keyHash) {
                ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
            }
            ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
            // Only the top corners are rounded when an attachment follows the card
            val shape = if ((stateHolder.value as CardViewModelImpl).attachment != null) {
                val corner = 18f
                val flat = 0f
                CornerShapes.corners(corner, corner, flat, flat)
            } else {
                // Without an attachment, rounded(18f) is used, so all four corners share 18f. With
                // one, the corners are (18, 18, 0, 0).
                CornerShapes.rounded(18f)
            }
            // The card reads the value as CardViewModel, while the attachment is read through
            // CardViewModelImpl, so the value must be both.
            ComposeSupport.card(stateHolder.value as CardViewModel, shape, n, 0, 0)
            val attachment = (stateHolder.value as CardViewModelImpl).attachment
            // This group is opened whether or not attachment is null, so the group structure is
            // the same in both cases and only its contents change.
            n.startReplaceableGroup(-785939148)
            if (attachment != null) {
                SupportUtils.attachment(attachment, n, 0)
            }
            // endGroups and the end(false) after it together balance the attachment group and the
            // Column groups opened above.
            ComposeInlineHelpers.endGroups(n, false, false, true, false)
            n.end(false)
        }
        return Unit
    }

    /**
     * Index 24 draws the option screen, then calls i_2.a with the option button's actionBlock. The
     * value must be both OptionViewModel and OptionViewModelImpl.
     */
    private fun renderActionBlock(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            FlexOptionScreens.optionScreen(stateHolder.value as OptionViewModel, composer, 0)
            com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                false, (stateHolder.value as OptionViewModelImpl).button.actionBlock, composer, 0, 1
            )
        }
        return Unit
    }

    /**
     * Index 25 draws a notice, then calls i_2.a with the notice button's actionBlock. The value
     * must be both NoticeViewModel and NoticeViewModelImpl.
     */
    private fun renderHeaderAndAction(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            ScreenContents.notice(stateHolder.value as NoticeViewModel, composer, 0)
            com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                false, (stateHolder.value as NoticeViewModelImpl).button.actionBlock, composer, 0, 1
            )
        }
        return Unit
    }

    /**
     * Index 27 wraps index 26 (renderFooter) in the theme, despite this helper's name.
     */
    private fun renderNestedContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            ThemeWrapper.provide(
                false, LambdaFactory.composableLambda(composer, 943896534, ComposeContentLambda(stateHolder, 26)), composer, 48
            )
        }
        return Unit
    }

    /**
     * Index 26 builds a centered sheet Column with a handle, an end-aligned action button and the
     * important description. It is followed by i_2.a with that same button's actionBlock.
     */
    private fun renderFooter(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = BaseModifier.instance
            // Here the inset is applied first, and sizing and background are wrapped around it. At
            // index 4, systemBarsInset is the outermost wrapper.
            val insetModifier = ModifierExtensions.systemBarsInset(modifier)
            // This is the difference of two values derived from the composer. For example, 800
            // from f_2.z and 24 from g_2.G give 776, which c_2.f receives as its third argument.
            val minHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer)
            val sizedModifier = androidx.compose.foundation.layout.c_2.f(insetModifier, 0.0f, minHeight, 1)
            val colorsKey = LocalAppTheme.key
            val n = composer as ComposeContextImpl
            // The second argument of a_2.o is m_2.s(composer) here, whereas index 4 passes a fixed
            // 16f.
            val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.e_2.b(
                    sizedModifier, AppPalette.background(n.consume(colorsKey) as AppColors), RectangleShapes.rectangle
                ),
                com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer), 0.0f, 2
            )
            val centered = Alignments.centerHorizontally
            n.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnMeasurePolicy.create(Arrangements.top, centered, n)
            n.startReplaceableGroup(-1323940314)
            val keyHash = n.compoundKeyHash
            val locals = n.currentLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val materializer = ComposableMeasureScope.materializerOf(sheetModifier)
            if (n.applier == null) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(factory)
            } else {
                n.useNode()
            }
            ComposeNodes.updateNode(n, columnPolicy, androidx.compose.ui.node.a_2.f)
            ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
            val setKeyHash = androidx.compose.ui.node.a_2.h
            if (n.inserting || n.rememberedValue() != keyHash) {
                ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
            }
            ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
            val columnScope = LayoutAlignmentProvider.instance
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, n, 6)
            SheetDecorations.handle(0L, n, 6)
            val closeModifier = columnScope.align(modifier, Alignments.end)
            // The button gets the view model's actionButton, the same object whose actionBlock is
            // passed to i_2.a at the end.
            CommonButtons.actionButton((stateHolder.value as ImportantDescriptionViewModelImpl).actionButton, closeModifier, n, 0)
            ImportantDescription.content(stateHolder.value as ImportantDescriptionViewModel, n, 0)
            // These four end calls, with true only in the second, close what this method opened.
            // Their count and order must stay as they are.
            n.end(false)
            n.end(true)
            n.end(false)
            n.end(false)
            // Called only after the Column is fully closed, as at index 4.
            com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                false, (stateHolder.value as ImportantDescriptionViewModelImpl).actionButton.actionBlock, n, 0, 1
            )
        }
        return Unit
    }

    /**
     * Index 28, also reached through the theme for any unmatched index, builds a Box with a trip
     * header, a trip list and a banner. The header and list share one height and one list state.
     */
    private fun renderSectionList(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Computed once, from the composer value plus 128, and passed to both header and list
            // so they agree. If g_2.G returns 24, both receive 152.
            val headerHeight = com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer) + 128
            val modifier = BaseModifier.instance
            val fillMax = androidx.compose.foundation.layout.c_2.c
            val n = composer as ComposeContextImpl
            n.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasurePolicy.create(Alignments.topStart, false, n)
            n.startReplaceableGroup(-1323940314)
            val keyHash = n.compoundKeyHash
            val locals = n.currentLocalMap()
            val factory = androidx.compose.ui.node.a_2.b
            val materializer = ComposableMeasureScope.materializerOf(fillMax)
            if (n.applier == null) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(factory)
            } else {
                n.useNode()
            }
            ComposeNodes.updateNode(n, boxPolicy, androidx.compose.ui.node.a_2.f)
            ComposeNodes.updateNode(n, locals, androidx.compose.ui.node.a_2.e)
            val setKeyHash = androidx.compose.ui.node.a_2.h
            if (n.inserting || n.rememberedValue() != keyHash) {
                ComposeInlineHelpers.setKeyHash(keyHash, n, keyHash, setKeyHash)
            }
            ComposeInlineHelpers.materialize(0, materializer, ComposableSlot(n), n, 2058660585)
            // boxScope is read again here because the local copy in invoke is not visible inside
            // this helper.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Unlike index 5, the list state is remembered inside the Box, after its node is set
            // up.
            val listState = FlowWrapper.rememberState(n)
            TripScreens.header(stateHolder.value as TripSectionViewModel, headerHeight, listState, n, 0)
            TripScreens.list(stateHolder.value as TripSectionViewModel, headerHeight, listState, n, 0)
            val value = stateHolder.value as TripSectionViewModelBase
            // Entry 2 of TripSectionViewModelBase.delegatedProperties, not entry 0, is handed to
            // bannerDelegate. The index must match the property that delegate backs.
            val property = TripSectionViewModelBase.delegatedProperties[2]
            Banners.banner(
                value.bannerDelegate.getValue(value, property) as BannerViewModel,
                androidx.compose.foundation.layout.a_2.m(
                    ModifierExtensions.topInset(boxScope.a(modifier, Alignments.topCenter)), 16f
                ),
                n, 0
            )
            // Closes the Box after the banner, its last child.
            ComposeInlineHelpers.endGroups(n, false, true, false, false)
        }
        return Unit
    }
}

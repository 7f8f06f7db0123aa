/*
 * Supplies the bodies of many small Compose content lambdas and click callbacks through one
 * function object: the integer kind picks the branch, and the captured value supplies that
 * branch's data. Composable kinds take a UiComposer and a Number of flags. Each first offers to
 * skip its group, then emits nodes through UiComposerImpl in a fixed pattern: open groups, create
 * or reuse a node, set its properties, then close everything in reverse order. Kinds 1 and 5
 * instead take a Cta and an ItemUrl, record an analytics event and pass an open action to the view
 * model's coroutine scope. Remembered objects such as semantics blocks and click handlers are
 * rebuilt only when their slot holds the empty sentinel or the captured model has changed.
 */
package app.compose.bindings

import actionscreen.ActionSemanticsBlock
import app.assistance2.ActionViewModel
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import androidx.fragment.app.r_2
import assistance.AssistanceDetailsViews
import blocks.SemanticsBlock
import booking.Cta
import app.destinations.ItemUrl
import buttonblocks.ButtonClickAction
import buttoncontent.ButtonContent
import buttonui.ButtonLabels
import cardparts.CardParts
import cards.BulletListCard
import cards.HeaderCard
import cards.HighlightCard
import cards.TextPairCard
import com.google.android.gms.maps.model.LatLng
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import common.ButtonStyles
import common.CommonViews
import composition.ComposeOps
import composition.NodeUpdaterScope
import composition.Sentinels
import composition.UiComposer
import composition.UiComposerImpl
import contentui.ContentViews
import contracts.AssistanceDetails
import contracts.AssistanceModel
import contracts.ItemCardModel
import contracts.SheetScreenModel
import designsystem.FontWeightToken
import designsystem.Palette
import designsystem.TextStyleToken
import app.typography.TextStyles
import dividers.DividerViews
import graphics.GraphicsShapes
import groups.GroupCalls
import interactions.InteractionState
import interactionutil.Interactions
import layoutnode.ModifierMaterializer
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnPolicies
import layouts.ColumnScopeObject
import layouts.RowPolicies
import layouts.RowScopeObject
import maps.MapMarkerState
import offers.OffersViewModel
import offers.OpenOfferAction
import pickers.ContentPickerState
import pickerui.PickerViews
import ripple.Indications
import rows.DetailRow
import rows.RowSection
import rows.SimpleRow
import scroll.ScrollModifiers
import semantics.SemanticsModifiers
import shapes.ShapeConstants
import sheetblocks.SheetSemanticsBlock
import sheetparts.SheetParts
import sheets.SheetModel
import sheets.SheetViewModel
import sheetviews.SheetViews
import textlayout.TextAlignment
import textpair.TextPairViews
import theme.ThemeColors
import theme.ThemeLocals
import trips.OpenTripAction
import trips.TripsViewModel
import ui.Alignments
import ui.ModifierRoot
import app.compose.util.UiHelpers
import viewmodels.AssistanceViewModel
import viewmodels.ItemCardViewModel
import viewmodels.SheetScreenViewModel

/**
 * Compose content lambdas grouped by [kind]; [captured] holds the value each one closes over.
 */
class CapturedLambda(captured: Any?, kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Selects which branch of invoke runs. Kinds 0 through 12 each have their own branch, and
     * every other value, negative ones included, falls to the final ActionViewModel branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Each branch casts this value to its own expected type, for example RowSection for kind 0,
     * LatLng for kind 6 and ActionViewModel for the default branch. A value of another type makes
     * that branch throw ClassCastException at the cast.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * For the composable kinds, p1 must be a UiComposer that is also a UiComposerImpl, and p2 a
     * Number carrying change flags. For kinds 1 and 5, p1 is a Cta and p2 an ItemUrl. Every path
     * returns Unit, either early after a skipped group or at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity against rememberedValue() to tell an empty slot from a stored
        // object, so a remembered block is created once per slot unless its input has changed.
        val empty = Sentinels.EMPTY
        // Root of every modifier chain built below; each branch extends this instance rather than
        // a modifier supplied by the caller.
        val modifier = ModifierRoot.INSTANCE
        when (kind) {
            0 -> {
                // All composable kinds begin with this same cast and skip check, so p1 must be a
                // UiComposer in each of them.
                val composer = p1 as UiComposer
                // Nothing changed: skip the whole group.
                if (((p2 as Number).toInt() and 3) == 2) {
                    // Only the low two bits of p2 are tested. With p2 = 6, 6 and 3 gives 2 and
                    // skipping is allowed; with p2 = 7 the result is 3 and the content is always
                    // emitted. Even with 2, the group is skipped only when canSkip() agrees;
                    // otherwise execution falls through and composes normally.
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                val session = composer as UiComposerImpl
                // Each startGroup and startNode in this branch must be matched by the closing
                // calls at its end, in reverse order. Adding or removing one without its partner
                // leaves the composer's groups unbalanced.
                session.startGroup(-483455358)
                val top = Arrangements.TOP
                // The measure policy is obtained through the session and stored on the node by the
                // first ComposeOps.set call after the node is created or reused.
                val policy = ColumnPolicies.columnMeasurePolicy(top, Alignments.COLUMN_DEFAULT, session)
                session.startGroup(-1323940314)
                // Read before the node is created so it can be compared with the remembered value
                // below and written only when it differs.
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(modifier)
                // The applier check comes before startNode, so the invalid-applier handling runs
                // before any node is started.
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                // During first composition inserting is true and a fresh node is built from
                // factory. On recomposition the existing node at this position is reused, so the
                // node keeps its identity across updates.
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                // Policy and locals are set on every pass, whether the node was created or reused,
                // so a changed policy or locals value reaches an existing node.
                ComposeOps.set(session, policy, androidx.compose.ui.node.a_2.f)
                ComposeOps.set(session, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                // The key hash is written only when the node is new or the remembered hash
                // differs. On first composition inserting is true and it is written; a
                // recomposition at an unchanged position sees an equal hash and skips the write.
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                // Applies the content materialized from the root modifier before any child is
                // emitted, so the rows below are composed as children of this column node.
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                session.startGroup(1248135223)
                // Throws ClassCastException unless captured is a RowSection. An empty rows list
                // emits no rows and no dividers, because the loop body never runs and last() is
                // never called.
                val section = captured as RowSection
                for (row in section.rows) {
                    // Each row type gets its own group, so SimpleRow and DetailRow content keep
                    // separate identities if a row's type changes between compositions.
                    if (row is SimpleRow) {
                        session.startGroup(107795739)
                        RowViews.simpleRow(row, session, 0)
                        session.endGroup(false)
                    } else {
                        if (row !is DetailRow) {
                            // A row of any third type stops composition by throwing what r_2.q
                            // returns.
                            throw r_2.q(session, 107792381, false)
                        }
                        session.startGroup(107801756)
                        RowViews.detailRow(row, session, 0)
                        session.endGroup(false)
                    }
                    // This group is opened even when no divider is drawn, so every row produces
                    // the same group structure whether or not it is last.
                    session.startGroup(1248149655)
                    // Divider between rows, none after the last one.
                    if (row != section.rows.last()) {
                        // The check compares each row to last() by equality, not by position, so
                        // any row equal to the final row also gets no divider. With distinct rows
                        // A, B and C, dividers follow A and B only. The divider color is read from
                        // the theme colors local on each pass.
                        DividerViews.divider(
                            null,
                            Palette.separator(session.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors),
                            0.0f, 0.0f, session, 0, 13
                        )
                    }
                    session.endGroup(false)
                }
                GroupCalls.endGroups(session, false, false, true, false)
                session.endGroup(false)
            }
            1 -> {
                // Here p1 and p2 are not composer arguments: p1 must be a Cta and p2 an ItemUrl,
                // and only their text and url are used.
                val cta = (p1 as Cta).text
                val itemUrl = (p2 as ItemUrl).url
                // The event is recorded first, on every call, with the CTA text as its only
                // parameter.
                Analytics.track(AnalyticsEvent("book_trip_select", UiHelpers.singleParam("cta_text", cta)))
                val viewModel = captured as OffersViewModel
                // Passes the view model's coroutineScope and a new OpenOfferAction holding the
                // view model and the URL to j.A; the nulls and 3 are forwarded as they stand.
                com.lansano.otpublishers.headless.UI.DataModels.j.A(
                    viewModel.coroutineScope, null, null,
                    OpenOfferAction(viewModel, itemUrl, null), 3
                )
            }
            2 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // Observing the captured model makes this content follow newly published values.
                // Every read of state.value below must yield an AssistanceViewModel, or the casts
                // throw.
                val state = ViewModelExtensionsKt.observeAsState(captured as AssistanceModel, null, composer, 0, 1)
                val session = composer as UiComposerImpl
                session.startGroup(-483455358)
                val top = Arrangements.TOP
                val policy = ColumnPolicies.columnMeasurePolicy(top, Alignments.COLUMN_DEFAULT, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(modifier)
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, policy, androidx.compose.ui.node.a_2.f)
                ComposeOps.set(session, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                val title = (state.value as AssistanceViewModel).title
                val textSize = TextStyleToken.TEXT_SM
                val style = TextStyles.build(
                    textSize,
                    Palette.primaryText(session.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors),
                    null, 4
                )
                VMDTextKt.VMDText__4IGK_g(
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), title,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, session, 6, 0, 65532
                )
                // The picker is emitted before its state is observed. pickerState then gives the
                // index chosen through the picker, which can differ from the index stored on the
                // view model.
                PickerViews.picker((state.value as AssistanceViewModel).locationPicker, null, 0.0f, 0.0f, null, session, 0, 30)
                val pickerState = ViewModelExtensionsKt.observeAsState(
                    (state.value as AssistanceViewModel).locationPicker, null, session, 0,
                    1
                )
                val current = state.value as AssistanceModel
                // Index chosen through the picker UI, as opposed to locationPicker.selectedIndex,
                // which holds the last index written back below.
                val selectedIndex = (pickerState.value as ContentPickerState).selectedIndex
                val viewModel = current as AssistanceViewModel
                // Stays null when the chosen index has no location element. getOrNull returns null
                // for out-of-range indexes, so with three locations an index of 5 or -1 gives no
                // details and no analytics event.
                val details: AssistanceDetails?
                if (viewModel.locationPicker.elements.getOrNull(selectedIndex) != null) {
                    // Report and store a newly picked location.
                    if (viewModel.locationPicker.selectedIndex != selectedIndex) {
                        // The chosen element must be a VMDContentPickerItemViewModelImpl whose
                        // content is VMDTextContent; its text becomes the event's country
                        // parameter.
                        val text = ((viewModel.locationPicker.elements[selectedIndex]
                                as VMDContentPickerItemViewModelImpl).content as VMDTextContent).text
                        Analytics.track(
                            AnalyticsEvent("select_assistance_location", UiHelpers.singleParam("assistance_country", text))
                        )
                        // Writing the index back makes later recompositions with the same index
                        // compare equal, so each new pick is tracked once rather than on every
                        // pass.
                        viewModel.locationPicker.selectedIndex = selectedIndex
                    }
                    // The same index is used for detailsPicker. If detailsPicker has fewer
                    // elements, getOrNull gives null; an element that is not AssistanceDetails
                    // throws at the cast.
                    details = viewModel.detailsPicker.elements.getOrNull(selectedIndex) as AssistanceDetails?
                } else {
                    details = null
                }
                // Receives null whenever no location element matches the chosen index.
                AssistanceDetailsViews.details(details, session, 0)
                session.endGroup(false)
                session.endGroup(true)
                session.endGroup(false)
                session.endGroup(false)
            }
            3 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // captured must be an ItemCardViewModel. The image is read straight from it, while
                // the title, content description and footer come from state.value.
                val viewModel = captured as ItemCardViewModel
                val state = ViewModelExtensionsKt.observeAsState(viewModel, null, composer, 0, 1)
                val session = composer as UiComposerImpl
                session.startGroup(-2078184153)
                // SemanticsBlock(3) is created only when this slot is empty. Nothing is passed to
                // changed() here, so the stored block is reused on every later recomposition for
                // as long as the slot holds it.
                var block = session.rememberedValue()
                if (block === empty) {
                    block = SemanticsBlock(3)
                    session.updateRememberedValue(block)
                }
                session.endGroup(false)
                // The semantics modifier, built with true and the remembered block, is applied to
                // the row node rather than to its individual children.
                val rowModifier = SemanticsModifiers.semantics(modifier, true, block as Function1<*, *>)
                session.startGroup(693286680)
                val start = Arrangements.START
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.ROW_DEFAULT, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val rowContent = ModifierMaterializer.materialize(rowModifier)
                // This single applier check also covers the nested column node below, which calls
                // startNode without repeating it.
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                // The setter values read here are reused for the nested column, so both nodes
                // receive their policy, locals and key hash through the same setters.
                val setPolicy = androidx.compose.ui.node.a_2.f
                ComposeOps.set(session, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                ComposeOps.set(session, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, rowContent, NodeUpdaterScope(session), session, 2058660585)
                VMDImageKt.VMDImage(viewModel.image, null, null, null, null, 0.0f, null, false, session, 0, 254)
                // The nested column's modifier comes from a_2.q with 8f as its first value and is
                // materialized separately from the row's semantics modifier.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                session.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_DEFAULT, session)
                session.startGroup(-1323940314)
                val columnKeyHash = session.compoundKeyHash
                val columnLocals = session.currentLocals()
                val columnContent = ModifierMaterializer.materialize(columnModifier)
                session.startNode()
                if (session.inserting) {
                    // Uses the same factory as the row; on recomposition the existing column node
                    // is reused.
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, columnPolicy, setPolicy)
                ComposeOps.set(session, columnLocals, setLocals)
                if (session.inserting || session.rememberedValue() != columnKeyHash) {
                    GroupCalls.updateKeyHash(columnKeyHash, session, columnKeyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, columnContent, NodeUpdaterScope(session), session, 2058660585)
                // Both texts read state.value during composition, so a new model from the view
                // model updates the title and the description together.
                val title = (state.value as ItemCardModel).title
                val titleSize = TextStyleToken.TEXT_LG
                val colorsKey = ThemeLocals.LOCAL_COLORS
                // The title uses TEXT_LG with weight W590 and the primary text color. The
                // description below uses TEXT_XS with the secondary text color and no explicit
                // weight.
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyles.build(titleSize, Palette.primaryText(session.consume(colorsKey) as ThemeColors), FontWeightToken.W590, 0),
                    session, 0, 0, 65533
                )
                VMDTextKt.VMDText__4IGK_g(
                    null, (state.value as ItemCardModel).contentDescription, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.build(TextStyleToken.TEXT_XS, Palette.secondaryText(session.consume(colorsKey) as ThemeColors), null, 4),
                    session, 0, 0, 65533
                )
                GroupCalls.endGroups(session, false, true, false, false)
                GroupCalls.endGroups(session, false, true, false, false)
                val footerModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f
                )
                CommonViews.footer((state.value as ItemCardModel).footer, footerModifier, null, session, 48, 4)
            }
            4 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                val base = CardParts.fillSize(modifier)
                // Both values are read from the composer on every pass that is not skipped, so the
                // limit passed to c_2.f follows any change in them.
                val maxHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                    com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer)
                val heightLimited = androidx.compose.foundation.layout.c_2.f(base, 0.0f, maxHeight, 1)
                val colorsKey = ThemeLocals.LOCAL_COLORS
                val session = composer as UiComposerImpl
                val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.e_2.b(
                        heightLimited,
                        Palette.background(session.consume(colorsKey) as ThemeColors), GraphicsShapes.RECTANGLE
                    ),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer), 0.0f, 2
                )
                session.startGroup(-483455358)
                val top = Arrangements.TOP
                val start = Alignments.COLUMN_DEFAULT
                val policy = ColumnPolicies.columnMeasurePolicy(top, start, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(sheetModifier)
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                val setPolicy = androidx.compose.ui.node.a_2.f
                ComposeOps.set(session, policy, setPolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                ComposeOps.set(session, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                // ColumnScopeObject gives access to align. Only the close button takes COLUMN_ITEM
                // alignment; the other children keep the column default.
                val columnScope = ColumnScopeObject.INSTANCE
                // Children of the outer column are emitted in this order: the call with 8f, the
                // sheet handle, the close button, the call with the 22f gap, then the scrollable
                // column.
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, session, 6)
                SheetParts.handle(0L, session, 6)
                val closeModifier = columnScope.align(modifier, Alignments.COLUMN_ITEM)
                // captured is cast both to SheetScreenModel and to SheetScreenViewModel, so it
                // must be a SheetScreenViewModel. Both names refer to the same object.
                val screenModel = captured as SheetScreenModel
                val screen = screenModel as SheetScreenViewModel
                CommonViews.closeButton(screen.closeButton, closeModifier, session, 0)
                // gap is used twice, before the scrollable column and in spacerAndEnd after it, so
                // changing it changes both spaces.
                val gap = 22f
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(gap, session, 6)
                // The scroll state comes from rememberScrollState on this session and is passed to
                // verticalScroll on the root modifier.
                val scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(session))
                session.startGroup(-483455358)
                val scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, start, session)
                session.startGroup(-1323940314)
                val scrollKeyHash = session.compoundKeyHash
                val scrollLocals = session.currentLocals()
                val scrollContent = ModifierMaterializer.materialize(scrollModifier)
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, scrollPolicy, setPolicy)
                ComposeOps.set(session, scrollLocals, setLocals)
                if (session.inserting || session.rememberedValue() != scrollKeyHash) {
                    GroupCalls.updateKeyHash(scrollKeyHash, session, scrollKeyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, scrollContent, NodeUpdaterScope(session), session, 2058660585)
                session.startGroup(-416718)
                // changed(screenModel) is true when a different model arrives than on the last
                // pass. In that case SheetSemanticsBlock is rebuilt around the new model; with the
                // same model and a stored block, the old block is reused.
                val changed = session.changed(screenModel)
                var block = session.rememberedValue()
                if (changed || block === empty) {
                    block = SheetSemanticsBlock(screenModel, 19)
                    session.updateRememberedValue(block)
                }
                session.endGroup(false)
                // This semantics modifier wraps the innermost column, which holds only
                // screen.content.
                val contentModifier = SemanticsModifiers.semantics(modifier, true, block as Function1<*, *>)
                session.startGroup(-483455358)
                val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, session)
                session.startGroup(-1323940314)
                val contentKeyHash = session.compoundKeyHash
                val contentLocals = session.currentLocals()
                val innerContent = ModifierMaterializer.materialize(contentModifier)
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, contentPolicy, setPolicy)
                ComposeOps.set(session, contentLocals, setLocals)
                if (session.inserting || session.rememberedValue() != contentKeyHash) {
                    GroupCalls.updateKeyHash(contentKeyHash, session, contentKeyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, innerContent, NodeUpdaterScope(session), session, 2058660585)
                ContentViews.content(screen.content, session, 0)
                session.endGroup(false)
                session.endGroup(true)
                session.endGroup(false)
                session.endGroup(false)
                UiHelpers.spacerAndEnd(gap, session, 6, false, true)
                GroupCalls.endGroups(session, false, false, false, true)
                session.endGroup(false)
                session.endGroup(false)
                // Runs after the column groups above are closed and receives the close button's
                // actionBlock, with false as its first argument.
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(false, screen.closeButton.actionBlock, session, 0, 1)
            }
            5 -> {
                // Follows the same flow as kind 1, but captured must be a TripsViewModel and an
                // OpenTripAction is passed instead. The event name and parameter are identical, so
                // both paths are recorded as the same event.
                val cta = (p1 as Cta).text
                val itemUrl = (p2 as ItemUrl).url
                Analytics.track(AnalyticsEvent("book_trip_select", UiHelpers.singleParam("cta_text", cta)))
                val viewModel = captured as TripsViewModel
                com.lansano.otpublishers.headless.UI.DataModels.j.A(
                    viewModel.coroutineScope, null, null,
                    OpenTripAction(viewModel, itemUrl, null), 3
                )
            }
            6 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // A MapMarkerState is constructed from the captured LatLng on each pass that is
                // not skipped. It is passed as the first argument to n_2.e, with composer and 0
                // last.
                com.lansano.otpublishers.headless.UI.UIProperty.n_2.e(
                    MapMarkerState(captured as LatLng), 0.0f, 0L, false,
                    false, null, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, composer, 0
                )
            }
            7 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                val session = composer as UiComposerImpl
                // The box holds two children in order: the button label and the clickable box
                // drawn over it.
                session.startGroup(733328855)
                val policy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_DEFAULT, false, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(modifier)
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, policy, androidx.compose.ui.node.a_2.f)
                ComposeOps.set(session, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                val fill = androidx.compose.foundation.layout.c_2.c
                val button = captured as VMDButtonViewModelImpl
                // captured must be a VMDButtonViewModelImpl whose content is a ButtonContent. Only
                // its text is shown, under the fill modifier, which the clickable box also uses.
                ButtonLabels.label((button.content as ButtonContent).text, fill, null, session, 48)
                session.startGroup(-1079732268)
                // When the slot is empty, the interaction state comes from
                // Interactions.rememberNew(session); otherwise the stored object is used.
                val remembered = session.rememberedValue()
                val interactions = (if (remembered === empty) Interactions.rememberNew(session) else remembered) as InteractionState
                session.endGroup(false)
                val indication = Indications.rememberIndication(false, 0.0f, session, 0, 7)
                session.startGroup(-1079735124)
                // The click action is rebuilt when a different button view model is captured, so a
                // click reaches the current button. Otherwise the stored ButtonClickAction is
                // reused.
                val changed = session.changed(button)
                var onClick = session.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = ButtonClickAction(button, 0)
                    session.updateRememberedValue(onClick)
                }
                session.endGroup(false)
                // Clickable overlay filling the box.
                BoxLayouts.box(
                    androidx.compose.foundation.h_2.b(fill, interactions, indication, false, null, onClick as Function0<*>, 28),
                    session, 0
                )
                session.endGroup(false)
                session.endGroup(true)
                session.endGroup(false)
                session.endGroup(false)
            }
            8 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kinds 8 and 9 share this shape: a modifier from c_2.m with 260f is passed to the
                // card view. Kind 8 needs a HeaderCard as captured and kind 9 a HighlightCard.
                val cardModifier = androidx.compose.foundation.layout.c_2.m(modifier, 260f)
                CardParts.headerCard(captured as HeaderCard, cardModifier, composer, 48)
            }
            9 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                val cardModifier = androidx.compose.foundation.layout.c_2.m(modifier, 260f)
                SheetParts.highlightCard(captured as HighlightCard, cardModifier, composer, 48)
            }
            10 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // The same 16f value is given once to a_2.q and once to a_2.o. The 12f spacing
                // serves both the column arrangement and every item row.
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val outer = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, outer, 0.0f, 0.0f, 13), outer, 0.0f, 2
                )
                val spacing = 12f
                val arrangement = Arrangements.spacedBy(spacing)
                val session = composer as UiComposerImpl
                session.startGroup(-483455358)
                val policy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.COLUMN_DEFAULT, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(padded)
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, policy, androidx.compose.ui.node.a_2.f)
                ComposeOps.set(session, locals, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                // Wraps the item loop in one group, so the number of rows can change between
                // compositions. With an empty items list, the column holds no rows and only the
                // trailing spacerAndEnd call follows.
                session.startGroup(456586319)
                val card = captured as BulletListCard
                // One row per item: a round dot followed by the text.
                for (item in card.items) {
                    // Modifier, arrangement and policy are rebuilt for each item inside the loop,
                    // so every row uses the same settings.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowArrangement = Arrangements.spacedBy(spacing)
                    val rowAlignment = Alignments.ROW_DEFAULT
                    session.startGroup(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, session)
                    session.startGroup(-1323940314)
                    val rowKeyHash = session.compoundKeyHash
                    val rowLocals = session.currentLocals()
                    val rowFactory = androidx.compose.ui.node.a_2.b
                    val rowContent = ModifierMaterializer.materialize(rowModifier)
                    session.startNode()
                    if (session.inserting) {
                        session.createNode(rowFactory)
                    } else {
                        session.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.a_2.f
                    ComposeOps.set(session, rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.a_2.e
                    ComposeOps.set(session, rowLocals, setLocals)
                    val rowSetKeyHash = androidx.compose.ui.node.a_2.h
                    if (session.inserting || session.rememberedValue() != rowKeyHash) {
                        GroupCalls.updateKeyHash(rowKeyHash, session, rowKeyHash, rowSetKeyHash)
                    }
                    GroupCalls.invokeContent(0, rowContent, NodeUpdaterScope(session), session, 2058660585)
                    // The dot gets its own column, whose modifier comes from a_2.q with 10f as its
                    // second value. The item text follows as the row's next child.
                    val dotColumnModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)
                    session.startGroup(-483455358)
                    val dotPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_DEFAULT, session)
                    session.startGroup(-1323940314)
                    val dotKeyHash = session.compoundKeyHash
                    val dotLocals = session.currentLocals()
                    val dotContent = ModifierMaterializer.materialize(dotColumnModifier)
                    session.startNode()
                    if (session.inserting) {
                        session.createNode(rowFactory)
                    } else {
                        session.useNode()
                    }
                    ComposeOps.set(session, dotPolicy, setPolicy)
                    ComposeOps.set(session, dotLocals, setLocals)
                    if (session.inserting || session.rememberedValue() != dotKeyHash) {
                        GroupCalls.updateKeyHash(dotKeyHash, session, dotKeyHash, rowSetKeyHash)
                    }
                    GroupCalls.invokeContent(0, dotContent, NodeUpdaterScope(session), session, 2058660585)
                    // The dot modifier combines c_2.i with 4f and the CIRCLE shape through h_2.h,
                    // then passes through e_2.b with the body text color and RECTANGLE. The
                    // resulting box has no children.
                    val dotModifier = com.lansano.otpublishers.headless.UI.extensions.h_2.h(
                        androidx.compose.foundation.layout.c_2.i(modifier, 4f), ShapeConstants.CIRCLE
                    )
                    val colorsKey = ThemeLocals.LOCAL_COLORS
                    BoxLayouts.box(
                        androidx.compose.foundation.e_2.b(
                            dotModifier,
                            Palette.bodyText(session.consume(colorsKey) as ThemeColors), GraphicsShapes.RECTANGLE
                        ),
                        session, 0
                    )
                    // These four closes end the dot column before the item text is emitted.
                    session.endGroup(false)
                    session.endGroup(true)
                    session.endGroup(false)
                    session.endGroup(false)
                    // The text modifier comes from j.D, with the card's placeholder and a style
                    // read from b_2.t. The same card.placeholder is used for every item.
                    val placeholderStyle = com.lansano.otpublishers.headless.Internal.b_2.t(session)
                    val textModifier = com.lansano.otpublishers.headless.UI.DataModels.j.D(modifier, card.placeholder, placeholderStyle)
                    val alignment = TextAlignment.DEFAULT
                    val style = TextStyles.build(
                        TextStyleToken.TEXT_SM,
                        Palette.bodyText(session.consume(colorsKey) as ThemeColors), FontWeightToken.W400, 0
                    )
                    // Each item string is shown with TEXT_SM, weight W400 and the body text color,
                    // aligned by TextAlignment.DEFAULT.
                    VMDTextKt.VMDText__4IGK_g(
                        textModifier, item, 0L, 0L, null, null, null, 0L, null, TextAlignment(alignment), 0L, 0,
                        false, 0, 0, null, style, session, 0, 0, 65020
                    )
                    GroupCalls.endGroups(session, false, true, false, false)
                }
                session.endGroup(false)
                UiHelpers.spacerAndEnd(8f, session, 6, false, true)
                session.endGroup(false)
                session.endGroup(false)
            }
            11 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // Uses the same 16f values as kind 10, but the column is top-arranged with no
                // spacing; captured must be a TextPairCard.
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val outer = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, outer, 0.0f, 0.0f, 13), outer, 0.0f, 2
                )
                val session = composer as UiComposerImpl
                session.startGroup(-483455358)
                val top = Arrangements.TOP
                val policy = ColumnPolicies.columnMeasurePolicy(top, Alignments.COLUMN_DEFAULT, session)
                session.startGroup(-1323940314)
                val keyHash = session.compoundKeyHash
                val locals = session.currentLocals()
                val factory = androidx.compose.ui.node.a_2.b
                val content = ModifierMaterializer.materialize(padded)
                if (session.applier == null) {
                    ComposeOps.invalidApplier()
                }
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                val setPolicy = androidx.compose.ui.node.a_2.f
                ComposeOps.set(session, policy, setPolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                ComposeOps.set(session, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (session.inserting || session.rememberedValue() != keyHash) {
                    GroupCalls.updateKeyHash(keyHash, session, keyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, content, NodeUpdaterScope(session), session, 2058660585)
                // The 8f gap is used in three places: the title modifier, the row's spacedBy
                // arrangement and the trailing spacerAndEnd.
                val gap = 8f
                val titlePadding = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, gap, 0.0f, 0.0f, 13)
                val card = captured as TextPairCard
                val titleModifier = com.lansano.otpublishers.headless.UI.DataModels.j.D(
                    titlePadding, card.placeholder,
                    com.lansano.otpublishers.headless.Internal.b_2.t(session)
                )
                val alignment = TextAlignment(TextAlignment.DEFAULT)
                val titleSize = TextStyleToken.TEXT_MD
                val style = TextStyles.build(
                    titleSize,
                    Palette.bodyText(session.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors), FontWeightToken.W400, 0
                )
                VMDTextKt.VMDText__4IGK_g(
                    titleModifier, card.title, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0,
                    null, style, session, 0, 0, 65020
                )
                // The pair row's modifier is built from c_2.c with 1.0f and a_2.q with 12f as its
                // second value.
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13
                )
                val rowArrangement = Arrangements.spacedBy(gap)
                session.startGroup(693286680)
                val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.ROW_DEFAULT, session)
                session.startGroup(-1323940314)
                val rowKeyHash = session.compoundKeyHash
                val rowLocals = session.currentLocals()
                val rowContent = ModifierMaterializer.materialize(rowModifier)
                session.startNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                ComposeOps.set(session, rowPolicy, setPolicy)
                ComposeOps.set(session, rowLocals, setLocals)
                if (session.inserting || session.rememberedValue() != rowKeyHash) {
                    GroupCalls.updateKeyHash(rowKeyHash, session, rowKeyHash, setKeyHash)
                }
                GroupCalls.invokeContent(0, rowContent, NodeUpdaterScope(session), session, 2058660585)
                val rowScope = RowScopeObject.INSTANCE
                // Both pairs receive weight 1.0f with true from the row scope, so they are
                // weighted alike. Both also receive the same card.placeholder.
                val firstModifier = rowScope.weight(modifier, 1.0f, true)
                val firstPair = card.firstPair
                val placeholder = card.placeholder
                TextPairViews.textPair(firstPair, firstModifier, placeholder, session, 0)
                val secondModifier = rowScope.weight(modifier, 1.0f, true)
                TextPairViews.textPair(card.secondPair, secondModifier, placeholder, session, 0)
                GroupCalls.endGroups(session, false, true, false, false)
                UiHelpers.spacerAndEnd(gap, session, 6, false, true)
                session.endGroup(false)
                session.endGroup(false)
            }
            12 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                // captured must be a SheetViewModel, reached through a SheetModel cast. Its
                // content goes straight to SheetViews.content with the caller's composer.
                SheetViews.content(((captured as SheetModel) as SheetViewModel).content, composer, 0)
            }
            else -> {
                // Any kind other than 0 through 12 arrives here, for example 13 or -1; captured
                // must then be an ActionViewModel.
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val session = composer as UiComposerImpl
                    if (session.canSkip()) {
                        session.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewModel = captured as ActionViewModel
                val button = viewModel.actionButton
                val session = composer as UiComposerImpl
                session.startGroup(-1239828773)
                // ActionSemanticsBlock is rebuilt only when the slot is empty or a different view
                // model arrives than on the last pass, so the button's semantics follow the
                // current view model.
                val changed = session.changed(viewModel)
                var block = session.rememberedValue()
                if (changed || block === empty) {
                    block = ActionSemanticsBlock(viewModel, 2)
                    session.updateRememberedValue(block)
                }
                session.endGroup(false)
                // Unlike kinds 3 and 4, this semantics modifier is built with false as its second
                // value.
                val buttonModifier = SemanticsModifiers.semantics(modifier, false, block as Function1<*, *>)
                VMDButtonKt.VMDButton_TC8WvNY(
                    buttonModifier, button, null, false, null, null, null, ButtonStyles.DEFAULT, session,
                    12582912, 124
                )
            }
        }
        // Reached by every branch that does not skip its group, including kinds 1 and 5, which
        // compose nothing.
        return Unit
    }
}

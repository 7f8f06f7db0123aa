/*
 * Bundles several unrelated Compose bodies into one Function3, where the integer kind picks the
 * body to run at invoke time and state and arg hold whatever that body casts them to. Every branch
 * reads currentComposer from p2, and every branch except 4 returns Unit. Branch 3 also reads
 * padding from p1 and change flags from p3, and branch 4 reads a modifier from p1 and returns a
 * new modifier. Branches that keep objects across runs read a slot with K(), build a value only
 * when it equals the empty marker, and store it with h0. Each such read sits between a V call and
 * t(false).
 */
package app.ui.compose

import C0.A0_2

import E.t0_2
import E.y_2

import O.R1_2
import O.U1_2
import O.g0_2

import U.B_2
import U.N_2
import U.S0_2
import U.l0_2
import U.p1_2

import android.content.Context

import app.alert.model.AlertsDisplayConfig
import app.alert.viewmodel.IdentifiableViewModel
import app.di3.AlertsScreenKt
import app.alerts2.ConsentFlowStore
import app.certificate.SeatTimelineScreens
import app.compose.callbacks.ComposeCallbacks
import app.compose.util.ComposeLambdas
import app.compose.util.LayoutGroups
import app.compose.util.UiHelpers
import app.caltarix.detail.LaunchedEffectBlock
import app.search.SearchFormViewModelImpl
import app.content.SearchResultsViewModel
import app.text.TextViews
import app.text.style.LinkStyleParams
import app.timeline.TileActionHandler2
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.ComposeUtils
import app.viewmodel.ContentViewModel
import app.destinations.WebViewSheet
import app.ui.button.NavigationSheetLambda
import app.webview.sheet.WebViewSheetContent

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

import z0.G_2

/**
 * Compose content lambdas merged into one class; [kind] selects the body that [invoke] runs.
 */
class ScreenBlock(val state: Any?, val kind: Int, val arg: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same three values in the order arg, state, kind and forwards them as state, kind,
     * arg, with state typed as p1_2 here.
     */
    constructor(arg: Any?, state: p1_2<*>, kind: Int) : this(state, kind, arg)

    /**
     * What p1, p2 and p3 mean depends on kind: p1 is used only by kinds 3 and 4, and p3 only by
     * kind 3. A value of the wrong type for the chosen kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Identity marker: wherever K() returns this exact object, the branch builds a new value
        // and stores it with h0; otherwise it reuses what K() returned.
        val empty = U.l_2.a
        // Base value that every spacer, size and padding call below starts from.
        val m = g0.m_2.a
        when (kind) {
            // Draws nothing when optionalContent() is null; otherwise it passes the content, the
            // composer and 0 to the arg lambda.
            0 -> {
                // This kind casts p2 to U.m_2, while every other kind casts it to U.n_2.
                val currentComposer = p2 as U.m_2
                val content = ((state as p1_2<*>).value as ContentViewModel).optionalContent()
                if (content != null) {
                    (arg as c0.b_2).invoke(content, currentComposer, 0)
                }
                return Unit
            }

            // Draws link text only when both state and arg are non-null; if either is null,
            // drawing is skipped without error.
            1 -> {
                val currentComposer = p2 as U.m_2
                val model = state as VMDTextViewModel?
                if (model != null) {
                    val style = arg as LinkStyleParams?
                    if (style != null) {
                        TextViews.linkText(model, style, currentComposer, 0)
                    }
                }
                return Unit
            }

            // Stacks sections in a fixed order: selected seats, booking items, meals, paidSsrs,
            // then primary, secondary and tertiary select content, each preceded by its own
            // spacer, and ends with an 8f spacer. For example, two booking items and one meal,
            // with everything else null, give spacer, item, spacer, item, spacer, meal and then
            // the closing spacer.
            2 -> {
                val currentComposer = p2 as U.n_2
                // The same 16f goes into the column modifier and into the gap before each of the
                // first five sections.
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(m, spacing, 0.0f, 2)
                // Column layout node set-up
                currentComposer.V(-483455358)
                val measurePolicy = y_2.a(E.i_2.c, g0.b_2.n, currentComposer)
                currentComposer.V(-1323940314)
                val keyHash = currentComposer.P
                val localMap = currentComposer.o()
                val factory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(columnModifier)
                // With a null a, x() is called and a NullPointerException ends invoke, so nothing
                // below runs in that case.
                if (currentComposer.a == null) {
                    U.v_2.x()
                    throw NullPointerException()
                }
                currentComposer.Y()
                // On the O path the node comes from n(factory); otherwise k0() is called instead.
                if (currentComposer.O) {
                    currentComposer.n(factory)
                } else {
                    currentComposer.k0()
                }
                U.v_2.F(currentComposer, measurePolicy, androidx.compose.ui.node.a_2.f)
                U.v_2.F(currentComposer, localMap, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                // The key hash is written only on the O path or when the value read by K() differs
                // from it, so an unchanged hash skips the update.
                if (currentComposer.O || currentComposer.K() != keyHash) {
                    LayoutGroups.updateKeyHash(keyHash, currentComposer, keyHash, setKeyHash)
                }
                LayoutGroups.startContent(0, content, S0_2(currentComposer), currentComposer, 2058660585)

                // Selected seats are read from arg, while every later section reads the value held
                // in state.
                val selectedSeats = (arg as SearchResultsViewModel).selectedSeats()
                // Each section sits between its own V call and t(false), so the group structure is
                // the same whether the section is drawn or skipped.
                currentComposer.V(537496762)
                if (selectedSeats != null) {
                    ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, spacing))
                    SeatTimelineScreens.SelectedSeats(null, selectedSeats, currentComposer, 0)
                }
                currentComposer.t(false)
                val viewModelState = state as p1_2<*>
                val itemList = (viewModelState.value as SearchResultsViewModel).itemList()
                // A null itemList gives null elements, and the loop is skipped entirely.
                val elements = if (itemList != null) itemList.elements else null
                currentComposer.V(537502470)
                if (elements != null) {
                    // Every element gets its own 16f spacer, so n items add n spacers.
                    for (item in elements) {
                        ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, spacing))
                        SeatTimelineScreens.BookingItem(null, item, currentComposer, 0)
                    }
                }
                currentComposer.t(false)
                val meals = (viewModelState.value as SearchResultsViewModel).includedMeals()
                currentComposer.V(537508329)
                if (meals != null) {
                    for (meal in meals) {
                        ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, spacing))
                        SeatTimelineScreens.IncludedMeal(meal, currentComposer, 0)
                    }
                }
                currentComposer.t(false)
                val ssrs = (viewModelState.value as SearchResultsViewModel).paidSsrs()
                currentComposer.V(537514149)
                if (ssrs != null) {
                    for (ssr in ssrs) {
                        ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, spacing))
                        SeatTimelineScreens.PaidSsr(ssr, currentComposer, 0)
                    }
                }
                currentComposer.t(false)
                val primaryContent = (viewModelState.value as SearchResultsViewModel).primarySelectContent()
                currentComposer.V(537519992)
                if (primaryContent != null) {
                    ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, spacing))
                    SeatTimelineScreens.SelectContent(null, primaryContent, currentComposer, 0)
                }
                currentComposer.t(false)
                val secondaryContent = (viewModelState.value as SearchResultsViewModel).secondarySelectContent()
                currentComposer.V(537525527)
                if (secondaryContent != null) {
                    // Secondary and tertiary select content use an 8f gap instead of 16f.
                    ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, 8f))
                    SeatTimelineScreens.SelectContent(null, secondaryContent, currentComposer, 0)
                }
                currentComposer.t(false)
                val tertiaryContent = (viewModelState.value as SearchResultsViewModel).tertiarySelectContent()
                currentComposer.V(537530935)
                if (tertiaryContent != null) {
                    ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.c_2.d(m, 8f))
                    SeatTimelineScreens.SelectContent(null, tertiaryContent, currentComposer, 0)
                }
                currentComposer.t(false)
                // This trailing spacer is built with a_2.m rather than c_2.d like the others.
                ComposeUtils.spacer(currentComposer, androidx.compose.foundation.layout.a_2.m(m, 8f))
                // These closing calls, including the single t(true), end the groups opened by the
                // set-up above, so a change to the set-up needs matching changes here.
                currentComposer.t(false)
                currentComposer.t(true)
                currentComposer.t(false)
                currentComposer.t(false)
                return Unit
            }

            // Calls R1_2.a with two composable lambdas that share one scope, one R1_2.c result and
            // one loading holder, so both act on the same objects.
            3 -> {
                val paddingValues = p1 as t0_2
                val currentComposer = p2 as U.n_2
                val changed = (p3 as Number).toInt()
                // Skip when the padding values are unchanged and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (currentComposer.g(paddingValues)) 4 else 2) else changed
                // Skips only when dirty has 16 and 2 set, 1 clear, and B() is true. For example,
                // changed 16 with g false gives 18 and can skip, while g true gives 20, which
                // masks to 16 and does not skip.
                if ((dirty and 0x13) == 18 && currentComposer.B()) {
                    currentComposer.O()
                    return Unit
                }
                currentComposer.V(773894976)
                currentComposer.V(-492369756)
                // The scope holder is created on the first run only and read back afterwards, so
                // later runs reuse the same scope.
                var scopeHolder = currentComposer.K()
                if (scopeHolder === empty) {
                    val holder = B_2(N_2.e(currentComposer))
                    currentComposer.h0(holder)
                    scopeHolder = holder
                }
                currentComposer.t(false)
                val scope = (scopeHolder as B_2).a
                currentComposer.t(false)
                // R1_2.c is called on every run with null, null and false, and its result is
                // passed to both lambdas below.
                val scaffoldState2 = R1_2.c(null, null, false, currentComposer, 14)
                currentComposer.V(549140412)
                // The loading holder, created by U.v_2.B with null, is cached the same way, so
                // both lambdas see one instance across runs.
                var loadingState = currentComposer.K()
                if (loadingState === empty) {
                    loadingState = U.v_2.B(null, U.c0_2.w)
                    currentComposer.h0(loadingState)
                }
                val isDropUpLoading = loadingState as l0_2<*>
                currentComposer.t(false)
                val drawerScrimColor = ComposeLambdas.composableLambda(currentComposer, -1104264100, NavigationSheetLambda(scope, scaffoldState2, isDropUpLoading, 0))
                val sheetShape = K.g_2.c(16f, 16f, 0.0f, 0.0f, 12)
                val isDropUpWebView = state as WebViewSheet
                val context = arg as Context
                // The navigation lambda goes in as the first argument and the web-view content
                // lambda as the tenth.
                R1_2.a(drawerScrimColor, null, scaffoldState2, false, sheetShape, 0.0f, 0L, 0L, 0L,
                    ComposeLambdas.composableLambda(currentComposer, 1818925059, WebViewSheetContent(isDropUpWebView, paddingValues, context, scope, isDropUpLoading, scaffoldState2)),
                    currentComposer, U1_2.e shl 6 or 0x30000006, 490)
                return Unit
            }

            // This is the only branch that returns a value: it wraps the p1 modifier first with a
            // positioned callback, then with a focus callback, and returns the result.
            4 -> {
                val modifier = p1 as g0.p_2
                val currentComposer = p2 as U.n_2
                currentComposer.V(346399369)
                val autofill = currentComposer.l(A0_2.b) as h0.c_2?
                val onFill = arg as Function1<Any?, Unit>
                val types = state as List<*>
                // A new node is built from the state list and the arg callback on every run.
                val autofillNode = h0.g_2(types, null, onFill, 2, null)
                (currentComposer.l(A0_2.c) as h0.h_2).a.put(autofillNode.d, autofillNode)
                currentComposer.V(356364236)
                val nodeChanged = currentComposer.i(autofillNode)
                var positionedCallback = currentComposer.K()
                // The positioned callback is rebuilt when i() reports the node changed or the slot
                // is empty; otherwise the stored one is reused.
                if (nodeChanged || positionedCallback === empty) {
                    positionedCallback = TileActionHandler2(autofillNode, 7)
                    currentComposer.h0(positionedCallback)
                }
                currentComposer.t(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, positionedCallback as Function1<Any?, Unit>)
                currentComposer.V(356366905)
                // The non-short-circuit or runs both i() checks on every run, and a change in
                // either one rebuilds the focus callback.
                val changed = currentComposer.i(autofill) or currentComposer.i(autofillNode)
                var focusCallback = currentComposer.K()
                if (changed || focusCallback === empty) {
                    focusCallback = ComposeCallbacks(autofill, 26, autofillNode)
                    currentComposer.h0(focusCallback)
                }
                currentComposer.t(false)
                val result = androidx.compose.ui.focus.a_2.c(positionedModifier, focusCallback as Function1<Any?, Unit>)
                currentComposer.t(false)
                return result
            }

            // Draws a bordered box, then a full-width text field bound to arrivalField and to the
            // focus requester taken from arg.
            5 -> {
                val currentComposer = p2 as U.n_2
                UiHelpers.BorderedBox(null, 0L, 0.0f, 0.0f, currentComposer, 0, 15)
                val fillWidth = androidx.compose.foundation.layout.c_2.c(m, 1.0f)
                val focusRequester = arg as androidx.compose.ui.focus.g_2
                val modifier = androidx.compose.ui.focus.a_2.b(fillWidth, focusRequester)
                val textField = ((state as p1_2<*>).value as SearchFormViewModelImpl).arrivalField
                // Text uses TEXT_SM, coloured by contentColor of the value read with l(g0_2.a).
                val textStyle = TextStyles.textStyle(TextStyleKey.TEXT_SM, AppColors.contentColor(currentComposer.l(g0_2.a) as O.e0_2), null, 4)
                ConsentFlowStore.PlaceholderTextField(modifier, textField, null, textStyle, false, 0L, currentComposer, 0, 52)
                currentComposer.V(-1766783098)
                // The effect is built once, holding the same focus requester that is attached to
                // the field's modifier, and the stored instance is passed to N_2.b with the fixed
                // key Unit on every run.
                var effect = currentComposer.K()
                if (effect === empty) {
                    effect = LaunchedEffectBlock(focusRequester, null)
                    currentComposer.h0(effect)
                }
                currentComposer.t(false)
                N_2.b(currentComposer, Unit, effect as Function2<Any?, Any?, Any?>)
                return Unit
            }

            else -> {
                // Any kind other than 0 to 5, including negative values, lands here and lists
                // alerts in a full-width column spaced 8f apart.
                val currentComposer = p2 as U.n_2
                val columnModifier = androidx.compose.foundation.layout.c_2.c(m, 1.0f)
                val arrangement = E.i_2.g(8f)
                // Column layout node set-up
                currentComposer.V(-483455358)
                val measurePolicy = y_2.a(arrangement, g0.b_2.n, currentComposer)
                currentComposer.V(-1323940314)
                val keyHash = currentComposer.P
                val localMap = currentComposer.o()
                val factory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(columnModifier)
                if (currentComposer.a == null) {
                    U.v_2.x()
                    throw NullPointerException()
                }
                currentComposer.Y()
                if (currentComposer.O) {
                    currentComposer.n(factory)
                } else {
                    currentComposer.k0()
                }
                U.v_2.F(currentComposer, measurePolicy, androidx.compose.ui.node.a_2.f)
                U.v_2.F(currentComposer, localMap, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (currentComposer.O || currentComposer.K() != keyHash) {
                    LayoutGroups.updateKeyHash(keyHash, currentComposer, keyHash, setKeyHash)
                }
                LayoutGroups.startContent(0, content, S0_2(currentComposer), currentComposer, 2058660585)
                currentComposer.V(1419959669)
                val listState = state as p1_2<*>
                (listState.value as VMDListViewModel<*>).elements.forEachIndexed { index, element ->
                    val item = element as IdentifiableViewModel
                    // Each item's group is keyed by its hashCode, so two items with equal hashCode
                    // get the same key value.
                    currentComposer.S(469242820, item.hashCode())
                    // AlertItem gets the index and the list size, both re-read for each item;
                    // three elements, for example, give indices 0, 1 and 2, each with size 3. The
                    // display config is also re-read from arg's value for every item.
                    AlertsScreenKt.AlertItem((arg as p1_2<*>).value as AlertsDisplayConfig, item, index,
                        (listState.value as VMDListViewModel<*>).elements.size, null, currentComposer, 0, 16)
                    currentComposer.t(false)
                }
                // endGroups and the final t(false) close the groups opened by the set-up and the
                // list's V call, so they must change together.
                LayoutGroups.endGroups(currentComposer, false, false, true, false)
                currentComposer.t(false)
                return Unit
            }
        }
    }
}

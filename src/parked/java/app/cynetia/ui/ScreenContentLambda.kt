/*
 * Draws one of several Jetpack Compose screen bodies, chosen by screenIndex, from a shared
 * viewModelState holder. Each body reads state.value and casts it to the view-model type it needs.
 * Several branches only wrap another instance built over the same holder with a lower index,
 * forming chains: 17 → 16 → 15, 12 → 11 → 10, 8 → 7 → 6, 14 → 13, and any unmatched index → 19.
 * Because every level reads the same holder, the value must pass every cast along its chain. Every
 * body opens with the same early-exit test on the changed argument and returns K_2.a.
 */
package app.cynetia.ui

import A.Q0_2
import C0.P0_2
import E.A_2
import E.W0_2
import E.i_2
import E.y_2
import J0.E_2
import O.b4_2
import O.e0_2
import O.g0_2
import U.S0_2
import U.l_2
import U.m_2
import U.p1_2
import U.v_2
import backactions.BackActionLambda
import buttons.ButtonLambdas
import buttons.CloseButtonKt
import clearsemantics.ClearSemanticsLambda
import colors.ColorSchemeKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumnKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleViewKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.lansano.otpublishers.headless.UI.extensions.h_2
import dialogs.DialogViewModel
import fields.TextFieldViewModel
import gb.K_2
import handles.SheetHandleKt
import headings.HeadingSemanticsLambda
import imagesheet.ImageSheetContentKt
import listrows.ListItemLambda
import listrows.ListRowKt
import lists.ListRowViewModel
import listsimpl.ListSheetViewModelImpl
import notices.NoticeViewModel
import pages.PageViewModel
import panels.PanelViewModel
import panelviews.PanelKt
import searchfields.SearchTextFieldViewModel
import searchfieldsimpl.SearchTextFieldViewModelImpl
import sheets.ImageSheetViewModel
import sheets.ImageSheetViewModelImpl
import sheets.InfoSheetViewModel
import sheets.InfoSheetViewModelImpl
import status.BaseStatusViewModel
import status.LoadingState
import status.StatusState
import status.StatusViewModel
import status.StatusViewModelImpl
import statuscontent.StatusContentLambda
import summary.SummaryViewModelImpl
import summaryrows.SummaryItemKt
import systembars.SystemBarsKt
import tb.k_2
import tb.n_2
import app.typography.AppColors
import theme.AppThemeKt
import theme.AppTypography
import theme.TextSize
import theme.TextWeight
import transitions.OffsetLambda
import z0.G_2

/**
 * Composable content lambdas for several screens; [screenIndex] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val viewModelState: p1_2,
    @JvmField val screenIndex: Int,
) : n_2 {

    /**
     * Body for index 17. It passes state.value, cast to DialogViewModel, to VMDLifecycleView. The
     * content is a new ScreenContentLambda over the same holder at index 16. Index 16 in turn
     * wraps index 15 in AppTheme, so the dialog is drawn through that three-step chain.
     */
    private fun lifecycleDialog(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as m_2
        // This is the early exit. With changed = 6, 6 and 3 gives 2, so B() on the composer is
        // consulted; if it returns true, O() is called and nothing is drawn. With changed = 5 or
        // 0, the masked value is 1 or 0, so B() is never called and the body always runs. The same
        // test opens every branch in this class.
        if (((changed as Number).toInt() and 3) == 2 && (composer as U.n_2).B()) {
            (composer as U.n_2).O()
        } else {
            // The holder itself, not state.value, is handed to the nested instance. The nested
            // body therefore reads value when it runs, not when this wrapper was built.
            val state = viewModelState
            // 48 is the trailing argument at every VMDLifecycleView and AppTheme call in this
            // class. Keep it in step if one of these wrappers is changed.
            VMDLifecycleViewKt.VMDLifecycleView(
                state.value as DialogViewModel,
                B7.e_2.L(composer, 1577378677, ScreenContentLambda(state, 16)),
                composer,
                48,
            )
        }
        // K_2.a is returned on both paths, including the early exit. Callers get the same result
        // whether or not anything was drawn.
        return K_2.a
    }

    /**
     * Body for index 18. It draws a column holding a handle, a close button, a heading title, an
     * indexed lazy list of items and a trailing N7.f_2.u call. All data comes from state.value
     * cast to ListSheetViewModelImpl. It ends by handing a cached BackActionLambda to
     * UIProperty.i_2.a. No branch in this class builds an instance with index 18.
     */
    private fun listSheet(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as U.n_2).B()) {
            (composer as U.n_2).O()
        } else {
            // g0.m_2.a is the starting point for every modifier chain below. The close button,
            // title and list each start again from baseModifier, not from sizedModifier, so the
            // column's size and background are not applied to them.
            val baseModifier = g0.m_2.a
            val screenModifier = W5.a_2.D(baseModifier)
            // The first float is 292f. The second is f_2.z minus g_2.G for this composer,
            // recomputed on every run, so it follows whatever those two calls return at that time.
            val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                screenModifier,
                292f,
                com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                    com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer),
            )
            // g0_2.a is the key passed to l(); the result is cast to e0_2 and fed to AppColors.
            // The same lookup is repeated for the title color and the list surface.
            val colorSchemeLocal = g0_2.a
            val impl = composer as U.n_2
            val background = AppColors.background(impl.l(colorSchemeLocal) as e0_2)
            val rectangleShape = m0.g0_2.a
            val backgroundModifier = androidx.compose.foundation.e_2.b(sizedModifier, background, rectangleShape)
            val horizontalAlignment = g0.b_2.o
            // Every column setup in this class either calls V(-483455358) directly or passes that
            // number to N7.f_2.s, followed by V(-1323940314). A box setup uses V(733328855) in
            // place of the first call.
            impl.V(-483455358)
            // columnPolicy combines i_2.c with horizontalAlignment. It is computed before Y() and
            // the node start, and applied afterwards through the a_2.f setter.
            val columnPolicy = y_2.a(i_2.c, horizontalAlignment, impl)
            impl.V(-1323940314)
            val compositeKey = impl.P
            val localMap = impl.o()
            val nodeFactory = androidx.compose.ui.node.a_2.b
            val content = G_2.a(backgroundModifier)
            // If impl.a is null, v_2.x() is called and a NullPointerException is thrown. No node
            // is started, and nothing after this point runs for this call.
            if (impl.a == null) {
                v_2.x()
                throw NullPointerException()
            }
            impl.Y()
            // When the O field is true, n() receives nodeFactory; otherwise k0() is called. The
            // same field also forces the key step a few lines below.
            if (impl.O) {
                impl.n(nodeFactory)
            } else {
                impl.k0()
            }
            // The measure policy is set first, then the local map, and then the key check runs.
            // Every node in this class follows this order.
            v_2.F(impl, columnPolicy, androidx.compose.ui.node.a_2.f)
            v_2.F(impl, localMap, androidx.compose.ui.node.a_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
            // k2.g_2.s runs when O is true or when K() returns something other than compositeKey.
            // For example, if compositeKey is 7, K() returns 7 and O is false, the call is
            // skipped.
            if (impl.O || impl.K() != compositeKey) {
                k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
            }
            // Every node setup in this class is followed by this k2.g_2.t call, with 0, the node's
            // content, a new S0_2 over impl and 2058660585. The children drawn after it belong to
            // this column.
            k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
            val columnScope = A_2.a
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, impl, 6)
            SheetHandleKt.SheetHandle(0L, impl, 6)
            // The close button's modifier starts from baseModifier aligned through columnScope.b
            // with g0.b_2.p, then passes m_2.s(impl) as the first float of a_2.o. Every a_2.o call
            // in this class ends with 2.
            val closeModifier = androidx.compose.foundation.layout.a_2.o(
                columnScope.b(baseModifier, g0.b_2.p),
                com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl),
                0.0f,
                2,
            )
            val state = viewModelState
            // state.value is cast to ListSheetViewModelImpl here and again for the title and
            // items. A value of another type throws ClassCastException at this first cast, after
            // the column above has already been started.
            CloseButtonKt.CloseButton((state.value as ListSheetViewModelImpl).closeButton, closeModifier, impl, 0)
            // mediumSpacing (12f) is used twice: in the a_2.h call right below and as the K.g_2.a
            // argument inside the list's modifier.
            val mediumSpacing = 12f
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(mediumSpacing, impl, 6)
            impl.V(-1258419110)
            // HeadingSemanticsLambda(19) is built and passed to h0 only when K() returns l_2.a;
            // otherwise the value from K() is reused. It captures nothing from state, so unlike
            // the back action below it needs no change test.
            var titleSemantics = impl.K()
            val empty = l_2.a
            if (titleSemantics == empty) {
                titleSemantics = HeadingSemanticsLambda(19)
                impl.h0(titleSemantics)
            }
            val titleSemanticsBlock = titleSemantics as k_2
            impl.t(false)
            // The title goes through H0.q_2.b with false and the heading block, and uses
            // DISPLAY_XXS at W510 in the primary text color. VMDText calls in this class end with
            // 65532 when they pass a modifier and 65533 when they pass null.
            VMDTextKt.VMDText__4IGK_g(
                H0.q_2.b(baseModifier, false, titleSemanticsBlock),
                (state.value as ListSheetViewModelImpl).title,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.textStyle(
                    TextSize.DISPLAY_XXS,
                    AppColors.textPrimary(impl.l(colorSchemeLocal) as e0_2),
                    TextWeight.W510,
                    0,
                ),
                impl, 0, 0, 65532,
            )
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(36f, impl, 6)
            // The list's items come from state.value. Each item is drawn through a ListItemLambda
            // over the same holder, passed to B7.e_2.L with key 1392285226. The modifier applies
            // m_2.s(impl) through a_2.o, then h_2.h with K.g_2.a(12f), then the surface color.
            VMDLazyColumnKt.VMDLazyColumnIndexed(
                androidx.compose.foundation.e_2.b(
                    h_2.h(
                        androidx.compose.foundation.layout.a_2.o(
                            baseModifier,
                            com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl),
                            0.0f,
                            2,
                        ),
                        K.g_2.a(mediumSpacing),
                    ),
                    AppColors.surface(impl.l(colorSchemeLocal) as e0_2),
                    rectangleShape,
                ),
                (state.value as ListSheetViewModelImpl).items,
                null, null, false, null, null, null,
                B7.e_2.L(impl, 1392285226, ListItemLambda(state)),
                impl, 100663296, 252,
            )
            // N7.f_2.u with 24f, false and true follows the list. The two t(false) calls after it
            // come before the back-action caching block, which opens with its own V call.
            N7.f_2.u(24f, impl, 6, false, true)
            impl.t(false)
            impl.t(false)
            // BackActionLambda(state, 21) captures the holder. Besides the l_2.a test, it is
            // rebuilt and stored through h0 whenever g(state) returns true; otherwise the value
            // from K() is reused.
            impl.V(91128085)
            val stateChanged = impl.g(state)
            var backAction = impl.K()
            if (stateChanged || backAction == empty) {
                backAction = BackActionLambda(state, 21)
                impl.h0(backAction)
            }
            val backActionBlock = backAction as tb.a_2
            impl.t(false)
            // UIProperty.i_2.a receives false and the back-action block. At indices 0, 1, 5 and
            // 11, the close button's actionBlock is passed in this position instead.
            com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(false, backActionBlock, impl, 0, 1)
        }
        return K_2.a
    }

    /**
     * Body for index 19, reached from the else branch through AppTheme. It draws a single ListRow
     * from state.value cast to ListRowViewModel.
     */
    private fun listRow(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as U.n_2).B()) {
            (composer as U.n_2).O()
        } else {
            ListRowKt.ListRow(viewModelState.value as ListRowViewModel, composer, 0)
        }
        return K_2.a
    }

    /**
     * Locals shared by many branches are read once before dispatch. Each branch still casts
     * composerArg itself; branches that build layouts also cast it to U.n_2, so composerArg must
     * be both types there.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val columnScope = A_2.a
        val rectangleShape = m0.g0_2.a
        val baseModifier = g0.m_2.a
        val unit = K_2.a
        val state = viewModelState
        // Indices 0 to 16 have bodies inline, and 17 to 19 go to the private methods. Any other
        // value, negative or above 19, takes the else branch.
        return when (screenIndex) {
            0 -> {
                val composer = composerArg as m_2
                // Skip when the composer reports nothing changed.
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 0 draws an image sheet from ImageSheetViewModelImpl. A column holds a box
                // containing the image, plus an inner column with the handle and close button.
                // ImageSheetContent follows, and then the close action goes to i_2.a. The outer
                // modifier starts from c_2.c(baseModifier, 1.0f) and then applies W5.a_2.D.
                val screenModifier = W5.a_2.D(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                // availableHeight is f_2.z minus g_2.G, recomputed on every run. It is the second
                // float for c_2.f, whose last argument 1 matches the call at index 1.
                val availableHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                    com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer)
                val sizedModifier = androidx.compose.foundation.layout.c_2.f(screenModifier, 0.0f, availableHeight, 1)
                val colorSchemeLocal = g0_2.a
                val impl = composer as U.n_2
                val backgroundModifier = androidx.compose.foundation.e_2.b(
                    sizedModifier,
                    AppColors.background(impl.l(colorSchemeLocal) as e0_2),
                    rectangleShape,
                )
                val horizontalAlignment = g0.b_2.o
                impl.V(-483455358)
                val verticalArrangement = i_2.c
                val columnPolicy = y_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P
                val localMap = impl.o()
                val nodeFactory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(backgroundModifier)
                // A null impl.a throws here before any node is started. The box and inner column
                // below do not repeat this test.
                if (impl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                // These three setter values are read once and reused for the box and the inner
                // column, so all three nodes in this branch use the same setters.
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                v_2.F(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                v_2.F(impl, localMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (impl.O || impl.K() != compositeKey) {
                    k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
                // The box is a child of the outer column. It opens with V(733328855) and E.q_2.c
                // over g0.b_2.b and false, then repeats the node-start, setter and key steps with
                // its own boxKey read from P.
                val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                impl.V(733328855)
                val boxPolicy = E.q_2.c(g0.b_2.b, false, impl)
                impl.V(-1323940314)
                val boxKey = impl.P
                val boxLocalMap = impl.o()
                val boxContent = G_2.a(boxModifier)
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, boxPolicy, setMeasurePolicy)
                v_2.F(impl, boxLocalMap, setLocalMap)
                if (impl.O || impl.K() != boxKey) {
                    k2.g_2.s(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, boxContent, S0_2(impl), impl, 2058660585)
                // The image takes full width and passes 207f to c_2.d. K.g_2.b receives 14f for
                // its first two values and 0f for its last two, so only two of the four get a
                // radius.
                val imageSizeModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                    207f,
                )
                val topRadius = 14f
                val bottomRadius = 0f
                val imageModifier = h_2.h(imageSizeModifier, K.g_2.b(topRadius, topRadius, bottomRadius, bottomRadius))
                val image = (state.value as ImageSheetViewModelImpl).image
                VMDImageKt.VMDImage(image, imageModifier, null, null, z0.m_2.e, 0.0f, null, false, impl, 24576, 236)
                // The inner column is built after the image, inside the box. It applies 16f
                // through a_2.o, then a_2.q with 8f in the second slot and mask 13. It uses
                // g0.b_2.n alignment, while the outer column uses g0.b_2.o.
                val innerModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        16f,
                        0.0f,
                        2,
                    ),
                    0.0f, 8f, 0.0f, 0.0f, 13,
                )
                impl.V(-483455358)
                val innerPolicy = y_2.a(verticalArrangement, g0.b_2.n, impl)
                impl.V(-1323940314)
                val innerKey = impl.P
                val innerLocalMap = impl.o()
                val innerContent = G_2.a(innerModifier)
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, innerPolicy, setMeasurePolicy)
                v_2.F(impl, innerLocalMap, setLocalMap)
                if (impl.O || impl.K() != innerKey) {
                    k2.g_2.s(innerKey, impl, innerKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, innerContent, S0_2(impl), impl, 2058660585)
                // The handle and close button are the inner column's only children. The close
                // button is aligned through columnScope.b with g0.b_2.p.
                SheetHandleKt.SheetHandle(0L, impl, 6)
                val closeModifier = columnScope.b(baseModifier, g0.b_2.p)
                CloseButtonKt.CloseButton((state.value as ImageSheetViewModelImpl).closeButton, closeModifier, impl, 0)
                // ImageSheetContent is called only after both k2.g_2.u calls, and the t(false),
                // t(true), t(false), t(false) run follows it. Keep this order when moving content
                // between the nested layouts.
                k2.g_2.u(impl, false, true, false, false)
                k2.g_2.u(impl, false, true, false, false)
                // ImageSheetContent receives the value cast to ImageSheetViewModel, while the code
                // above casts it to ImageSheetViewModelImpl. One value must pass both casts.
                ImageSheetContentKt.ImageSheetContent(state.value as ImageSheetViewModel, impl, 0)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                // The close button's actionBlock is read again from state.value and passed to
                // i_2.a after the whole layout.
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false,
                    (state.value as ImageSheetViewModelImpl).closeButton.actionBlock,
                    impl,
                    0,
                    1,
                )
                unit
            }
            1 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 1 draws an info sheet from InfoSheetViewModelImpl as one column, with no
                // box, holding a handle, a close button and InfoSheetContent. The modifier applies
                // W5.a_2.D, the computed height, the background, and then m_2.s(composer) through
                // a_2.o.
                val screenModifier = W5.a_2.D(baseModifier)
                val availableHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                    com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer)
                val sizedModifier = androidx.compose.foundation.layout.c_2.f(screenModifier, 0.0f, availableHeight, 1)
                val colorSchemeLocal = g0_2.a
                val impl = composer as U.n_2
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.e_2.b(
                        sizedModifier,
                        AppColors.background(impl.l(colorSchemeLocal) as e0_2),
                        rectangleShape,
                    ),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                    0.0f,
                    2,
                )
                val horizontalAlignment = g0.b_2.o
                impl.V(-483455358)
                val columnPolicy = y_2.a(i_2.c, horizontalAlignment, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P
                val localMap = impl.o()
                val nodeFactory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(paddedModifier)
                if (impl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, columnPolicy, androidx.compose.ui.node.a_2.f)
                v_2.F(impl, localMap, androidx.compose.ui.node.a_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (impl.O || impl.K() != compositeKey) {
                    k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, impl, 6)
                SheetHandleKt.SheetHandle(0L, impl, 6)
                val closeModifier = columnScope.b(baseModifier, g0.b_2.p)
                // CloseButton reads state.value as InfoSheetViewModelImpl, and InfoSheetContent
                // reads it as InfoSheetViewModel, so the value must fit both types.
                CloseButtonKt.CloseButton((state.value as InfoSheetViewModelImpl).closeButton, closeModifier, impl, 0)
                InfoSheetContentKt.InfoSheetContent(state.value as InfoSheetViewModel, impl, 0)
                // This run of t(false), t(true), t(false), t(false) appears in the same order
                // after the content at indices 0, 1 and 6.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false,
                    (state.value as InfoSheetViewModelImpl).closeButton.actionBlock,
                    impl,
                    0,
                    1,
                )
                unit
            }
            2 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 2 draws a SearchTextFieldViewModel's placeholder as text through b4_2.b,
                // in TEXT_MD at W400 and the placeholder color. It starts no node and makes no V
                // or t calls.
                val placeholder = (state.value as SearchTextFieldViewModel).placeholder
                val textSize = TextSize.TEXT_MD
                val colorSchemeLocal = g0_2.a
                // b4_2.b ends with 65534 here and at index 4, although index 4 builds its style
                // differently.
                b4_2.b(
                    placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.textStyle(
                        textSize,
                        AppColors.textPlaceholder((composer as U.n_2).l(colorSchemeLocal) as e0_2),
                        TextWeight.W400,
                        0,
                    ),
                    composer, 0, 0, 65534,
                )
                unit
            }
            3 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // The casts go step by step. A null value passes the cast to TextFieldViewModel?
                // but throws at the cast to SearchTextFieldViewModel. A search field that is not a
                // SearchTextFieldViewModelImpl throws at the cast on the next line.
                val textField = state.value as TextFieldViewModel?
                val searchField = textField as SearchTextFieldViewModel
                val clearButton = (searchField as SearchTextFieldViewModelImpl).clearButton
                val impl = composer as U.n_2
                // ClearSemanticsLambda(searchField, 26) captures the field. It is rebuilt and
                // stored through h0 when i(searchField) returns true or when K() returns l_2.a;
                // otherwise the value from K() is reused.
                impl.V(85670475)
                val fieldChanged = impl.i(searchField)
                var semantics = impl.K()
                if (fieldChanged || semantics == l_2.a) {
                    semantics = ClearSemanticsLambda(searchField, 26)
                    impl.h0(semantics)
                }
                val semanticsBlock = semantics as k_2
                impl.t(false)
                val buttonModifier = H0.q_2.b(baseModifier, false, semanticsBlock)
                // The clear button uses ButtonLambdas.clearIconContent as its content. The
                // semantics block is attached through H0.q_2.b, the same helper the list sheet
                // uses for its heading.
                VMDButtonKt.VMDButton_TC8WvNY(
                    buttonModifier, clearButton, null, false, null, null, null,
                    ButtonLambdas.clearIconContent, impl, 12582912, 124,
                )
                unit
            }
            4 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 4 draws a TextFieldViewModel's placeholder like index 2, but builds the
                // style as an E_2 directly. The TEXT_MD size goes through AppTypography.fontSize
                // and then Preferences.f_2.u with the composer; the W400 weight goes through
                // AppTypography.fontWeight.
                val placeholder = (state.value as TextFieldViewModel).placeholder
                val fontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(
                    composer,
                    AppTypography.fontSize(TextSize.TEXT_MD),
                )
                val colorSchemeLocal = g0_2.a
                val color = AppColors.textPlaceholder((composer as U.n_2).l(colorSchemeLocal) as e0_2)
                val fontWeight = AppTypography.fontWeight(TextWeight.W400)
                // Only the first three E_2 arguments are set: color, size and weight. The rest are
                // null or zero, and 16777208 is passed unchanged as the trailing mask.
                b4_2.b(
                    placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    E_2(
                        color, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null,
                    ),
                    composer, 0, 0, 65534,
                )
                unit
            }
            5 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 5 draws a summary sheet from SummaryViewModelImpl. An outer column holds
                // the handle, close button and header; a nested column holds the title, badge,
                // subtitle and a list of SummaryItem rows. Colors here come from
                // ColorSchemeKt.colorScheme, not from l(g0_2.a) as in the other branches.
                val screenModifier = W5.a_2.D(baseModifier)
                // c_2.e receives 460f first and f_2.z minus g_2.G as the second float, the same
                // shape as the list sheet's 292f call.
                val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                    screenModifier,
                    460f,
                    com.lansano.otpublishers.headless.UI.extensions.f_2.z(composer) -
                        com.lansano.otpublishers.headless.UI.extensions.g_2.G(composer),
                )
                val backgroundModifier = androidx.compose.foundation.e_2.b(
                    sizedModifier,
                    AppColors.background(ColorSchemeKt.colorScheme(composer)),
                    rectangleShape,
                )
                val impl = composer as U.n_2
                impl.V(-483455358)
                val verticalArrangement = i_2.c
                // g0.b_2.n is the alignment for the outer column, the nested column and the item
                // list. The header is placed with columnScope.b and g0.b_2.o, and the close button
                // with g0.b_2.p.
                val horizontalAlignment = g0.b_2.n
                val columnPolicy = y_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P
                val localMap = impl.o()
                val nodeFactory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(backgroundModifier)
                if (impl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                v_2.F(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                v_2.F(impl, localMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (impl.O || impl.K() != compositeKey) {
                    k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
                // smallSpacing (8f) feeds four calls: the first a_2.h, the badge's a_2.n, the
                // a_2.h before the subtitle, and N7.f_2.s for the item list. Changing it moves all
                // four together.
                val smallSpacing = 8f
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(smallSpacing, impl, 6)
                SheetHandleKt.SheetHandle(0L, impl, 6)
                val closeModifier = androidx.compose.foundation.layout.a_2.o(
                    columnScope.b(baseModifier, g0.b_2.p),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl),
                    0.0f,
                    2,
                )
                CloseButtonKt.CloseButton((state.value as SummaryViewModelImpl).closeButton, closeModifier, impl, 0)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(12f, impl, 6)
                val headerModifier = columnScope.b(baseModifier, g0.b_2.o)
                val header = (state.value as SummaryViewModelImpl).header
                val smallText = TextSize.TEXT_SM
                VMDTextKt.VMDText__4IGK_g(
                    headerModifier, header, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    AppTypography.textStyle(
                        smallText,
                        AppColors.textPrimary(ColorSchemeKt.colorScheme(impl)),
                        TextWeight.W510,
                        0,
                    ),
                    impl, 0, 0, 65532,
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(32f, impl, 6)
                // The nested column takes full width, applies m_2.s(impl) through a_2.o, then
                // Q0_2.c with Q0_2.b(impl), then columnScope.c with false. It is a child of the
                // outer column and uses the same arrangement and alignment.
                val scrollModifier = columnScope.c(
                    Q0_2.c(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            com.lansano.otpublishers.headless.Internal.Network.m_2.s(impl),
                            0.0f,
                            2,
                        ),
                        Q0_2.b(impl),
                    ),
                    false,
                )
                impl.V(-483455358)
                val scrollPolicy = y_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.V(-1323940314)
                val scrollKey = impl.P
                val scrollLocalMap = impl.o()
                val scrollContent = G_2.a(scrollModifier)
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, scrollPolicy, setMeasurePolicy)
                v_2.F(impl, scrollLocalMap, setLocalMap)
                if (impl.O || impl.K() != scrollKey) {
                    k2.g_2.s(scrollKey, impl, scrollKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, scrollContent, S0_2(impl), impl, 2058660585)
                // The title, badge and subtitle are each read from state.value through their own
                // cast to SummaryViewModelImpl.
                val title = (state.value as SummaryViewModelImpl).title
                val displaySize = TextSize.DISPLAY_SM
                val emphasisColor = AppColors.textEmphasis(ColorSchemeKt.colorScheme(impl))
                val regularWeight = TextWeight.W400
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.textStyle(displaySize, emphasisColor, regularWeight, 0), impl, 0, 0, 65533,
                )
                // sectionSpacing (16f) is used after the title and again in N7.f_2.u after the
                // item list.
                val sectionSpacing = 16f
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(sectionSpacing, impl, 6)
                // The badge's modifier applies h_2.h with K.g_2.a(6f), then the chip background,
                // then a_2.n with 8f and 4. Its text uses TEXT_SM at W400 in the chip text color.
                VMDTextKt.VMDText__4IGK_g(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.e_2.b(
                            h_2.h(baseModifier, K.g_2.a(6f)),
                            AppColors.chipBackground(ColorSchemeKt.colorScheme(impl)),
                            rectangleShape,
                        ),
                        smallSpacing,
                        4,
                    ),
                    (state.value as SummaryViewModelImpl).badge,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.textStyle(
                        smallText,
                        AppColors.chipText(ColorSchemeKt.colorScheme(impl)),
                        regularWeight,
                        0,
                    ),
                    impl, 0, 0, 65532,
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(smallSpacing, impl, 6)
                VMDTextKt.VMDText__4IGK_g(
                    null, (state.value as SummaryViewModelImpl).subtitle, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.textStyle(
                        TextSize.TEXT_LG,
                        AppColors.textEmphasis(ColorSchemeKt.colorScheme(impl)),
                        regularWeight,
                        0,
                    ),
                    impl, 0, 0, 65533,
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(24f, impl, 6)
                val listModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                // N7.f_2.s takes smallSpacing, the number -483455358 that other columns pass to V,
                // and the shared alignment. The policy it returns is installed with the same
                // setters as the other nodes.
                val listPolicy = N7.f_2.s(smallSpacing, impl, -483455358, horizontalAlignment, impl)
                impl.V(-1323940314)
                val listKey = impl.P
                val listLocalMap = impl.o()
                val listContent = G_2.a(listModifier)
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, listPolicy, setMeasurePolicy)
                v_2.F(impl, listLocalMap, setLocalMap)
                if (impl.O || impl.K() != listKey) {
                    k2.g_2.s(listKey, impl, listKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, listContent, S0_2(impl), impl, 2058660585)
                impl.V(-1784850666)
                // SummaryItem is called once for each element of items.elements, in order. An
                // empty list draws no rows, but the list node is still set up.
                for (item in (state.value as SummaryViewModelImpl).items.elements) {
                    SummaryItemKt.SummaryItem(item, impl, 0)
                }
                // These two k2.g_2.u calls take false, false, true, false, while those at indices
                // 0, 6 and 10 take false, true, false, false.
                k2.g_2.u(impl, false, false, true, false)
                k2.g_2.u(impl, false, false, true, false)
                impl.t(false)
                N7.f_2.u(sectionSpacing, impl, 6, false, true)
                impl.t(false)
                impl.t(false)
                // After all content, the close button's actionBlock is passed to i_2.a, as at
                // indices 0 and 1.
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false,
                    (state.value as SummaryViewModelImpl).closeButton.actionBlock,
                    impl,
                    0,
                    1,
                )
                unit
            }
            6 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 6 draws a page from PageViewModel. SystemBars runs first, outside any
                // node. Then comes a column whose modifier adds the background and then W5.a_2.K
                // and W5.a_2.D. A box holds the header and title, and DataModels.j.d draws the
                // rest.
                SystemBarsKt.SystemBars(composer, 0)
                val colorSchemeLocal = g0_2.a
                val impl = composer as U.n_2
                val pageModifier = W5.a_2.D(
                    W5.a_2.K(
                        androidx.compose.foundation.e_2.b(
                            baseModifier,
                            AppColors.background(impl.l(colorSchemeLocal) as e0_2),
                            rectangleShape,
                        ),
                    ),
                )
                impl.V(-483455358)
                val verticalArrangement = i_2.c
                val columnPolicy = y_2.a(verticalArrangement, g0.b_2.n, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P
                val localMap = impl.o()
                val nodeFactory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(pageModifier)
                if (impl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                v_2.F(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.a_2.e
                v_2.F(impl, localMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (impl.O || impl.K() != compositeKey) {
                    k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
                val headerModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                // The header box takes full width and applies a_2.q with 16f in the second slot
                // and mask 13, the same shape the inner column at index 0 uses with 8f.
                val paddedHeader = androidx.compose.foundation.layout.a_2.q(headerModifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                impl.V(733328855)
                val boxPolicy = E.q_2.c(g0.b_2.b, false, impl)
                impl.V(-1323940314)
                val boxKey = impl.P
                val boxLocalMap = impl.o()
                val boxContent = G_2.a(paddedHeader)
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, boxPolicy, setMeasurePolicy)
                v_2.F(impl, boxLocalMap, setLocalMap)
                if (impl.O || impl.K() != boxKey) {
                    k2.g_2.s(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, boxContent, S0_2(impl), impl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // DataModels.j.a receives the result of header() on the page view model, called on
                // every run. It is the box's first child. The title follows, aligned through the
                // box scope with g0.b_2.f and offset by 72f through a_2.o.
                com.lansano.otpublishers.headless.UI.DataModels.j.a((state.value as PageViewModel).header(), impl, 0)
                VMDTextKt.VMDText__4IGK_g(
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(baseModifier, g0.b_2.f), 72f, 0.0f, 2),
                    (state.value as PageViewModel).title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    AppTypography.textStyle(
                        TextSize.DISPLAY_XXS,
                        AppColors.textPrimary(impl.l(colorSchemeLocal) as e0_2),
                        TextWeight.W510,
                        0,
                    ),
                    impl, 0, 0, 65532,
                )
                // After this k2.g_2.u call, DataModels.j.d is called with the whole page view
                // model, whereas j.a above receives only header().
                k2.g_2.u(impl, false, true, false, false)
                com.lansano.otpublishers.headless.UI.DataModels.j.d(state.value as PageViewModel, impl, 0)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                unit
            }
            7 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 7 wraps index 6 in AppTheme with false. Index 8 wraps index 7 in
                // VMDLifecycleView, so a PageViewModel must pass the cast at index 8 and the casts
                // at index 6.
                AppThemeKt.AppTheme(false, B7.e_2.L(composer, 1333624593, ScreenContentLambda(state, 6)), composer, 48)
                unit
            }
            8 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                VMDLifecycleViewKt.VMDLifecycleView(
                    state.value as PageViewModel,
                    B7.e_2.L(composer, -202967531, ScreenContentLambda(state, 7)),
                    composer,
                    48,
                )
                unit
            }
            9 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 9 hands a NoticeViewModel straight to extensions.a_2.a. The composer is
                // passed as m_2; the cast to U.n_2 happens only inside the early-exit test.
                com.lansano.otpublishers.headless.UI.extensions.a_2.a(state.value as NoticeViewModel, composer, 0)
                unit
            }
            10 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 10 draws a status sheet from StatusViewModelImpl. The modifier chain
                // starts at full width, then applies Q0_2.c with Q0_2.b(composer), W5.a_2.D, and
                // Network.m_2.p with P0_2.a and a new W0_2() on each run. After that come the
                // background and m_2.s through a_2.o.
                val sheetModifier = com.lansano.otpublishers.headless.Internal.Network.m_2.p(
                    W5.a_2.D(Q0_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), Q0_2.b(composer))),
                    P0_2.a,
                    W0_2(),
                )
                val colorSchemeLocal = g0_2.a
                val impl = composer as U.n_2
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.e_2.b(
                        sheetModifier,
                        AppColors.background(impl.l(colorSchemeLocal) as e0_2),
                        rectangleShape,
                    ),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer),
                    0.0f,
                    2,
                )
                // spacing (16f) is the fourth float of a_2.q with mask 7. It is also the a_2.h
                // value between the title and the two animation calls.
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.q(paddedModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                impl.V(-483455358)
                val verticalArrangement = i_2.c
                val columnPolicy = y_2.a(verticalArrangement, g0.b_2.n, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P
                val localMap = impl.o()
                val nodeFactory = androidx.compose.ui.node.a_2.b
                val content = G_2.a(columnModifier)
                if (impl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.k0()
                }
                v_2.F(impl, columnPolicy, androidx.compose.ui.node.a_2.f)
                v_2.F(impl, localMap, androidx.compose.ui.node.a_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (impl.O || impl.K() != compositeKey) {
                    k2.g_2.s(compositeKey, impl, compositeKey, setCompositeKeyHash)
                }
                k2.g_2.t(0, content, S0_2(impl), impl, 2058660585)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, impl, 6)
                SheetHandleKt.SheetHandle(0L, impl, 6)
                val closeModifier = columnScope.b(baseModifier, g0.b_2.p)
                CloseButtonKt.CloseButton((state.value as StatusViewModelImpl).closeButton, closeModifier, impl, 0)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(12f, impl, 6)
                // This title passes null and 4 as the last two textStyle arguments. Every other
                // textStyle call in this class passes a TextWeight and 0.
                VMDTextKt.VMDText__4IGK_g(
                    null, (state.value as StatusViewModelImpl).title, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.textStyle(
                        TextSize.DISPLAY_SM,
                        AppColors.textEmphasis(impl.l(colorSchemeLocal) as e0_2),
                        null,
                        4,
                    ),
                    impl, 0, 0, 65533,
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, impl, 6)
                // The status is read straight from stateDelegate, with delegatedProperties[0] as
                // the property argument, after a further cast of state.value to
                // BaseStatusViewModel. The result must be a StatusState or the cast throws.
                val statusViewModel = state.value as BaseStatusViewModel
                val property = BaseStatusViewModel.delegatedProperties[0]
                val statusState = statusViewModel.stateDelegate.getValue(statusViewModel, property) as StatusState
                // isLoading is true only for a LoadingState; any other StatusState counts as
                // loaded.
                val isLoading = statusState is LoadingState
                impl.V(121043297)
                // Each of the four offset blocks below is built and stored through h0 only when
                // K() returns l_2.a. None captures the status, so no change test is made.
                var enterOffset = impl.K()
                val empty = l_2.a
                if (enterOffset == empty) {
                    enterOffset = com.dralanor.trikot.viewmodels.declarative.viewmodel.b_2(12)
                    impl.h0(enterOffset)
                }
                val enterOffsetBlock = enterOffset as k_2
                impl.t(false)
                // This pair, b_2(12) for entry and OffsetLambda(24) for exit, serves the isLoading
                // section. The loaded section uses the reverse: OffsetLambda(24) for entry and
                // b_2(13) for exit.
                val enterTransition = y.G_2.e(enterOffsetBlock)
                impl.V(121045792)
                var exitOffset = impl.K()
                if (exitOffset == empty) {
                    exitOffset = OffsetLambda(24)
                    impl.h0(exitOffset)
                }
                val exitOffsetBlock = exitOffset as k_2
                impl.t(false)
                // The two androidx.compose.animation a_2.c calls receive opposite booleans. For a
                // LoadingState, the first gets true with StatusContentLambda(statusState, 0) and
                // the second gets false with index 1; for any other state the booleans swap. Both
                // calls are made on every run.
                androidx.compose.animation.a_2.c(
                    isLoading, null, enterTransition, y.G_2.g(exitOffsetBlock), null,
                    B7.e_2.L(impl, 1868431103, StatusContentLambda(statusState, 0)), impl, 1600518, 18,
                )
                val isLoaded = !isLoading
                impl.V(121061888)
                var loadedEnterOffset = impl.K()
                if (loadedEnterOffset == empty) {
                    loadedEnterOffset = OffsetLambda(24)
                    impl.h0(loadedEnterOffset)
                }
                val loadedEnterOffsetBlock = loadedEnterOffset as k_2
                impl.t(false)
                val loadedEnterTransition = y.G_2.e(loadedEnterOffsetBlock)
                impl.V(121064353)
                var loadedExitOffset = impl.K()
                if (loadedExitOffset == empty) {
                    loadedExitOffset = com.dralanor.trikot.viewmodels.declarative.viewmodel.b_2(13)
                    impl.h0(loadedExitOffset)
                }
                val loadedExitOffsetBlock = loadedExitOffset as k_2
                impl.t(false)
                androidx.compose.animation.a_2.c(
                    isLoaded, null, loadedEnterTransition, y.G_2.g(loadedExitOffsetBlock), null,
                    B7.e_2.L(impl, -433063832, StatusContentLambda(statusState, 1)), impl, 1600518, 18,
                )
                // One k2.g_2.u call follows the second section, with the same false, true, false,
                // false form used at indices 0 and 6.
                k2.g_2.u(impl, false, true, false, false)
                unit
            }
            11 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 11 wraps index 10 in AppTheme, then passes the close button's actionBlock
                // to i_2.a outside the theme call, so it casts to StatusViewModelImpl at this
                // level too. Index 12 wraps this branch in VMDLifecycleView with the value cast to
                // StatusViewModel.
                AppThemeKt.AppTheme(false, B7.e_2.L(composer, 1435944973, ScreenContentLambda(state, 10)), composer, 48)
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.a(
                    false,
                    (state.value as StatusViewModelImpl).closeButton.actionBlock,
                    composer,
                    0,
                    1,
                )
                unit
            }
            12 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                VMDLifecycleViewKt.VMDLifecycleView(
                    state.value as StatusViewModel,
                    B7.e_2.L(composer, -2038962039, ScreenContentLambda(state, 11)),
                    composer,
                    48,
                )
                unit
            }
            13 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 13 draws a PanelViewModel through PanelKt.Panel. Index 14 wraps it in
                // AppTheme, and no branch in this class builds index 14.
                PanelKt.Panel(state.value as PanelViewModel, composer, 0)
                unit
            }
            14 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                AppThemeKt.AppTheme(false, B7.e_2.L(composer, -2084317671, ScreenContentLambda(state, 13)), composer, 48)
                unit
            }
            15 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Index 15 passes a DialogViewModel to h_2.b. Indices 16 and 17 add AppTheme and
                // then VMDLifecycleView around it.
                h_2.b(state.value as DialogViewModel, composer, 0)
                unit
            }
            16 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                AppThemeKt.AppTheme(false, B7.e_2.L(composer, -77060871, ScreenContentLambda(state, 15)), composer, 48)
                unit
            }
            // The last three indices delegate to the private methods, each of which repeats the
            // early-exit test itself.
            17 -> lifecycleDialog(composerArg, changed)
            18 -> listSheet(composerArg, changed)
            19 -> listRow(composerArg, changed)
            else -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as U.n_2
                    if (impl.B()) {
                        impl.O()
                        return unit
                    }
                }
                // Any index not listed above, for example 20 or -1, lands here and wraps index 19,
                // a single ListRow, in AppTheme.
                AppThemeKt.AppTheme(false, B7.e_2.L(composer, 310502607, ScreenContentLambda(state, 19)), composer, 48)
                unit
            }
        }
    }
}

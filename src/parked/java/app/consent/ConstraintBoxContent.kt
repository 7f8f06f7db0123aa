/*
 * Composes a 56f-high box holding a 4f-high track and an indicator drawn after it, plus a row with
 * one tabItem for each tab of the TripListViewModel held in pageState. The indicator's offset
 * input is the selected tab index times a tab width computed by a block that is remembered against
 * the scope and pageState. Its layer block comes from a fraction that is 1.0 in full-width mode.
 * Each remembered block sits in its own replaceable group and is rebuilt only when the value it
 * captures changes. Each node is started, created or reused, and configured before its content is
 * emitted.
 */
package app.consent

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.destinations.ContentCardViewModel
import app.scoped.ScopedLambda
import app.stateful.StateLambda
import app.theme.ThemeColors
import app.trip4.TripListViewModel
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.toComposeAnimationSpec

/**
 * Tab bar content of a BoxWithConstraints: a track with an animated selection indicator,
 * above a row holding one item per tab.
 */
@Suppress("UNCHECKED_CAST")
class ConstraintBoxContent(
    val isFullWidth: Boolean,
    val pageState: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val boxScope = scope as E.x_2
        val row = composer as Composer
        var changed = (flags as Number).toInt()
        // When bits 1 and 2 are both clear, the caller has not said whether the scope changed, so
        // the composer is asked: 4 marks it different, 2 marks it the same. For example, flags 0
        // with an unchanged scope become 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (row.changed(boxScope)) 4 else 2)
        }
        // The body is skipped only when bit 0 is clear, bits 1 and 4 are set, and the composer
        // reports skipping. Flags of 2 alone give 2 under the mask, not 18, so the body still
        // runs.
        if ((changed and 0x13) == 18 && row.skipping) {
            row.skipToGroupEnd()
        } else {
            val measuredWidth = com.lansano.otpublishers.headless.Internal.Network.m_2.s(row)
            row.startReplaceableGroup(-1078147323)
            // True only when the three scope bits read exactly 4, meaning the caller or the check
            // above marked the scope as different.
            val scopeChanged = (changed and 0xe) == 4
            val state = pageState
            val invalid = scopeChanged or row.changed(state)
            var tabWidthBlock = row.rememberedValue()
            // Composer.Empty marks the first composition, so the width block is built then and
            // again whenever the scope or pageState changes.
            if (invalid || tabWidthBlock === Composer.Empty) {
                tabWidthBlock = ScopedLambda(boxScope, 20, state)
                row.updateRememberedValue(tabWidthBlock)
            }
            val tabWidth = tabWidthBlock as () -> Any?
            row.endReplaceableGroup()

            val tabs = (state.value as TripListViewModel).tabs
            // indexOfFirst gives -1 when no tab's block yields true, which turns the offset input
            // into the negated width. A block result that is not a Boolean throws
            // ClassCastException. For example, with three tabs where only the second yields true,
            // the index is 1 and the input is the width's a times 1.
            val selectedIndex = tabs.indexOfFirst {
                (it as ContentCardViewModel).secondaryResetBlock().invoke() as Boolean
            }
            val indicatorOffset = z.h_2.a(
                (tabWidth() as W0.g_2).a * selectedIndex,
                VMDAnimation.Spring().toComposeAnimationSpec(),
                null,
                row,
                0,
                12,
            )
            // Outside full-width mode the fraction is (c() - 2 * measuredWidth) / c(). With c() at
            // 360 and measuredWidth at 20, this gives 320 / 360, about 0.889. With c() at 0, float
            // division yields infinity or NaN rather than throwing.
            val selectedFraction = z.h_2.b(
                if (isFullWidth) {
                    1.0f
                } else {
                    (boxScope.c() - measuredWidth * 2) / boxScope.c()
                },
                null,
                null,
                row,
                0,
                30,
            )

            val modifier = g0.m_2.a
            val containerModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                56f,
            )
            row.startReplaceableGroup(-1078124955)
            val fractionChanged = row.changed(selectedFraction)
            var layerBlock = row.rememberedValue()
            // Keyed on selectedFraction alone, so a new StateLambda is created only when that
            // value changes.
            if (fractionChanged || layerBlock === Composer.Empty) {
                layerBlock = StateLambda(selectedFraction, 15)
                row.updateRememberedValue(layerBlock)
            }
            val layerAction = layerBlock as (Any?) -> Any?
            row.endReplaceableGroup()
            val layeredModifier = androidx.compose.ui.graphics.a_2.a(containerModifier, layerAction)

            // Box holding the track and the indicator
            row.startReplaceableGroup(733328855)
            val boxPolicy = E.q_2.c(g0.b_2.b, false, row)
            row.startReplaceableGroup(-1323940314)
            val boxKeyHash = row.compoundKeyHash
            val boxLocals = row.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.a_2.b
            val boxContent = z0.G_2.a(layeredModifier)
            // An applier that is not an Applier ends composition here with a NullPointerException
            // after U.v_2.x runs.
            if (row.applier !is Applier<*>) {
                U.v_2.x()
                throw NullPointerException()
            }
            // The node is created on first insertion and reused afterwards, and it must exist
            // before the policy, locals and key hash below are applied to it.
            row.startReusableNode()
            if (row.inserting) {
                row.createNode(nodeFactory)
            } else {
                row.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.a_2.f
            U.v_2.F(row, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.a_2.e
            U.v_2.F(row, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.a_2.h
            // The key hash is reapplied only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips it.
            if (row.inserting || row.rememberedValue() != boxKeyHash) {
                k2.g_2.s(boxKeyHash, row, boxKeyHash, setKeyHash)
            }
            k2.g_2.t(0, boxContent, U.S0_2(row), row, 2058660585)
            val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
            // Shared by the track and the indicator so both have the same height.
            val trackHeight = 4f
            val trackModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.d(modifier, trackHeight),
                1.0f,
            )
            val colorsLocal = O.g0_2.a
            val trackColor = ThemeColors.trackColor(row.consume(colorsLocal) as O.e0_2)
            val shape = m0.g0_2.a
            val trackBackground = androidx.compose.foundation.e_2.b(trackModifier, trackColor, shape)
            val alignment = g0.b_2.h
            E.q_2.a(boxScopeInstance.a(trackBackground, alignment), row, 0)
            row.startReplaceableGroup(-2008301976)
            val offsetChanged = row.changed(indicatorOffset)
            var offsetBlock = row.rememberedValue()
            // The offset block is rebuilt only when indicatorOffset changes.
            if (offsetChanged || offsetBlock === Composer.Empty) {
                offsetBlock = StateLambda(indicatorOffset, 16)
                row.updateRememberedValue(offsetBlock)
            }
            val offsetAction = offsetBlock as (Any?) -> Any?
            row.endReplaceableGroup()
            // The indicator uses the same shape and alignment as the track and takes its size
            // argument from the same tab-width block used for its offset.
            E.q_2.a(
                boxScopeInstance.a(
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.e_2.b(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.a_2.i(modifier, offsetAction),
                                trackHeight,
                            ),
                            ThemeColors.indicatorColor(row.consume(colorsLocal) as O.e0_2),
                            shape,
                        ),
                        (tabWidth() as W0.g_2).a,
                    ),
                    alignment,
                ),
                row,
                0,
            )

            // Row with one item per tab
            val tabRowModifier = androidx.compose.foundation.layout.c_2.c(
                boxScopeInstance.a(modifier, g0.b_2.c),
                1.0f,
            )
            val arrangement = E.i_2.e
            row.startReplaceableGroup(693286680)
            // The row repeats the box's node sequence and reuses its node factory and setter
            // values.
            val rowPolicy = E.C0_2.a(arrangement, g0.b_2.k, row)
            row.startReplaceableGroup(-1323940314)
            val rowKeyHash = row.compoundKeyHash
            val rowLocals = row.currentCompositionLocalMap
            val rowContent = z0.G_2.a(tabRowModifier)
            row.startReusableNode()
            if (row.inserting) {
                row.createNode(nodeFactory)
            } else {
                row.useNode()
            }
            U.v_2.F(row, rowPolicy, setMeasurePolicy)
            U.v_2.F(row, rowLocals, setLocals)
            if (row.inserting || row.rememberedValue() != rowKeyHash) {
                k2.g_2.s(rowKeyHash, row, rowKeyHash, setKeyHash)
            }
            k2.g_2.t(0, rowContent, U.S0_2(row), row, 2058660585)
            val rowScope = E.E0_2.a
            row.startReplaceableGroup(-2053593044)
            // pageState is read again here, so the row shows the same tabs list that the selected
            // index was computed from during this composition.
            for (tab in (state.value as TripListViewModel).tabs) {
                TabBarComposables.tabItem(
                    rowScope.a(androidx.compose.foundation.layout.c_2.b, 1.0f, true),
                    tab as ContentCardViewModel,
                    row,
                    0,
                )
            }
            // k2.g_2.u runs twice with identical arguments before the final endReplaceableGroup,
            // after the tab loop has finished.
            k2.g_2.u(row, false, false, true, false)
            k2.g_2.u(row, false, false, true, false)
            row.endReplaceableGroup()
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit
    }
}

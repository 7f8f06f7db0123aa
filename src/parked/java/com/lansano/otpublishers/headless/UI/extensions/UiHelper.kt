/*
 * Gathers static helpers for Compose screens, plus an abstract base that subclasses extend for
 * typeface creation. The helpers cover focus-tree walks, bounds tests on positions, progress-bar
 * and itinerary-search composables, coroutine delay and exception routing, and small readers for
 * JSON, preferences and colors. visitFocusAncestors passes each event node it meets the result of
 * findFocusTarget. delayMillis converts its duration through clampDurationNanos before calling
 * delayCoroutine, which schedules on the loop returned by getEventLoop. The composables share one
 * caching pattern: they read a stored value with composerImpl.K(), and create and store it with h0
 * when it is the empty marker or a key changed. Each group they open is closed in reverse order.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.ui.focus.FocusTargetNode
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import org.json.JSONObject

/**
 * Subclasses must implement the two abstract typeface factories; createTypeface and
 * findBestMatchFont are open defaults they may override, while every companion helper is static
 * and independent of any instance.
 */
abstract class UiHelper {

    init {
        ConcurrentHashMap<String, Typeface>()
    }

    companion object {

        /**
         * Walks upward from node one layout node at a time, and within each layout node along the
         * chain reached through w, handing every focus-event node it meets the state found by
         * findFocusTarget, until a focus target other than node is reached.
         */
        @JvmStatic
        fun visitFocusAncestors(
            node: FocusTargetNode,
        ) {
            // Everything below starts from node.a, and the walk is refused for it when E_3 is
            // false, matching the unattached-node message.
            val self = node.a
            if (!self.E_3) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The outer loop runs until layoutNode becomes null; layoutNode.O.e.d is tested first
            // so a layout node lacking both bits is skipped without scanning its individual nodes.
            var layoutNode: androidx.compose.ui.node.e_2? = m1_2.h0(node)
            var current: g0.o_2? = self
            while (layoutNode != null) {
                // 0x1400: focus target (0x400) or focus event (0x1000) nodes
                if ((layoutNode.O.e.d and 0x1400) != 0) {
                    while (current != null) {
                        val kindSet = current.c
                        // Nodes whose kind set c has neither bit are passed over; only focus
                        // targets and focus-event nodes matter to this walk.
                        if ((kindSet and 0x1400) != 0) {
                            // Stop at the first focus target above this node
                            if (current !== self && (kindSet and 0x400) != 0) {
                                // The start node is excluded from this stop, so a node that is
                                // itself a focus target still has its own event bits handled; any
                                // other focus target ends the whole walk, leaving event nodes
                                // above it untouched.
                                return
                            }
                            if ((kindSet and 0x1000) != 0) {
                                var eventNode: g0.o_2? = current
                                // The stack is allocated lazily with room for 16 entries and only
                                // once a node has two or more matching children, so a straight
                                // chain of delegates never allocates.
                                var stack: W.f_2<g0.o_2?>? = null
                                while (eventNode != null) {
                                    if (eventNode is k0.d_2) {
                                        // Each k0.d_2 event node receives the first qualifying
                                        // focus state found below it, or Inactive when
                                        // findFocusTarget finds none.
                                        eventNode.N(findFocusTarget(eventNode))
                                    } else if ((eventNode.c and 0x1000) != 0 && eventNode is B0.m_2) {
                                        var child: g0.o_2? = eventNode.G
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x1000) != 0) {
                                                // The first matching child is held in eventNode only
                                                // while it is the only match; when a second one
                                                // appears, the held child is moved onto the stack
                                                // along with it and every later match.
                                                count++
                                                if (count == 1) {
                                                    eventNode = child
                                                } else {
                                                    val pending = stack
                                                        ?: W.f_2(arrayOfNulls<g0.o_2>(16), 0).also { stack = it }
                                                    if (eventNode != null) {
                                                        pending.c(eventNode)
                                                        eventNode = null
                                                    }
                                                    pending.c(child)
                                                }
                                            }
                                            child = child.x
                                        }
                                        if (count == 1) {
                                            // With exactly one matching child the loop continues
                                            // directly on it, bypassing the stack.
                                            continue
                                        }
                                    }
                                    // When the node was neither kind, or had zero or several
                                    // matching children, the next node comes from m1_2.r given the
                                    // stack, which stays null if nothing was ever pushed.
                                    eventNode = m1_2.r(stack)
                                }
                            }
                        }
                        current = current.w
                    }
                }
                layoutNode = layoutNode.s()
                // After moving to the next layout node, scanning restarts from that layout node's
                // O.d entry; when layoutNode is null, current becomes null as well.
                current = layoutNode?.O?.d
            }
        }

        /**
         * Searches for the first FocusTargetNode whose H0() state has ordinal 0, 1 or 2, and
         * returns that state. Any other ordinal is skipped and the search continues. The first
         * phase follows node.a and its delegates; the second visits the chain below it. When both
         * phases fail, the result is Inactive.
         */
        @JvmStatic
        fun findFocusTarget(node: k0.d_2): k0.n_2 {
            val self = node as g0.o_2
            var current: g0.o_2? = self.a
            var stack: W.f_2<g0.o_2?>? = null
            while (current != null) {
                if (current is FocusTargetNode) {
                    val state = current.H0()
                    val ordinal = state.ordinal
                    // A target whose state ordinal is 3 or higher does not end the search; for
                    // example a target reporting ordinal 3 is passed over and its siblings are
                    // still tried.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return state
                    }
                } else if ((current.c and 0x400) != 0 && current is B0.m_2) {
                    var child: g0.o_2? = current.G
                    var count = 0
                    while (child != null) {
                        if ((child.c and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                current = child
                            } else {
                                val pending = stack
                                    ?: W.f_2(arrayOfNulls<g0.o_2>(16), 0).also { stack = it }
                                if (current != null) {
                                    pending.c(current)
                                    current = null
                                }
                                pending.c(child)
                            }
                        }
                        child = child.x
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = m1_2.r(stack)
            }
            // The second phase needs self.a attached; the first phase runs without this check.
            if (!self.a.E_3) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // The second phase uses its own explicit stack instead of recursion, so deep node
            // chains cannot overflow the call stack.
            val branches = W.f_2(arrayOfNulls<g0.o_2>(16), 0)
            val head = self.a
            val firstChild = head.x
            // With no node after head, m1_2.m seeds the stack from head; otherwise the single node
            // head.x is the starting branch.
            if (firstChild == null) {
                m1_2.m(branches, head)
            } else {
                branches.c(firstChild)
            }
            while (branches.m()) {
                // Each round takes the entry at index c - 1, the one added most recently, which
                // makes the visit depth-first.
                val branch = branches.o(branches.c - 1) as g0.o_2
                // A branch whose d value lacks 0x400 has no focus target anywhere along it, so it
                // is replaced via m1_2.m instead of being scanned.
                if ((branch.d and 0x400) == 0) {
                    m1_2.m(branches, branch)
                    continue
                }
                var sibling: g0.o_2? = branch
                while (sibling != null) {
                    if ((sibling.c and 0x400) != 0) {
                        var candidate: g0.o_2? = sibling
                        var nested: W.f_2<g0.o_2?>? = null
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                val state = candidate.H0()
                                val ordinal = state.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return state
                                }
                            } else if ((candidate.c and 0x400) != 0 && candidate is B0.m_2) {
                                var child: g0.o_2? = candidate.G
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            val pending = nested
                                                ?: W.f_2(arrayOfNulls<g0.o_2>(16), 0).also { nested = it }
                                            if (candidate != null) {
                                                pending.c(candidate)
                                                candidate = null
                                            }
                                            pending.c(child)
                                        }
                                    }
                                    child = child.x
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = m1_2.r(nested)
                        }
                        // Only the first sibling carrying 0x400 is explored per branch; after its
                        // subtree yields nothing, the sibling loop ends and the outer stack
                        // supplies the next branch.
                        break
                    }
                    sibling = sibling.x
                }
            }
            // Inactive is the answer whenever no target in either phase has an ordinal from 0 to
            // 2, including when node has nothing below it.
            return k0.n_2.Inactive
        }


        /**
         * size packs width in its high 32 bits and height in its low 32; edges count as inside, so
         * with size 100 by 50 the point (100, 50) is inside while (-0.5, 10) is outside.
         */
        @JvmStatic
        fun isOutsideBounds(offset: w0.x_2, size: Long): Boolean {
            val x: Float = l0.e_2.d(offset.c)
            val y: Float = l0.e_2.e(offset.c)
            val w: Int = (size shr 32).toInt()
            val h: Int = (size and 0xFFFFFFFFL).toInt()
            return  x < 0 || x > w || y < 0 || y > h
        }

        @JvmStatic
        fun isOutsideBoundsWithPadding(offset: w0.x_2, size: Long, touchSlop: Long): Boolean {
            // When w0.L_2.a rejects offset.i against w0.L_2.b, the plain bounds test applies
            // without any slop.
            val checkWithTouchSlop = w0.L_2.a(offset.i, w0.L_2.b)
            if (!checkWithTouchSlop) {
                return isOutsideBounds(offset, size)
            } else {
                val x: Float = l0.e_2.d(offset.c)
                val y: Float = l0.e_2.e(offset.c)
                val w: Int = (size shr 32).toInt()
                val h: Int = (size and 0xFFFFFFFFL).toInt()

                // The box grows by the value l0.i_2.e reads from touchSlop on the left and right,
                // and by l0.i_2.c on the top and bottom. With width 100 and a horizontal slop of
                // 8, x values from -8 to 108 count as inside.
                val left = -l0.i_2.e(touchSlop)
                val right = l0.i_2.e(touchSlop) + w
                val top = -l0.i_2.c(touchSlop)
                val bottom = l0.i_2.c(touchSlop) + h
                return  x < left || x > right || y < top || y > bottom
            }
        }

        @JvmStatic
        fun getOffsetOrCenter(offset: w0.x_2, isCompleted: Boolean): Long {
            val center = offset.g

            return if (isCompleted) {
                l0.e_2.f(offset.c, center)
            } else {
                if (offset.b()) {
                    l0.e_2.c
                } else {
                    l0.e_2.f(offset.c, center)
                }
            }
        }

        /**
         * Generate short friendly name for trip type
         *
         */
        @JvmStatic
        fun getTripTypeName(tripType: app.models.types.I0_2): String = when (tripType.ordinal) {
            // Ordinals 0 to 4 map to fixed lowercase labels; any higher ordinal reaches the else
            // branch and throws NoWhenBranchMatchedException.
            0 -> "excursion"
            1 -> "flight"
            2 -> "hotel"
            3 -> "packages"
            4 -> "unknown"
            else -> throw NoWhenBranchMatchedException()
        }


        /**
         * Rounds a positive duration up to whole milliseconds; a non-positive duration gives 0.
         */
        @JvmStatic
        fun clampDurationNanos(nanos: Long): Long {
            // Adding 999999 nanoseconds before conversion lifts any partial millisecond, so 1 ns
            // gives 1 and 2,000,000 ns stays 2. The zero branch also covers negative input, so the
            // delay helpers never see a negative count.
            return if (nanos > 0L) {
                qc.b_2.c(
                    qc.b_2.f(
                        nanos,
                        com.lansano.otpublishers.headless.UI.DataModels.j.J(999999L, qc.d_2.NANOSECONDS)
                    )
                )
            } else {
                0L
            }
        }

        @JvmStatic
        fun CaltaRixItinerarySearchContent(viewModel: J9.g_2, composer: U.m_2, changed: Int) {
            val composerImpl = composer as U.n_2
            composerImpl.W(645391835)
            var dirty = changed
            // When the caller gave no information in bits 1 and 2 (mask 6), the bit is set to 4 or
            // 2 according to composerImpl.i(viewModel); a resulting value of 2 together with
            // composerImpl.B() skips the body through composerImpl.O().
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(viewModel)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state = ViewModelExtensionsKt.observeAsState(viewModel, null, composerImpl, dirty and 0xe, 1)
                val keyboardController = composerImpl.l(C0.A0_2.m) as C0.j1_2
                val unit = gb.K_2.a
                val empty = U.l_2.a

                composerImpl.V(2114258812)
                val keyboardChanged = composerImpl.g(keyboardController)
                var keyboardEffect = composerImpl.K()
                // The keyboard effect is rebuilt only when keyboardController differs from the
                // stored key or nothing is stored yet, so recompositions with the same controller
                // reuse the first instance.
                if (keyboardChanged || keyboardEffect === empty) {
                    keyboardEffect = E8.b_2(keyboardController, 2)
                    composerImpl.h0(keyboardEffect)
                }
                composerImpl.t(false)
                U.N_2.a(unit, keyboardEffect as tb.k_2<*, *>, composerImpl)

                composerImpl.V(2114262131)
                var searchFocus = composerImpl.K()
                // Both focus requesters are created once and never rebuilt, so focus requests keep
                // targeting the same instances across recompositions.
                if (searchFocus === empty) {
                    searchFocus = androidx.compose.ui.focus.g_2()
                    composerImpl.h0(searchFocus)
                }
                val searchFocusRequester = searchFocus as androidx.compose.ui.focus.g_2
                composerImpl.t(false)

                composerImpl.V(2114264115)
                var secondFocus = composerImpl.K()
                if (secondFocus === empty) {
                    secondFocus = androidx.compose.ui.focus.g_2()
                    composerImpl.h0(secondFocus)
                }
                val secondFocusRequester = secondFocus as androidx.compose.ui.focus.g_2
                composerImpl.t(false)

                composerImpl.V(2114265900)
                var focusEffect = composerImpl.K()
                if (focusEffect === empty) {
                    // The focus effect is built from searchFocusRequester once and not keyed on
                    // anything, so later recompositions do not run it anew.
                    focusEffect = p8.x_2(searchFocusRequester, null)
                    composerImpl.h0(focusEffect)
                }
                composerImpl.t(false)
                U.N_2.b(composerImpl, unit, focusEffect as tb.n_2<*, *, *>)

                val modifier = g0.m_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val backgroundColor = P8.a_2.g(app.support.E_2.R(composerImpl))
                val rectangle = m0.g0_2.a
                val rootModifier = W5.a_2.D(
                    W5.a_2.K(androidx.compose.foundation.e_2.b(fillMaxSize, backgroundColor, rectangle))
                )
                // The trailing 13 tells a_2.q which padding arguments were supplied; only the 16
                // in the second float position is applied, as top padding below the filled,
                // colored root.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(rootModifier, 0.0f, 16f, 0.0f, 0.0f, 13)

                composerImpl.V(2114277277)
                val storedInteraction = composerImpl.K()
                val interactionSource =
                    (if (storedInteraction === empty) f2.a_2.k(composerImpl) else storedInteraction) as D.l_2
                composerImpl.t(false)

                composerImpl.V(2114280526)
                val keyboardChangedForClick = composerImpl.g(keyboardController)
                var hideKeyboardClick = composerImpl.K()
                // The hide-keyboard click handler follows the same key rule as the keyboard
                // effect, so clicks always use the current controller.
                if (keyboardChangedForClick || hideKeyboardClick === empty) {
                    hideKeyboardClick = E8.c_2(keyboardController, 1)
                    composerImpl.h0(hideKeyboardClick)
                }
                composerImpl.t(false)
                val clickableModifier = androidx.compose.foundation.h_2.b(
                    paddedModifier, interactionSource, null, false, null, hideKeyboardClick as tb.a_2<*>, 28
                )

                composerImpl.V(2114282507)
                var rootSemantics = composerImpl.K()
                if (rootSemantics === empty) {
                    rootSemantics = com.dralanor.trikot.viewmodels.declarative.viewmodel.b_2(26)
                    composerImpl.h0(rootSemantics)
                }
                composerImpl.t(false)
                val boxModifier = H0.q_2.b(clickableModifier, false, rootSemantics as tb.k_2<*, *>)

                // Root box
                composerImpl.V(733328855)
                val topStart = g0.b_2.b
                val boxPolicy = E.q_2.c(topStart, false, composerImpl)
                composerImpl.V(-1323940314)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.o()
                val constructor = androidx.compose.ui.node.a_2.b
                val boxContent = z0.G_2.a(boxModifier)
                // composerImpl.a is checked before the node is emitted; when it is null, U.v_2.x()
                // is called first.
                if (composerImpl.a == null) {
                    U.v_2.x()
                }
                composerImpl.Y()
                // When composerImpl.O is true a new layout node is built with constructor;
                // otherwise composerImpl.k0() is called instead of constructing one.
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                U.v_2.F(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                U.v_2.F(composerImpl, boxLocals, setLocals)
                val setCompositeKey = androidx.compose.ui.node.a_2.h
                // The composite key is written only for new nodes or when the stored key differs
                // from boxKey, keeping unchanged recompositions free of extra writes.
                if (composerImpl.O || composerImpl.K() != boxKey) {
                    k2.g_2.s(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                k2.g_2.t(0, boxContent, U.S0_2(composerImpl), composerImpl, 2058660585)

                // Column
                composerImpl.V(-483455358)
                val top = E.i_2.c
                val start = g0.b_2.n
                val columnPolicy = E.y_2.a(top, start, composerImpl)
                composerImpl.V(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnContent = z0.G_2.a(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, columnPolicy, setMeasurePolicy)
                U.v_2.F(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnKey) {
                    k2.g_2.s(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                k2.g_2.t(0, columnContent, U.S0_2(composerImpl), composerImpl, 2058660585)

                // Header box
                val headerModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composerImpl), 0.0f, 2
                )
                composerImpl.V(733328855)
                val headerPolicy = E.q_2.c(topStart, false, composerImpl)
                composerImpl.V(-1323940314)
                val headerKey = composerImpl.P
                val headerLocals = composerImpl.o()
                val headerContent = z0.G_2.a(headerModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, headerPolicy, setMeasurePolicy)
                U.v_2.F(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != headerKey) {
                    k2.g_2.s(headerKey, composerImpl, headerKey, setCompositeKey)
                }
                k2.g_2.t(0, headerContent, U.S0_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val titleModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, g0.b_2.f), 48f, 0.0f, 2)
                composerImpl.V(1026861376)
                var titleSemantics = composerImpl.K()
                if (titleSemantics === empty) {
                    titleSemantics = com.dralanor.trikot.viewmodels.declarative.viewmodel.b_2(27)
                    composerImpl.h0(titleSemantics)
                }
                composerImpl.t(false)
                val titleWithSemantics = H0.q_2.b(titleModifier, false, titleSemantics as tb.k_2<*, *>)
                // State fields D and E are read as J9.k_2 and F as the title, close action and
                // first field; the same state value is later cast to J9.f_2, so it must satisfy
                // both casts.
                val title = (state.value as J9.k_2).D
                val textStyle = P8.b_2.TEXT_SM
                VMDTextKt.VMDText__4IGK_g(
                    titleWithSemantics, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P8.c_2.c(textStyle, P8.a_2.b(app.support.E_2.R(composerImpl)), P8.e_2.W510, 0), composerImpl, 0, 0, 65532
                )
                val closeModifier = boxScope.a(modifier, g0.b_2.g)
                app.ui.button.A_2.o(
                    (state.value as J9.k_2).E, closeModifier, P8.a_2.j(app.support.E_2.R(composerImpl)), 0L, null, 0.0f,
                    composerImpl, 0, 56
                )
                // Closes the header box before the spacing, so the title and close button stay
                // positioned inside it.
                k2.g_2.u(composerImpl, false, true, false, false)
                a_2.h(34f, composerImpl, 6)

                // Search fields box
                val searchModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composerImpl), 0.0f, 2
                )
                val borderColor = P8.a_2.k(app.support.E_2.R(composerImpl))
                // The border and the clip use the same 11 radius so the border and the clipped
                // background share their corners.
                val cornerRadius = 11f
                val searchBoxModifier = androidx.compose.foundation.e_2.b(
                    h_2.h(B7.e_2.G(searchModifier, 1f, borderColor, K.g_2.a(cornerRadius)), K.g_2.a(cornerRadius)),
                    P8.a_2.h(app.support.E_2.R(composerImpl)), rectangle
                )
                composerImpl.V(-483455358)
                val searchPolicy = E.y_2.a(top, start, composerImpl)
                composerImpl.V(-1323940314)
                val searchKey = composerImpl.P
                val searchLocals = composerImpl.o()
                val searchContent = z0.G_2.a(searchBoxModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, searchPolicy, setMeasurePolicy)
                U.v_2.F(composerImpl, searchLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != searchKey) {
                    k2.g_2.s(searchKey, composerImpl, searchKey, setCompositeKey)
                }
                k2.g_2.t(0, searchContent, U.S0_2(composerImpl), composerImpl, 2058660585)
                m1_2.j(
                    androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), searchFocusRequester
                    ),
                    (state.value as J9.k_2).F, null,
                    P8.c_2.c(textStyle, P8.a_2.l(app.support.E_2.R(composerImpl)), null, 4), false, 0L,
                    composerImpl, 0, 52
                )
                val searchState = state.value as J9.f_2
                // The search kind is read through a delegated property whose metadata is
                // J9.f_2.x[0]; changing the delegate order in J9.f_2 would change which property
                // this reads.
                val property = J9.f_2.x[0]
                // The second field is shown unless the search is for the departure
                val showSecondField =
                    (searchState.d.getValue(searchState, property) as J9.I_2) != J9.I_2.DEPARTURE_SEARCH
                androidx.compose.animation.a_2.c(
                    showSecondField, null, null, null, null,
                    B7.e_2.L(composerImpl, -1689300527, A8.o_2(secondFocusRequester, state, 5)),
                    composerImpl, 1572870, 30
                )
                // Closes the search-field column; the lambda passed to the animation composes the
                // second field with secondFocusRequester.
                k2.g_2.u(composerImpl, false, true, false, false)

                // Footer box
                composerImpl.V(733328855)
                val footerPolicy = E.q_2.c(topStart, false, composerImpl)
                composerImpl.V(-1323940314)
                val footerKey = composerImpl.P
                val footerLocals = composerImpl.o()
                val footerContent = z0.G_2.a(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, footerPolicy, setMeasurePolicy)
                U.v_2.F(composerImpl, footerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != footerKey) {
                    k2.g_2.s(footerKey, composerImpl, footerKey, setCompositeKey)
                }
                k2.g_2.t(0, footerContent, U.S0_2(composerImpl), composerImpl, 2058660585)
                com.lansano.otpublishers.headless.UI.Helper.g_2.d((state.value as J9.k_2).H, composerImpl, 0)
                f_2.d((state.value as J9.k_2).I, false, composerImpl, 0, 2)
                // These three closes end the footer box, the outer column and the root box in that
                // order; removing or reordering any of them would unbalance the groups opened
                // above.
                k2.g_2.u(composerImpl, false, true, false, false)
                k2.g_2.u(composerImpl, false, true, false, false)
                k2.g_2.u(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // A restart lambda is attached only when composerImpl.v() returns a scope. It
                // receives the original changed value, not dirty.
                scope.d = p8.w_2(viewModel, changed, 1)
            }
        }

        @JvmStatic
        fun ProgressBarRemainder(fraction: Float, config: f7.b_2, isRtl: Boolean, composer: U.m_2, changed: Int) {
            val composerImpl = composer as U.n_2
            composerImpl.W(-2070013912)
            val shape = if (isRtl) {
                // At exactly 0 or 1 the right-to-left case reuses the left-to-right range, since a
                // full or empty bar looks the same in both directions.
                if (fraction == 1.0f || fraction == 0.0f) f7.a_2(fraction, 1.0f) else f7.a_2(0.0f, 1.0f - fraction)
            } else {
                f7.a_2(fraction, 1.0f)
            }
            J8.n1_2.c(
                h_2.h(androidx.compose.foundation.layout.c_2.c, shape),
                O.P0_2(config, 17), composerImpl, 0
            )
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = f7.k_2(fraction, config, isRtl, changed)
            }
        }

        @JvmStatic
        fun ProgressBarFill(fraction: Float, color: Long, isRtl: Boolean, composer: U.m_2, changed: Int) {
            val composerImpl = composer as U.n_2
            composerImpl.W(1006967256)
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.d(fraction)) 4 else 2) or changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(isRtl)) 256 else 128)
            }
            // 0x92 is 2 plus 16 plus 128, the else values chosen for each slot above, so the body
            // is skipped only when every slot holds that value and composerImpl.B() agrees.
            if (((dirty and 0x2db) xor 0x92) == 0 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val shape = if (isRtl) {
                    // For a right-to-left bar the fill is anchored at the far edge: fraction 0.3
                    // gives the range 0.7 to 1, while 0 and 1 keep the plain range.
                    if (fraction == 0.0f || fraction == 1.0f) f7.a_2(0.0f, fraction) else f7.a_2(1.0f - fraction, 1.0f)
                } else {
                    f7.a_2(0.0f, fraction)
                }
                val clipped = h_2.h(androidx.compose.foundation.layout.c_2.c, shape)
                val colorKey = m0.z_2(color)
                composerImpl.V(-3686930)
                val colorChanged = composerImpl.g(colorKey)
                var draw = composerImpl.K()
                // The draw block is rebuilt only when m0.z_2(color) differs from the stored key,
                // so a color change repaints the fill while the same color reuses the cached
                // block.
                if (colorChanged || draw === U.l_2.a) {
                    draw = L.Y_2(color, 1)
                    composerImpl.h0(draw)
                }
                composerImpl.t(false)
                J8.n1_2.c(clipped, draw as tb.k_2<*, *>, composerImpl, 0)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = f7.l_2(fraction, changed, color, isRtl)
            }
        }

        @JvmStatic
        fun CaltaRixItinerarySearchScreen(
            caltaRixItinerarySearchViewModel: J9.g_2,
            composer: U.m_2,
            changed: Int
        ) {
            val composerImpl = composer as U.n_2
            composerImpl.W(-1198021624)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(caltaRixItinerarySearchViewModel)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                com.lansano.otpublishers.headless.UI.Helper.g_2.i(
                    caltaRixItinerarySearchViewModel,
                    B7.e_2.L(composerImpl, 611685679, app.caltarix.detail.A_2(caltaRixItinerarySearchViewModel, 2)),
                    composerImpl, (dirty and 0xe) or 0x30
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = p8.w_2(caltaRixItinerarySearchViewModel, changed, 0)
            }
        }

        @JvmStatic
        fun ImportantMessage(importantMessageViewModel: S9.a_2, composer: U.m_2, changed: Int) {
            val composerImpl = composer as U.n_2
            composerImpl.W(1333986881)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(importantMessageViewModel)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state = ViewModelExtensionsKt.observeAsState(importantMessageViewModel, null, composerImpl, dirty and 0xe, 1)
                // Wide means a screen width of at least 600 dp: 411 dp gives false, 600 dp or 800
                // dp gives true.
                val isWideScreen = (composerImpl.l(C0.e0_2.a) as Configuration).screenWidthDp >= 600
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(
                    state.value as S9.a_2,
                    B7.e_2.L(composerImpl, -1172353216, t8.f_2(state, isWideScreen, 4)),
                    composerImpl, 48
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = c9.a_2(importantMessageViewModel, changed, 16)
            }
        }

        @JvmStatic
        fun ProgressBar(fraction: Float, config: f7.b_2, modifier: g0.p_2, composer: U.m_2, changed: Int) {
            val composerImpl = composer as U.n_2
            composerImpl.W(-534216434)
            val layoutDirection = C0.A0_2.k
            val isRtl = composerImpl.l(layoutDirection) == W0.r_2.Rtl
            composerImpl.V(-1990474327)
            val boxPolicy = E.q_2.c(g0.b_2.b, false, composerImpl)
            composerImpl.V(1376089335)
            val density = composerImpl.l(C0.A0_2.e) as W0.c_2
            val direction = composerImpl.l(layoutDirection) as W0.r_2
            val constructor = androidx.compose.ui.node.a_2.b
            val content = c0.b_2(-55743822, true, z0.F_2(modifier, 1))
            if (composerImpl.a == null) {
                U.v_2.x()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.k0()
            }
            // composerImpl.x is cleared while the measure policy, density and direction are set,
            // then recomputed from whether y is non-negative.
            composerImpl.x = false
            U.v_2.F(composerImpl, boxPolicy, androidx.compose.ui.node.a_2.f)
            U.v_2.F(composerImpl, density, androidx.compose.ui.node.a_2.d)
            U.v_2.F(composerImpl, direction, androidx.compose.ui.node.a_2.g)
            composerImpl.x = composerImpl.y >= 0
            k2.g_2.t(0, content, U.S0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.V(-1253629305)
            val color = config.e
            // Only the fraction slot of changed is forwarded; the remainder call also sets 0x40.
            val fractionChanged = changed and 0xe
            ProgressBarFill(fraction, color, isRtl, composerImpl, fractionChanged)
            ProgressBarRemainder(fraction, config, isRtl, composerImpl, fractionChanged or 0x40)
            // Closes the box and then the group opened before it; both must match the two groups
            // opened above.
            k2.g_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = f7.m_2(fraction, config, modifier, changed)
            }
        }

        @JvmStatic
        fun rememberFontFamily(
            fonts: Array<c2.O_2>,
            composer: U.m_2
        ): c2.F_2 {
            val composerImpl = composer as U.n_2
            composerImpl.V(-312215566)
            val context = composerImpl.l(C0.e0_2.b) as Context
            // The copy gives a_2.B its own array as inputs instead of the caller's array.
            val inputs = Arrays.copyOf(fonts, fonts.size)
            val factory = O.P0_2(context, 15)
            val controller = a_2.B(
                inputs, A5.B_2(d2.t_2.a, 25, factory), null, O2.p_2(context, 1), composerImpl, 4
            ) as c2.F_2
            for (font in fonts) {
                controller.v.a(font)
            }
            composerImpl.t(false)
            return controller
        }

        @JvmStatic
        fun windowInsetsPadding(composer: U.m_2): Float {
            val composerImpl = composer as U.n_2
            composerImpl.V(1864915663)
            composerImpl.V(-675090670)
            val insets = E.S0_2.a_2.c(composerImpl)
            composerImpl.t(false)
            val density = composerImpl.l(C0.A0_2.e) as W0.c_2
            val padding = E.Z_2(insets.f, density).c()
            composerImpl.t(false)
            return padding
        }

        @JvmStatic
        fun containsPosition(node: i0.d_2, position: Long): Boolean {
            val attached = (node as g0.o_2).a.E_3
            var contains = false
            if (attached) {
                val coordinator = m1_2.h0(node).O.b
                if (coordinator.b0.E_3) {
                    val size = coordinator.c
                    val topLeft = z0.D_2.d(coordinator)
                    val left = l0.e_2.d(topLeft)
                    val top = l0.e_2.e(topLeft)
                    val bottom = (size and 0xFFFFFFFFL).toInt() + top
                    val x = l0.e_2.d(position)
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = l0.e_2.e(position)
                        if (top <= y && y <= bottom) {
                            contains = true
                        }
                    }
                }
            }
            return contains
        }

        @JvmStatic
        fun createNavController(context: Context): c2.F_2 {
            val controller = c2.F_2(context)
            val provider = controller.v
            provider.a(d2.f_2(provider))
            controller.v.a(d2.g_2())
            controller.v.a(d2.q_2())
            return controller
        }

        @JvmStatic
        fun withAlpha(modifier: g0.p_2, alpha: Float): g0.p_2 {
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        // Suspends until the coroutine is cancelled
        @JvmStatic
        fun suspendForever(continuation: mb.c_2) {
            // Nothing here resumes the continuation; it returns only after observing
            // COROUTINE_SUSPENDED, and any synchronous result reaches the
            // KotlinNothingValueException throw.
            val cancellable = sc.j(lb.f_2.b(continuation), 1)
            cancellable.p()
            if (cancellable.o() === lb.a_2.COROUTINE_SUSPENDED) {
                return
            }
            throw KotlinNothingValueException()
        }

        @JvmStatic
        fun isDeactivated(focusState: w0.x_2): Boolean {
            return !focusState.h && focusState.d
        }

        @JvmStatic
        fun isActiveNotFocused(focusState: w0.x_2): Boolean {
            return !focusState.b() && focusState.h && !focusState.d
        }

        @JvmStatic
        fun isFocusedNotDetached(focusState: w0.x_2): Boolean {
            return focusState.h && !focusState.d
        }


        @JvmStatic
        fun getStringOrDefault(key: String?, default: String?, json: JSONObject): String? {
            var value: String? = default

            try {
                value = json.getString(key)
            } catch (e: Exception) {
                // Falls back to the default value
            }

            return value ?: default
        }

        @JvmStatic
        fun delayCoroutine(timeMillis: Long, block: kb.e_2<*>): Any {
            if (timeMillis <= 0L) return gb.K_2.a // don't delay
            val cont = sc.j(lb.f_2.b(block), 1)
            cont.p()
            // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
            if (timeMillis < Long.MAX_VALUE) {
                getEventLoop(cont.w).o0(timeMillis, cont)
            }
            val result = cont.o()
            if (result === lb.a_2.COROUTINE_SUSPENDED) return result
            return gb.K_2.a
        }


        @JvmStatic
        fun delayMillis(timeMillis: Long, block: kb.e_2<*>): Any {
            val duration = com.lansano.otpublishers.headless.UI.DataModels.j.J(timeMillis, qc.d_2.MILLISECONDS)
            val result = delayCoroutine(clampDurationNanos(duration), block)
            if (result === lb.a_2.COROUTINE_SUSPENDED) return result
            return gb.K_2.a
        }

        @JvmStatic
        fun toColorInt(color: B7.j): Int {
            val value = color.a
            val red = B7.g_2.l(value)
            val green = B7.g_2.h(value)
            val blue = B7.g_2.e(value)
            return (red shl 16) or (green.a shl 8) or blue
        }

        @JvmStatic
        fun getEventLoop(context: kb.j): app.support.J_2 {
            return context[kb.f_2.a] as? app.support.J_2 ?: app.support.G_2.a
        }

        @JvmStatic
        fun getLastExclusiveOffersShownTimestamp(preferences: z7.d_2): Long {
            val impl = preferences as z7.b_2
            return impl.a.getLong("ApplicationRepositoryImpl.lastExclusiveOffersShownTimestampKey", 0L)
        }

        @JvmStatic
        fun handleCoroutineExceptionImpl(context: kb.j, exception: Throwable) {
            for (handler in xc.d_2.a as Collection<sc.z_2>) {
                try {
                    handler.handleException(context, exception)
                } catch (ignored: ExceptionSuccessfullyProcessed) {
                    // A handler throwing ExceptionSuccessfullyProcessed ends everything: later
                    // handlers, the diagnostic step and the final thread handler are all skipped.
                    return
                } catch (t: Throwable) {
                    // If a handler rethrows the same exception it is reported as is; any other
                    // failure is wrapped in a RuntimeException with exception attached. In both
                    // cases the loop then goes on to the next handler.
                    val reported = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t)
                            .also { gb.e_2.a(it, exception) }
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
                }
            }

            // Failures while attaching the diagnostic context are ignored so the exception still
            // reaches the thread handler below.
            try {
                gb.e_2.a(exception, DiagnosticCoroutineContextException(context))
            } catch (ignored: Throwable) {
            }

            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        @JvmStatic
        fun isAfterDate(item: s8.v_2, date: B7.j?): Boolean {
            return date == null || (item as M7.M_2.b_2.a_2.a_3).c.a(date) > 0
        }

        @JvmStatic
        fun <T> runCoroutineBlock(block: tb.n_2<*, *, *>, receiver: sc.a_2<T>, completion: sc.a_2<T>) {
            try {
                val continuation = lb.f_2.b(lb.f_2.a(block, receiver, completion))
                xc.f_2.a(gb.K_2.a, continuation)
            } catch (e: Throwable) {
                completion.resumeWith(com.lansano.otpublishers.headless.UI.DataModels.j.r(e))
                throw e
            }
        }

    }

    /**
     * Each subclass decides how to build a Typeface from a font file and style; null means the
     * typeface could not be created.
     */
    abstract fun createFontFromFile(context: Context, fontFile: r1.f_2, resources: Resources, style: Int): Typeface?

    abstract fun createFontFromFonts(context: Context, fonts: Array<out y1.i_2>, style: Int): Typeface?

    open fun createTypeface(
        context: Context,
        resources: Resources,
        resourceId: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // Create a temporary file to copy the resource to
        val tempFile = h_2.r(context) ?: return null

        // The temporary file is deleted in every outcome after it was created: a failed copy, a
        // RuntimeException from createFromFile, or success.
        try {
            if (!h_2.l(tempFile, resources, resourceId)) {
                return null
            }

            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Bit 0 of desiredWeight chooses weight 700 over 400 and bit 1 asks for italic. Each font
     * scores twice its weight distance plus 1 for an italic mismatch. For value 0, a weight 400
     * italic font scores 1 and beats a weight 500 upright font at 200. Ties keep the earlier font,
     * and an empty array gives null.
     */
    open fun findBestMatchFont(
        desiredWeight: Int,
        fonts: Array<out y1.i_2>
    ): y1.i_2? {
        f3.b_2(15)
        val targetWeight = if ((desiredWeight and 1) == 0) 400 else 700
        val targetItalic = (desiredWeight and 2) != 0

        var bestMatch: y1.i_2? = null
        var bestScore = Int.Companion.MAX_VALUE

        for (font in fonts) {
            val weightDiff = Math.abs(font.c - targetWeight)
            val italicDiff = if (font.d == targetItalic) 0 else 1
            val score = weightDiff * 2 + italicDiff

            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }

        return bestMatch
    }


}

/*
 * A one-argument function object whose invoke dispatches on kind, fixed at construction, and
 * treats target as whatever receiver that branch casts it to. Branches cast their inputs
 * unchecked, so pairing a kind with the wrong target or argument type ends in ClassCastException.
 * Side-effect branches return Unit. Value branches return a string, a boolean, a lookup result or
 * a new object, and kinds 14 and 16 can return null. Kinds with no branch of their own, 0 among
 * them, run the else branch.
 */
package app.ui3

// ActionLambda's kinds 1-28, its else and its kind-14 constructor, unchanged; its kind 0 is in the build, in
// src/main/java/app/ui3/ActionLambdaKind0.kt. They come back into that class once their types compile.

import android.content.Context
import android.os.Bundle
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.math.sin
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.`DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1`

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [target] is the captured value.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes three values but keeps only publisher, as target, and fixes kind at 14; host and
     * subscriber are not stored.
     */
    constructor(publisher: c2.O_2, host: c2.H_2, subscriber: c2.M_2) : this(publisher, 14)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            14 -> {
                val notification = p1 as c2.h_2
                // A null event ends the branch with null before publisher is touched.
                val event = notification.b ?: return null
                // The result of this first a() call is discarded; a() is called again below when a
                // new value is built.
                notification.a()
                val publisher = target as c2.O_2
                // A null key also yields null. A key equal to event returns the same notification,
                // and any other key builds the result from publisher.b().a with key and key.f
                // applied to notification.a().
                val key = publisher.c(event) ?: return null
                return if (key == event) {
                    notification
                } else {
                    publisher.b().a(key, key.f(notification.a()))
                }
            }

            17 -> {
                val drawScope = p1 as o0.f_2
                // The texture is created and passed with drawScope.b() to a helper before either
                // draw call. Which H call draws it depends only on whether cVar.c is null: cVar.f
                // is passed in that case, m0.z_2.d otherwise.
                val texture = m0.g0_2.g().also {
                    com.lansano.otpublishers.headless.UI.extensions.f_2.k(it, drawScope.b())
                }
                val cVar = target as f7.b_2
                if (cVar.c != null) {
                    o0.f_2.H(drawScope, texture, cVar.f, 0.0f, o0.i_2.a, 52)
                } else {
                    o0.f_2.H(
                        drawScope,
                        texture,
                        m0.z_2.d,
                        0.0f,
                        o0.j(1.0f, 0.0f, 0, 0, null, 30, null),
                        52
                    )
                }
                return Unit
            }

            1 -> {
                target as TapCallback
                // The offset is read but never used; only target.invoke() runs.
                val offset = (p1 as l0.e_2).a
                target.invoke()
                return Unit
            }

            2 -> {
                target as OffsetHolder
                val density = p1 as W0.c_2?
                val progress = (target.offset.value as Number).toFloat()
                val h = vb.c_2.b(progress)
                val densityInt = W5.a_2.g(h, 0)
                return W0.n_2(densityInt)
            }

            3 -> {
                target as SwipeState
                val delta = (p1 as Number).toFloat()
                // rawNewOffset is stored unchanged in absoluteOffset at the end, so the next call
                // adds delta to the unadjusted sum rather than to offsetState.
                val rawNewOffset = target.absoluteOffset.h() + delta
                val clamped = zb.j.f(
                    rawNewOffset,
                    target.minBound,
                    target.maxBound
                )
                // overscroll is rawNewOffset minus the value zb.j.f returned. A negative sign
                // selects factorAtMin, and zero or positive selects factorAtMax.
                val overscroll = rawNewOffset - clamped
                val drag = target.resistance.value as DragResistance?

                val angleOverscroll = if (drag == null) {
                    0.0f
                } else {
                    val totalDistance = if (overscroll < 0.0f) drag.factorAtMin else drag.factorAtMax
                    if (totalDistance == 0.0f) {
                        0.0f
                    } else {
                        // The ratio overscroll / basis goes through zb.j.f with -1 and 1 and is
                        // scaled by pi/2 before sin. A ratio of 1 gives sin(pi/2) = 1, so with
                        // basis 100 and totalDistance 50 the added amount is 100 / 50 * 1 = 2. A
                        // ratio of 0.5 gives about 0.707 * 2 = 1.41.
                        val rawSin = sin(
                            zb.j.f(
                                overscroll / drag.basis,
                                -1.0f,
                                1.0f
                            ) * 3.1415927f / 2
                        )
                        drag.basis / totalDistance * rawSin
                    }
                }

                // offsetState receives clamped plus the sine term, while overflowState receives
                // the bare overscroll.
                val anchorCoercedDelta = clamped + angleOverscroll

                target.offsetState.i(
                    anchorCoercedDelta
                )
                target.overflowState.i(
                    overscroll
                )
                target.absoluteOffset.i(
                    rawNewOffset
                )
                return Unit
            }

            4 -> {
                target as O0.v_2
                val request = p1 as O0.f0_2
                // The new request keeps b through e from p1 and passes null as the first and last
                // constructor arguments. target.a receives this copy, never p1 itself, and only
                // its value is returned.
                val withoutFamily = O0.f0_2(null, request.b, request.c, request.d, request.e, null)
                return target.a(withoutFamily).value
            }

            5 -> {
                target as P2.d_2
                // A null IOException is accepted here; the exception is never read and only
                // target.E is set.
                val die = p1 as IOException?
                target.E = true
                return Unit
            }

            6 -> {
                p1 as Number
                target as StringBuilder
                // p1 is narrowed to a byte first, so only its low 8 bits reach Qa.a_2.a; an Int of
                // 300 becomes 44 and 200 becomes -56.
                val codePoint = Qa.a_2.a(p1.toByte())
                target.append(codePoint)
                return Unit
            }

            7 -> {
                p1 as Throwable?
                val handler = target as C0.n0_2
                // p1 is cast but unused; the only effect is removing target from U.E_2.b's frame
                // callbacks.
                U.E_2.b.removeFrameCallback(handler)
                return Unit
            }

            8 -> {
                val next = p1 as Throwable?
                val completionResult = com.lansano.otpublishers.headless.Internal.Network.l_2.b(
                    "Recomposer effect job completed",
                    next
                )
                // completionResult wraps next with the message and is built before the lock is
                // taken.
                val recomposer = target as U.F0_2
                // With a non-null job c, the state moves to ShuttingDown, job.h receives
                // completionResult, o is cleared and job.p gets a B.Q0_2 built from recomposer and
                // next. Without a job, completionResult is kept in d and the state goes straight
                // to ShutDown.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    if (job != null) {
                        recomposer.r.j(null, U.G0_2.ShuttingDown)
                        job.h(completionResult)
                        recomposer.o = null
                        job.p(B.Q0_2(recomposer, 22, next))
                    } else {
                        recomposer.d = completionResult
                        recomposer.r.j(null, U.G0_2.ShutDown)
                    }
                }
                return Unit
            }

            9 -> {
                ((target as U.C_2) as U.u_2).d(p1)
                return Unit
            }

            10 -> {
                target as w.x_2
                val notification = p1
                // Only e0.L_2 notifications get g(4) before target.c. Every notification, of any
                // type or null, reaches target.c.
                if (notification is e0.L_2) {
                    notification.g(4)
                }
                target.c(notification)
                return Unit
            }

            11 -> {
                // Unlike kind 5, this cast is non-null, so a null p1 throws NullPointerException
                // before E is set.
                val throwable = p1 as IOException
                target as Wc.c_2
                target.E = true
                return Unit
            }

            12 -> {
                p1 as W0.c_2
                val node = target as androidx.compose.ui.node.e_2
                node.X(p1)
                return Unit
            }

            13 -> {
                p1 as String
                // Returns true only when p1 appears in none of three sources: pubInfo.d, the b
                // lists of every value in the messages map, and the states list. With d = [x], one
                // message listing [y] and states [z], p1 "w" gives true and "y" gives false.
                // Duplicates across the sources do not matter, since only contains is used.
                val pubInfo = target as c2.s_2
                val messages = pubInfo.h as gb.i_2
                val states = pubInfo.k as gb.i_2
                val msgTopics = ArrayList<Any?>()
                for (entry in (messages.value as Map<*, *>).values) {
                    msgTopics.addAll((entry as c2.s_2.d_2).b)
                }
                val allKnownTopics = ((pubInfo.d as Iterable<Any?>) + msgTopics) + (states.value as List<Any?>)
                return !allKnownTopics.contains(p1)
            }

            15 -> {
                // Always returns the controller built from target; a null bundle skips every
                // restore step.
                target as Context
                p1 as Bundle?
                val navController =
                    com.lansano.otpublishers.headless.UI.extensions.g_2.i(target)

                if (p1 != null) {
                    // The bundle's class loader is set before any array or nested bundle is read,
                    // so stored Parcelables are unparcelled with the controller's loader.
                    p1.classLoader = navController.a.classLoader
                    navController.d = p1.getBundle(
                        "android-support-nav:controller:navigatorState"
                    )
                    navController.e = p1.getParcelableArray(
                        "android-support-nav:controller:backStack"
                    )
                    val nameMap: LinkedHashMap<*, *> = navController.n
                    // nameMap is emptied before the saved states are added back, so entries from
                    // an earlier restore do not survive.
                    nameMap.clear()
                    val destIds = p1.getIntArray(
                        "android-support-nav:controller:backStackDestIds"
                    )
                    val ids = p1.getStringArrayList(
                        "android-support-nav:controller:backStackIds"
                    )
                    // Both arrays must be present. Each destIds[j] is paired with the ids entry at
                    // the same index, since i advances with j, so ids must hold at least as many
                    // entries as destIds.
                    if (destIds != null && ids != null) {
                        var i = 0
                        for (j in destIds.indices) {
                            navController.m.put(destIds[j], ids[i++])
                        }
                    }
                    val entryIds = p1.getStringArrayList(
                        "android-support-nav:controller:backStackStates"
                    )
                    if (entryIds != null) {
                        // Each id's states sit under their own key, the prefix plus a colon and
                        // the id. Ids with no stored array are skipped. Each stored array becomes
                        // a hb.q_2 sized to the array, with the entries in array order.
                        for (id in entryIds) {
                            val parcelableArray = p1.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (parcelableArray != null) {
                                val deque = hb.q_2(parcelableArray.size)
                                for (savedState in parcelableArray) {
                                    deque.addLast(savedState as c2.j)
                                }
                                @Suppress("UNCHECKED_CAST")
                                (nameMap as LinkedHashMap<String, Any?>)[id] = deque
                            }
                        }
                    }
                    navController.f = p1.getBoolean(
                        "android-support-nav:controller:deepLinkHandled"
                    )
                }
                return navController
            }

            18 -> {
                // An element that is the collection itself prints as a fixed marker, so printing
                // an element never calls target's own toString; a null element prints as null.
                return if (p1 === (target as hb.a_2)) "(this Collection)" else p1.toString()
            }

            19 -> {
                p1 as Map.Entry<*, *>
                target as hb.i_2
                return buildString {
                    // Key and value are checked separately, so an entry whose value is the map
                    // itself prints as key=(this Map).
                    append(if (p1.key === target) "(this Map)" else p1.key)
                    append('=')
                    append(if (p1.value === target) "(this Map)" else p1.value)
                }
            }

            20 -> {
                val animatorListener = p1 as i0.f_2
                val drawerOpen = target as i0.b_2
                // Always returns true after handing target to p1.I0.
                animatorListener.I0(drawerOpen)
                return true
            }

            21 -> {
                val ioe = p1 as Throwable?
                if (ioe != null) {
                    val continuation = (target as io.ktor.utils.io.jvm.javaio.c_2).b
                    continuation.resumeWith(
                        com.lansano.otpublishers.headless.UI.DataModels.j.r(ioe)
                    )
                }
                return Unit
            }

            22 -> {
                p1 as Ab.A_2
                target as kotlin.jvm.internal.N_2

                // A null p1.a stands for no variance, and the whole argument prints as *.
                val variance = p1.a ?: return "*"
                val typeDescription = p1.b.let { argumentType: Any? ->
                    val reference = if (argumentType is kotlin.jvm.internal.N_2) argumentType else null
                    reference?.a(true) ?: argumentType.toString()
                }

                // Ordinal 0 prints the bare type, 1 prefixes in and 2 prefixes out, so a type
                // String with ordinal 2 gives out String. A higher ordinal throws
                // NoWhenBranchMatchedException.
                return when (variance.ordinal) {
                    0 -> typeDescription
                    1 -> "in $typeDescription"
                    2 -> "out $typeDescription"
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            23 -> {
                p1 as m0.i0_2
                target as m0.n0_2
                // Values from F through V go either through p1's own methods or inline. The seven
                // inline ones are written only when they differ, and each difference ORs its own
                // bit into p1.a: 8 for w, 0x100 for B, 0x200 for C, 0x800 for E, 0x4000 for H,
                // 0x20000 for L and 0x8000 for I. Starting from p1.a = 0, a changed w and C leave
                // 0x208.
                p1.f(target.F)
                p1.g(target.G)
                p1.a(target.H)
                target.I.also { flag ->
                    if (p1.w != flag) {
                        p1.a = p1.a or 8
                        p1.w = flag
                    }
                }

                p1.x(target.J)
                p1.h(target.K)
                target.L.also { flag ->
                    if (p1.B != flag) {
                        p1.a = p1.a or 0x100
                        p1.B = flag
                    }
                }

                target.M.also { flag ->
                    if (p1.C != flag) {
                        p1.a = p1.a or 0x200
                        p1.C = flag
                    }
                }

                p1.d(target.N)

                target.O.also { flag ->
                    if (p1.E != flag) {
                        p1.a = p1.a or 0x800
                        p1.E = flag
                    }
                }

                p1.v(target.P)
                p1.j(target.Q)
                target.R.also { flag ->
                    if (p1.H != flag) {
                        p1.a = p1.a or 0x4000
                        p1.H = flag
                    }
                }

                target.S.also { flag ->
                    if (p1.L != flag) {
                        p1.a = p1.a or 0x20000
                        p1.L = flag
                    }
                }

                p1.c(target.T)
                p1.s(target.U)
                // V is compared through app.graphics.G_2.a rather than !=, and bit 0x8000 is set
                // only when that call returns false.
                target.V.also { flag ->
                    if (!app.graphics.G_2.a(
                            p1.I,
                            flag
                        )
                    ) {
                        p1.a = p1.a or 0x8000
                        p1.I = flag
                    }
                }

                return Unit
            }

            16 -> {
                // Returns the first element of target.e that is an e7.S0_2 whose b equals view, or
                // null if there is none. Each element reached before a match is cast to e7.D_2, so
                // any other element type throws.
                target as e7.A_2
                val view = p1 as Z4.f_2
                return target.e
                    .iterator()
                    .asSequence()
                    .firstOrNull {
                        val type = it as e7.D_2
                        type is e7.S0_2 && type.b == view
                    } as e7.S0_2?
            }

            24 -> {
                // p1 is ignored; the branch returns whatever target's no-argument invoke returns.
                target as `DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1`
                return target.invoke()
            }

            25 -> {
                p1 as o0.f_2
                target as p0.c_2
                target.i(p1)
                return Unit
            }

            26 -> {
                target as q0.c_2
                p1 as q0.l_2
                // target.g runs first, then target.i, when set, is called with the same p1.
                target.g(p1)
                @Suppress("UNCHECKED_CAST")
                (target.i as ((Any?) -> Any?)?)?.invoke(p1)
                return Unit
            }

            27 -> {
                return if (p1 === (target as w.C_2)) "(this)" else p1.toString()
            }

            28 -> {
                // b and a get the bounds 0 and 1, c and d get -0.5 and 0.5, and a goes in fourth,
                // after b, c and d. target supplies the second argument of m0.z_2.a.
                p1 as z.s_2
                return m0.z_2(
                    m0.z_2.a(
                        m0.g0_2.b(
                            zb.j.f(p1.b, 0.0f, 1.0f),
                            zb.j.f(p1.c, -0.5f, 0.5f),
                            zb.j.f(p1.d, -0.5f, 0.5f),
                            zb.j.f(p1.a, 0.0f, 1.0f),
                            n0.g_2.t
                        ),
                        target as n0.e_2
                    )
                )
            }

            else -> {
                // Every kind without its own branch, including 0, lands here and needs an m0.i0_2
                // argument. target.z_3.value is read as a float and passed to p1.a.
                p1 as m0.i0_2
                target as z.n0_2.c_2
                val width = (target.z_3.value as Number).toFloat()
                p1.a(width)
                return Unit
            }
        }
    }
}

/*
 * Top-level helpers that stand mostly alone: they build byte-reading and buffered channels, drive
 * and draw an animation in Compose, open a fixed SharedPreferences file, parse and normalize
 * strings, await a collection of jobs, and read SQLite foreign-key and index metadata from
 * cursors. Other helpers read bounded numeric system properties and round floats for display.
 * AnimationComposable runs its remembered animatable in a LaunchedEffect and hands AnimationFrame
 * a lambda that reads that animatable's progress. readIntSystemProperty delegates to
 * readLongSystemProperty. The only state kept between calls is the remembered Compose state inside
 * the two composables.
 */
package com.lansano.otpublishers.headless.Internal

import B9.FlightContent

import C0.M0_2

import J5.AlertSheetScreen

import W9.ActionPayload
import W9.AlertSheet
import W9.ExclusiveOffers
import W9.ImportantMessageRoute
import W9.NewsletterFormRoute
import W9.RateMyAppRoute

import Y4.AppUtils

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Matrix
import android.provider.Settings
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.lansano.otpublishers.headless.Internal.Preferences.f_2

import app.flight4.ActionButton
import app.flight4.TitleText

import viewmodelimpl.RateMyAppPayload

import java.nio.ByteBuffer
import java.text.Normalizer
import java.util.TreeMap

import app.alerts2.ApplicationViewModel

import kotlin.coroutines.coroutineContext
import kotlin.math.pow

import kotlinx.coroutines.suspendCancellableCoroutine

import app.trip2.FocusAwareModifier

import q7.TextPatterns

import app.components3.PhoneNumberViewModel

import app.support.SupportUtils

/**
 * Wraps the whole array from offset 0 to its full size, so the channel reads every byte, and an
 * empty array yields an empty buffer.
 */
fun toReadChannel(content: ByteArray): io.ktor.utils.io.a_2 =
    io.ktor.utils.io.a_2(ByteBuffer.wrap(content, 0, content.size))

/**
 * The capacity picks the channel type. With SUSPEND the result is a uc.e_2; with any other
 * overflow policy it is a uc.v_2. For example, capacity 5 with DROP_OLDEST gives uc.v_2(5,
 * DROP_OLDEST, null).
 */
fun createChannel(capacity: Int = 0, onBufferOverflow: uc.c_2 = uc.c_2.SUSPEND): uc.e_2 = when (capacity) {
    -2 -> {
        // For -2, SUSPEND takes its capacity from uc.l_2.b, while any other policy gets a one-slot
        // uc.v_2.
        if (onBufferOverflow == uc.c_2.SUSPEND) {
            uc.e_2(uc.l_2.b, null)
        } else {
            uc.v_2(1, onBufferOverflow, null)
        }
    }
    -1 -> {
        // For -1, only SUSPEND is accepted, and the caller's policy is then replaced by
        // DROP_OLDEST with a single slot.
        if (onBufferOverflow != uc.c_2.SUSPEND) {
            throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        }
        uc.v_2(1, uc.c_2.DROP_OLDEST, null)
    }
    0 -> {
        // For 0, SUSPEND keeps a zero capacity, but a non-suspending policy still gets one slot.
        if (onBufferOverflow == uc.c_2.SUSPEND) {
            uc.e_2(0, null)
        } else {
            uc.v_2(1, onBufferOverflow, null)
        }
    }
    // Int.MAX_VALUE ignores onBufferOverflow entirely.
    Int.MAX_VALUE -> uc.e_2(Int.MAX_VALUE, null)
    else -> {
        // Every other value, including negatives other than -1 and -2, is passed through
        // unchanged.
        if (onBufferOverflow == uc.c_2.SUSPEND) {
            uc.e_2(capacity, null)
        } else {
            uc.v_2(capacity, onBufferOverflow, null)
        }
    }
}

@Composable
fun AnimationComposable(
    composition: c3.d_2?,
    modifier: Modifier,
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    clipSpec: g3.l_2?,
    speed: Float,
    iterations: Int,
    outlineMasks: Boolean,
    applyOpacity: Boolean,
    mergePaths: Boolean,
    renderMode: c3.u_2,
    reverseOnRepeat: Boolean,
    keepOriginalBounds: Boolean,
    dynamicProperties: g3.p_2?,
    alignment: Alignment,
    contentScale: z0.n_2,
    clipToBounds: Boolean,
    fontMap: Map<*, *>?,
    asyncUpdates: c3.a_2
) {
    // Only the composition, modifier, iteration count and dynamic properties are taken from the
    // arguments; everything else uses fixed values.
    if (iterations <= 0) {
        throw IllegalArgumentException("Iterations must be a positive number ($iterations).")
    }
    if (1.0f.isInfinite() || 1.0f.isNaN()) {
        throw IllegalArgumentException("Speed must be a finite number. It is ${1.0f}.")
    }
    val animatable = remember { g3.h_2() }
    val wasPlaying = remember { mutableStateOf(true) }
    val context: Context = LocalContext.current
    // Speed is the inverse of the system animator duration scale, which defaults to 1.0 when
    // unset. For example, a scale of 0.5 gives a speed of 2.0.
    val scaledSpeed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    // The effect restarts whenever the composition, speed or iteration count changes, which
    // cancels the running animate call and starts a new one.
    LaunchedEffect(composition, true, null, scaledSpeed, iterations) {
        wasPlaying.value = true
        animatable.animate(composition, iterations, scaledSpeed)
    }
    // The progress is read through a remembered lambda, so AnimationFrame samples it inside the
    // draw block rather than taking a fixed value at composition time.
    val progress: () -> Float = remember(animatable) { { animatable.progress } }
    // Fixed values replace the caller's flags, alignment, render mode and scale.
    AnimationFrame(
        composition,
        progress,
        modifier,
        false,
        false,
        false,
        c3.u_2.AUTOMATIC,
        false,
        dynamicProperties,
        Alignment.Center,
        z0.m_2.c,
        true,
        null,
        c3.a_2.AUTOMATIC
    )
}

@Composable
fun AnimationFrame(
    composition: c3.d_2?,
    progress: () -> Float,
    modifier: Modifier,
    outlineMasks: Boolean,
    applyOpacity: Boolean,
    mergePaths: Boolean,
    renderMode: c3.u_2,
    keepOriginalBounds: Boolean,
    dynamicProperties: g3.p_2?,
    alignment: Alignment,
    contentScale: z0.n_2,
    clipToBounds: Boolean,
    fontMap: Map<*, *>?,
    asyncUpdates: c3.a_2
) {
    // The drawable and matrix are remembered, so every frame reuses the same instances.
    val drawable = remember { c3.m_2() }
    val matrix = remember { Matrix() }
    // Keyed on composition, so this state resets to null whenever a different composition arrives.
    val appliedProperties = remember(composition) { mutableStateOf<g3.p_2?>(null) }
    // Drawing happens only for a non-null composition whose b() is non-zero; otherwise the
    // modifier goes to E.q_2.a instead.
    if (composition != null && composition.b() != 0.0f) {
        val dpScale = o3.i_2.c()
        // The size comes from the composition bounds divided by o3.i_2.c(). For example, a width
        // of 300 with a divisor of 2 gives 150.dp.
        J8.n1_2.c(
            androidx.compose.foundation.layout.c_2.j(
                modifier,
                (composition.i.width() / dpScale).dp,
                (composition.i.height() / dpScale).dp
            )
        ) {
            drawIntoCanvas { canvas ->
                matrix.reset()
                drawable.setComposition(composition)
                appliedProperties.value = dynamicProperties
                drawable.progress = progress()
                drawable.draw(canvas.nativeCanvas, matrix)
            }
        }
        // Returning here keeps the fallback call below from also running.
        return
    }
    E.q_2.a(modifier)
}

fun createParentJob(): app.support.A0_2 = app.support.A0_2(null)

fun getAppConfigPreferences(appCompatActivity: androidx.fragment.app.F_2): SharedPreferences {
    // The same file name is used on every call, so all callers share one private preferences file.
    return appCompatActivity.getSharedPreferences(
        "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
        Context.MODE_PRIVATE
    )
}

/**
 * Returns true only when the value equals "true", ignoring case; empty values give false.
 */
fun String?.parseTrueString(): Boolean {
    if (c_2.j(this)) {
        return false
    }

    // The match ignores case, so "TRUE" and "True" give true, but " true" with a leading space
    // gives false.
    return "true".equals(this, ignoreCase = true)
}

suspend fun Collection<app.support.H_2>.awaitAllJobs(): List<Any?> {
    if (isEmpty()) return emptyList() // fast-path
    val awaitAll = sc.c_2(toTypedArray())
    return suspendCancellableCoroutine { continuation ->
        val deferreds = awaitAll.a
        val nodes = Array(deferreds.size) { index ->
            val deferred = deferreds[index]
            // Each deferred is started before its completion node is registered, so deferreds that
            // have not yet started begin running while being awaited.
            deferred.start()
            awaitAll.a_2(continuation).also { node ->
                node.x = f_2.x(deferred, true, node)
            }
        }
        // All nodes get the same disposer, so a single call to it covers every registered handler.
        val disposer = awaitAll.b_2(nodes)
        for (node in nodes) {
            sc.c_2.a_2.z.set(node, disposer)
        }
        // Registration can complete the continuation at once, for example when every deferred has
        // already finished; in that case cleanup runs immediately instead of waiting for
        // cancellation.
        if (continuation.isCompleted) {
            disposer.a()
        } else {
            continuation.invokeOnCancellation(disposer)
        }
    }
}

fun dropDownMenu(viewModel: PhoneNumberViewModel, keyboardActions: KeyboardActions): KeyboardActions =
    KeyboardActions(
        onDone = {
            keyboardActions.onDone?.invoke(this)
        },
        onGo = {
            keyboardActions.onGo?.invoke(this)
        },
        onNext = {
            keyboardActions.onNext?.invoke(this)
        },
        onPrevious = {
            keyboardActions.onPrevious?.invoke(this)
        },
        onSearch = {
            keyboardActions.onSearch?.invoke(this)
        },
        onSend = {
            keyboardActions.onSend?.invoke(this)
        }
    )

fun F.I_2.hasNonZeroInsets(): Boolean = h() != 0 || i() != 0

fun String.stripAccents(): String {
    // NFD splits a precomposed character such as é into a base letter followed by a combining
    // mark, and TextPatterns.accentRegex then deletes whatever it matches in that decomposed text.
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return TextPatterns.accentRegex.replace(temp, "")
}

fun traverseParentViews(inputConnection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
    if (inputConnection != null && editorInfo.hintText == null) {
        // Walks up to the root of the view hierarchy without acting on any parent.
        var view: ViewParent? = textView.parent
        while (view is View) {
            view = view.parent
        }
    }
}

fun readForeignKeys(cursor: Cursor): List<n2.a_2.d_2> {
    // Column indices are looked up once, before the loop.
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")
    val list = mutableListOf<n2.a_2.d_2>()
    // The cursor is neither rewound nor closed here, so it must be positioned before its first row
    // and the caller must close it.
    while (cursor.moveToNext()) {
        val id = cursor.getInt(idColumnIndex)
        val seq = cursor.getInt(seqColumnIndex)
        val from = cursor.getString(fromColumnIndex)
        val to = cursor.getString(toColumnIndex)
        list.add(n2.a_2.d_2(id, seq, from, to))
    }
    // Rows are collected in cursor order and then sorted by the natural ordering of n2.a_2.d_2.
    return list.sorted()
}

fun readIndexInfo(
    database: q2.b_2,
    index: String,
    isUnique: Boolean
): n2.a_2.e_2? {
    // `use` closes the cursor on every path, including the early null return.
    return database.e("PRAGMA index_xinfo(`$index`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")

        // If any expected column is absent, the function returns null instead of throwing.
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return@use null
        }

        // Both maps are keyed by seqno, so their values come out in index order whatever order the
        // rows arrive in. For example, seqno 1 "b" read before seqno 0 "a" still gives ["a", "b"].
        val columns = TreeMap<Int, String>()
        val orders = TreeMap<Int, String>()

        while (cursor.moveToNext()) {
            val cid = cursor.getInt(cidIndex)
            // Entries with a negative cid are not table columns and are skipped.
            if (cid < 0) {
                continue
            }

            val seqno = cursor.getInt(seqnoIndex)
            val name = cursor.getString(nameIndex)
            val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"

            columns[seqno] = name
            orders[seqno] = order
        }

        n2.a_2.e_2(
            index,
            isUnique,
            columns.values.toList(),
            orders.values.toList(),
        )
    }
}

fun readLongSystemProperty(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    // A SecurityException is treated the same as an unset property, so the default is returned.
    // The default itself is never range-checked.
    val value = try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    } ?: return defaultValue
    // A value that is present but not numeric, such as "12abc", throws instead of falling back to
    // the default.
    val parsed = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
    // Both bounds are inclusive. With a range of 1..10, "0" and "11" throw and "10" passes.
    if (minValue > parsed || parsed > maxValue) {
        throw IllegalStateException(
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        )
    }
    return parsed
}

fun readIntSystemProperty(
    propertyName: String,
    defaultValue: Int,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE
): Int = readLongSystemProperty(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

fun formatFloat(value: Float): String {
    // The maximum is always 1, so the multiplier is 10. For example, 2.46 scales to 24.6,
    // truncates to 24, rounds up to 25 because the remainder 0.6 is at least 0.5, and is returned
    // as "2.5".
    val decimalPlaces = maxOf(1, 0)
    val multiplier = 10.0.pow(decimalPlaces).toFloat()
    val scaled = value * multiplier
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return when {
        decimalPlaces > 0 -> rounded.toString()
        else -> rounded.toInt().toString() // Don't display ".0" for integers.
    }
}

suspend fun withCoroutineContext(block: (Long) -> Any?): Any? {
    // A ClassCastException is thrown whenever the current context holds an element under M0_2.a.
    // Otherwise the block goes to g0 on the result of U.v_2.w.
    if (coroutineContext[M0_2.a] != null) {
        throw ClassCastException()
    }
    return U.v_2.w(coroutineContext).g0(block)
}

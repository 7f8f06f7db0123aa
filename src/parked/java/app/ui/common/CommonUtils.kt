/*
 * Gathers unrelated static helpers in one companion object: bitmap sizing, reading a finished
 * future, lenient %s formatting, HTTP response log building, Parcel field writers, several Compose
 * screens, and rolling consent status up from subgroups to parent groups. The Parcel writers wrap
 * each payload between writeFieldStart and writeFieldEnd, which write a header and then back-patch
 * a byte length. logResponse feeds appendHeaders, which feeds appendHeader, and all three append
 * to one shared StringBuilder. saveParentConsentStatus drives updateParentConsent and
 * updateParentLegitimateInterests; both call computeGroupStatus and then a writer
 * (updateConsentStatus or updateLegitimateInterest) before the JSON is stored back in
 * SharedPreferences. Each Compose function ends by handing a restart object to v()?.d, whether or
 * not its body ran.
 */
package app.ui.common

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import androidx.fragment.app.r_2
import B.U_2
import C0.A0_2
import E.d0_2
import G.O_2
import O.K2_2
import O.L2_2
import O.d4_2
import O.e0_2
import O.e4_2
import O.g0_2
import O.l0_2
import O.m0_2
import N.h0_2
import Pc.D0_2
import U.B0_2
import U.S0_2
import U.l_2
import U.n_2
import U.v_2
import U0.w_2
import buttons.EmptyStateRestart
import buttons.PrimaryButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ModifierExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.lansano.otpublishers.headless.Internal.Helper.d_2
import com.lansano.otpublishers.headless.Internal.Helper.h_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.e_2
import emptystate.EmptyStateViewModel
import gradient.GradientModifierKt
import io.ktor.utils.io.G_2
import io.ktor.utils.io.core.InsufficientSpaceException
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc
import lambdas.RestartLambda
import lambdas.ScopedRestartLambda
import lambdas.StateContentLambda
import app.graphics.k0_2
import app.graphics.z_2
import app.viewmodel.NewsletterInfoViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pager.PagerLambdas
import rooms.RoomsDetailBaseViewModel
import rooms.RoomsDetailViewModel
import rooms.RoomsDetailViewModelImpl
import rooms.RoomsFooterViewModel
import roomsdetail.RoomsDetailContent
import roomsdetail.ScrollToSelectedRoom
import roomsdetail.SelectedRoomObserver
import app.typography.AppColors
import theme.AppFontWeight
import theme.AppTextStyles
import theme.AppThemeKt
import theme.TextToken
import tiles.PriorityTileComposables
import tiles.TileRestartLambdas
import tiles.TileSemantics
import tiles.TimelineEventKt
import timeline.DefaultEventsTimelineTileViewModel
import timeline.PriorityTimelineTileViewModel
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Comparator
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Declares eleven abstract members that subclasses must implement. None of the companion's static
 * helpers call them or need an instance.
 */
abstract class CommonUtils {

    abstract fun perform()

    abstract fun isEnabled(): Boolean

    abstract fun isSupported(): Boolean

    abstract fun linkWaiter(waiter: b1.f_2, next: b1.f_2)

    abstract fun assignThread(waiter: b1.f_2, thread: Thread)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setSupported(supported: Boolean)

    abstract fun complete()

    abstract fun compareAndSwapListeners(future: b1.g_2, expect: b1.c_2, update: b1.c_2): Boolean

    abstract fun compareAndSwapValue(future: b1.g_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSwapWaiters(future: b1.g_2, expect: b1.f_2, update: b1.f_2): Boolean

    companion object {

        /**
         * Reports the bitmap's size in bytes. It prefers allocationByteCount and falls back to an
         * estimate from the dimensions and config when that call throws.
         */
        @JvmStatic
        fun bitmapByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap's size can't be read, so this fails fast with the bitmap, its
            // width x height and its config in the message.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                        bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message.toString())
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // The estimate is width x height multiplied by the per-pixel byte count chosen
                // below.
                val pixelCount = bitmap.width * bitmap.height
                // Estimate from the pixel format when the allocation size is unavailable
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                // Configs not listed, including ARGB_8888 and a null config, count as 4 bytes;
                // e.g. a 100 x 50 RGB_565 bitmap gives 5000 pixels x 2 = 10000 bytes.
                bytesPerPixel * pixelCount
            }
        }

        /**
         * Unwraps nested D0_2 layers through their a field until an Nc.b_2 is found, then returns
         * its b. Any other descriptor at any depth ends the search with null.
         */
        @JvmStatic
        fun capturedClass(descriptor: Nc.p_2): Ab.d_2? = when (descriptor) {
            is Nc.b_2 -> descriptor.b
            is D0_2 -> capturedClass(descriptor.a)
            else -> null
        }

        /**
         * Reads the result of a future that must already be done and discards the value. An
         * ExecutionException from get() propagates to the caller.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitDone(future: W5.c_2) {
            // Calling this on an unfinished future is treated as a programming error, so it throws
            // IllegalStateException instead of waiting; the message is built with lenientFormat.
            if (!future.isDone) {
                throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                // get() is retried after each InterruptedException, so an interrupt cannot stop
                // the result from being read.
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        // The interrupt is only recorded here; restoring it inside the loop could
                        // make the next get() throw again at once.
                        interrupted = true
                    }
                }
            } finally {
                // The interrupt flag is restored on the way out, whether get() returned or threw,
                // so callers further up the stack still see the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Only the key code is used; the event's action, modifiers and repeat count have no effect
         * on the result.
         */
        @JvmStatic
        fun keyCodeToId(event: KeyEvent): Long =
            com.lansano.otpublishers.headless.Internal.Network.m_2.d(event.keyCode)

        /**
         * KeyEvent action 0 is ACTION_DOWN and 1 is ACTION_UP; ACTION_MULTIPLE and any other
         * action yield 0.
         */
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int = when (event.action) {
            0 -> u0.e_2.c
            1 -> u0.e_2.b
            else -> 0
        }

        /**
         * True when the collection's comparator equals the given one. A collection that is neither
         * a SortedSet nor a U5.p1_2 always gives false.
         */
        @JvmStatic
        fun hasSameComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
            val otherComparator: Any?
            if (collection is SortedSet<*>) {
                // A SortedSet that returns a null comparator is compared as if its comparator were
                // U5.Y0.a, so passing U5.Y0.a matches such sets.
                otherComparator = collection.comparator() ?: U5.Y0.a
            } else {
                if (collection !is U5.p1_2) {
                    return false
                }
                // Other p1_2 collections are read through the u0_2 type, and their d is taken as
                // the comparator.
                otherComparator = (collection as U5.u0_2).d
            }
            // The comparison uses equals, so two distinct comparator objects that are equal also
            // match.
            return comparator == otherComparator
        }

        /**
         * Returns true only when node.c is non-null and one of these holds: the parent is absent,
         * the parent's c is null, or node.P.b is set. A node with a null c always gives false.
         */
        @JvmStatic
        fun isLookaheadRoot(node: androidx.compose.ui.node.e_2): Boolean {
            if (node.c != null) {
                val parent = node.s()
                if (parent?.c == null || node.P.b) {
                    return true
                }
            }
            return false
        }

        /**
         * Replaces each "%s" in [template] with the next argument; arguments left over are
         * appended in square brackets.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The vararg array is reused as the output: each slot is overwritten with its string
            // form before formatting starts.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // A null argument becomes the text null instead of failing.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // When toString() throws, the argument is rendered as its class name, @
                        // and its hex identity hash, and the failure is logged as a warning under
                        // a fixed logger name, so one bad argument does not stop the formatting.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity guesses 16 characters per argument on top of the template length; it is
            // only a sizing hint.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            // Each pass copies the template up to the next %s and substitutes one argument. E.g.
            // template a %s b %s with the single argument 1 gives a 1 b %s, because the loop stops
            // when the arguments run out.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // When there are fewer %s markers than arguments, the loop ends early and the
                // unused arguments are handled after the template tail is copied.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                // Skips the two characters of %s so the next search starts after it.
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Surplus arguments go in brackets; e.g. template x %s with arguments 1, 2, 3 gives x
            // 1 [2, 3].
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Linear interpolation with no clamping. E.g. start 10, stop 20 and fraction 0.25 give
         * 0.25 x 20 + 0.75 x 10 = 12.5; fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        /**
         * Only the difference is scaled, as a Double, passed through vb.c_2.a and then added to
         * start; e.g. start 10, stop 20 and fraction 0.25 feed 2.5 to vb.c_2.a.
         */
        @JvmStatic
        fun lerp(start: Int, stop: Int, fraction: Float): Int =
            vb.c_2.a((stop - start).toDouble() * fraction) + start

        /**
         * Formats one log line as arrow, key, colon, value and newline; e.g. key Accept with value
         * a gives -> Accept: a.
         */
        @JvmStatic
        fun appendHeader(builder: StringBuilder, key: String, value: String) {
            builder.append("-> ").append(key).append(": ").append(value)
                .append('\n')
        }

        /**
         * Appends every header in Ja.o_2 order and masks the values of any header that a sanitizer
         * matches.
         */
        @JvmStatic
        fun appendHeaders(
            builder: StringBuilder,
            headers: Set<Map.Entry<String, List<String>>>,
            sanitizedHeaders: List<Ja.u_2>,
        ) {
            headers.toList().sortedWith(Ja.o_2()).forEach {
                val headerName = it.key
                val headerValues = it.value
                // The first sanitizer whose predicate b accepts the header name wins, and its a
                // replaces all of that header's values, so the order of sanitizedHeaders matters.
                val replaceValue =
                    sanitizedHeaders.find { value -> value.b.invoke(headerName) as Boolean }?.a
                if (replaceValue != null) {
                    appendHeader(builder, headerName, replaceValue)
                } else {
                    // Unmasked values are joined with a semicolon and a space; e.g. Accept with
                    // values a and b logs -> Accept: a; b.
                    appendHeader(
                        builder,
                        headerName,
                        headerValues.joinToString("; ")
                    )
                }
            }
        }

        /**
         * Writes a BODY block: the content-type line, BODY START, the decoded text or a
         * placeholder, then BODY END with no trailing newline.
         */
        @JvmStatic
        suspend fun appendResponseBody(log: StringBuilder, contentType: Qa.c_2?, content: G_2) {
            log.append("BODY Content-Type: $contentType")
            log.append('\n')
            log.append("BODY START")
            log.append('\n')
            // The charset comes from the content type through U5.m1_2.C; without a content type,
            // pc.c_2.a is used.
            val charset: Charset = contentType?.let { U5.m1_2.C(it) } ?: pc.c_2.a
            // Reading up to Long.MAX_VALUE bytes takes the whole channel. Any Throwable from
            // reading or decoding turns the body into the omitted placeholder instead of failing
            // the log.
            val text = try {
                y2.I_2.H(content.g(Long.MAX_VALUE), charset)
            } catch (cause: Throwable) {
                null
            }
            log.append(text ?: "[response body omitted]").append("\nBODY END")
        }

        /**
         * Builds the response part of a log. level.a and level.b are checked independently, so
         * either section can appear on its own.
         */
        @JvmStatic
        fun logResponse(
            builder: StringBuilder, response: Na.c_2, level: Ja.e_2, sanitizedHeaders: List<Ja.u_2>,
        ) {
            // The status comes from the response, and the method and URL from the request reached
            // through o0().c().
            if (level.a) {
                builder.append("RESPONSE: ${response.f()}")
                    .append('\n')
                builder.append("METHOD: ${response.o0().c().method}")
                    .append('\n')
                builder.append("FROM: ${response.o0().c().url}")
                    .append('\n')
            }
            // Headers go through appendHeaders, so sanitizedHeaders masks values here too.
            if (level.b) {
                builder.append("COMMON HEADERS")
                    .append('\n')
                appendHeaders(
                    builder,
                    response.a().a(),
                    sanitizedHeaders
                )
            }
        }

        /**
         * Calls block with the values as a list only if none of them is null. A single null
         * anywhere returns null without calling block, and an empty array calls block with an
         * empty list.
         */
        @JvmStatic
        fun ifAllNotNull(values: Array<Any?>, block: (List<Any?>) -> Any?): Any? {
            for (value in values) {
                if (value == null) {
                    return null
                }
            }
            return block(values.asList())
        }

        /**
         * Only an Fc.b_2 builder is accepted; any other Fc.y_2 throws IllegalStateException before
         * anything is appended.
         */
        @JvmStatic
        fun appendOptional(builder: Fc.y_2, ifZero: String, format: (Fc.y_2) -> Unit) {
            if (builder !is Fc.b_2) {
                throw IllegalStateException("impossible")
            }
            builder.j(ifZero, format)
        }

        /**
         * Same rule as the array form, for exactly three values: block runs only when all three
         * are non-null.
         */
        @JvmStatic
        fun ifAllNotNull(first: Any?, second: Any?, third: Any?, block: (Any?, Any?, Any?) -> Any?): Any? =
            if (first != null && second != null && third != null) block(first, second, third) else null

        /**
         * A null bundle writes nothing, not even a field header, so the field is simply absent
         * from the parcel.
         */
        @JvmStatic
        fun writeBundleField(parcel: Parcel, field: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            // The payload sits between writeFieldStart and writeFieldEnd, so the field's byte
            // length is back-patched after the bundle is written.
            val start: Int = writeFieldStart(parcel, field)
            parcel.writeBundle(bundle)
            writeFieldEnd(parcel, start)
        }

        /**
         * Draws a card inside a box scope, with its content supplied by StateContentLambda over
         * the observed view-model state.
         */
        @JvmStatic
        fun RoomsFooterCard(viewModel: RoomsFooterViewModel, composer: U.m_2, changed: Int) {
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val composerImpl = composer as n_2
            composerImpl.W(330489840)
            // For each slot, dirty keeps the caller's bits when they are set. Otherwise it records
            // 4 or 2 from g(boxScope) and 32 or 16 from i(viewModel).
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(boxScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(viewModel)) 32 else 16)
            }
            // The body is skipped only when dirty masked with 0x13 equals 18 (bits 2 and 16 set,
            // bit 1 clear) and B() returns true.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // dirty shr 3 and 0xe moves the view model's bits into the first slot position for
                // observeAsState; e.g. 32 becomes 4.
                val state = ViewModelExtensionsKt.observeAsState(viewModel, null, composerImpl, dirty shr 3 and 0xe, 1)
                // Of the four padding values passed to q, only the fourth, 32, is non-zero.
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.q(g0.m_2.a, 0.0f, 0.0f, 0.0f, 32f, 7)
                val alignedModifier = boxScope.a(paddedModifier, g0.b_2.i)
                // The card uses a 24-radius shape from K.g_2.a and AppColors.cardBackground
                // applied to the e0_2 read through l(g0_2.a).
                val shape = K.g_2.a(24f)
                Kd.h_2.p(
                    alignedModifier, shape, AppColors.cardBackground(composerImpl.l(g0_2.a) as e0_2), 0L, null, 4f,
                    B7.e_2.L(composerImpl, -827113428, StateContentLambda(state, 14)), composerImpl, 1769472, 24
                )
            }
            // Runs on both paths: when v() is non-null, its d receives a RestartLambda holding the
            // same viewModel and changed.
            composerImpl.v()?.d = RestartLambda(viewModel, changed, 22)
        }

        /**
         * Same header and back-patch pattern as writeBundleField, with the binder written through
         * writeStrongBinder; a null binder leaves the field out.
         */
        @JvmStatic
        fun writeBinderField(parcel: Parcel, field: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start: Int = writeFieldStart(parcel, field)
            parcel.writeStrongBinder(binder)
            writeFieldEnd(parcel, start)
        }

        /**
         * Draws a lazy-list item as a rounded tile that holds each event of the observed view
         * model in a column, with a separator between neighboring events.
         */
        @JvmStatic
        fun androidx.compose.foundation.lazy.a_2.DefaultEventsTimelineTile(
            defaultEventsTimelineTileViewModel: DefaultEventsTimelineTileViewModel,
            composer: U.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(-590286667)
            // The receiver takes the first slot (4 or 2 from g(this)) and the view model the
            // second (32 or 16 from i()).
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(defaultEventsTimelineTileViewModel)) 32 else 16)
            }
            // As in RoomsFooterCard, the body is skipped only when dirty and 0x13 equals 18 and
            // B() returns true.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state = ViewModelExtensionsKt.observeAsState(
                    defaultEventsTimelineTileViewModel, null, composerImpl, dirty shr 3 and 0xe, 1
                )
                // A width fill of 1.0 is applied to a_2.a(this) before o(..., null, 3). The tile
                // background then uses an 18-radius shape.
                val itemModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.lazy.a_2.a(this), 1.0f),
                    null, 3
                )
                val background = AppColors.tileBackground(composerImpl.l(g0_2.a) as e0_2)
                val backgroundModifier = androidx.compose.foundation.e_2.b(itemModifier, background, K.g_2.a(18f))
                composerImpl.V(297677088)
                // The semantics block is created only when K() returns l_2.a, and is then stored
                // with h0, so later passes reuse the same TileSemantics(0) object.
                var semanticsBlock = composerImpl.K()
                if (semanticsBlock == l_2.a) {
                    semanticsBlock = TileSemantics(0)
                    composerImpl.h0(semanticsBlock)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = H0.q_2.b(backgroundModifier, true, semanticsBlock as (Any?) -> Unit)
                composerImpl.V(-483455358)
                val measurePolicy = E.y_2.a(E.i_2.c, g0.b_2.n, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = androidx.compose.ui.node.a_2.b
                val skippableContent = z0.G_2.a(semanticsModifier)
                // When composerImpl.a is null, this ends with v_2.x() followed by a
                // NullPointerException, before any node is started.
                if (composerImpl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.k0()
                }
                v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                // The composite key hash is written only when O is true or K() no longer equals
                // it, so an unchanged hash is not written again.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k2.g_2.t(0, skippableContent, S0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.V(756456410)
                // state.value is read again for each event and for the last() check, so the list
                // always comes from the current observed value.
                for (event in (state.value as DefaultEventsTimelineTileViewModel).events) {
                    TimelineEventKt.TimelineEvent(event, composerImpl, 0)
                    composerImpl.V(756459283)
                    // A separator follows every event except the last one
                    if (event != (state.value as DefaultEventsTimelineTileViewModel).events.last()) {
                        // The separator fills the width and is colored by a() of the e0_2 read
                        // through l(g0_2.a), with 2f passed to X4.c_2.c.
                        val separatorModifier = androidx.compose.foundation.layout.c_2.c(g0.m_2.a, 1.0f)
                        X4.c_2.c(separatorModifier, (composerImpl.l(g0_2.a) as e0_2).a(), 2f, 0.0f, composerImpl, 390, 8)
                    }
                    composerImpl.t(false)
                }
                k2.g_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            // The restart object captures the lazy receiver as well as the view model and changed.
            composerImpl.v()?.d = ScopedRestartLambda(this, defaultEventsTimelineTileViewModel, changed, 8)
        }

        /**
         * flags go straight to writeToParcel; a null item leaves the field out.
         */
        @JvmStatic
        fun writeParcelableField(parcel: Parcel, field: Int, item: Parcelable?, flags: Int) {
            if (item == null) {
                return
            }
            val start: Int = writeFieldStart(parcel, field)
            item.writeToParcel(parcel, flags)
            writeFieldEnd(parcel, start)
        }

        /**
         * Draws a line that fills the width, with targetThickness as its height and the given
         * color as its background.
         */
        @JvmStatic
        fun HorizontalRule(modifier: g0.p_2, thickness: Float, color: Long, composer: U.m_2, changed: Int) {
            var currentModifier = modifier
            var currentThickness = thickness
            val composerImpl = composer as n_2
            composerImpl.W(1562471785)
            // 0x36 is always ORed in, so only color gets checked: f(color) adds 256 or 128 when
            // bit 0x180 of changed is clear.
            val dirty = changed or 0x36
            // The body is skipped when that value masked with 0x93 equals 146 and B() returns
            // true.
            if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(color)) 256 else 128) else dirty) and 0x93) == 146 &&
                composerImpl.B()
            ) {
                composerImpl.O()
            } else {
                composerImpl.Q()
                // When changed bit 1 is set and A() returns false, O() is called and the current
                // values stay. Otherwise currentModifier and currentThickness are set to g0.m_2.a
                // and S.u_2.a before drawing.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.O()
                } else {
                    currentModifier = g0.m_2.a
                    currentThickness = S.u_2.a
                }
                composerImpl.u()
                composerImpl.V(1232937226)
                // A zero thickness means a single physical pixel
                val targetThickness = if (W0.g_2.a(currentThickness, 0.0f)) {
                    // E.g. at a density of 2.5, a zero thickness becomes 1 / 2.5 = 0.4.
                    1.0f / (composerImpl.l(A0_2.e) as W0.c_2).density
                } else {
                    currentThickness
                }
                composerImpl.t(false)
                E.q_2.a(
                    androidx.compose.foundation.e_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(currentModifier, 1.0f), targetThickness
                        ), color, m0.g0_2.a
                    ), composerImpl, 0
                )
            }
            // The restart object gets the values actually used for drawing, which can be the
            // g0.m_2.a and S.u_2.a values rather than the arguments.
            val finalModifier = currentModifier
            val finalThickness = currentThickness
            composerImpl.v()?.d = S.v_2(finalModifier, finalThickness, color, changed)
        }

        /**
         * Writes two bytes at the tail of output: straight into its current buffer when there is
         * room, otherwise through a buffer obtained from R(2).
         */
        @JvmStatic
        @Throws(InsufficientSpaceException::class)
        fun writeShort(output: bb.c_2, value: Short) {
            val tailPosition = output.w
            // The fast path needs strictly more than 2 free bytes between w and x. E.g. w 10 and x
            // 13 move w to 12 and write at 10, while w 10 and x 12 take the slow path.
            if (output.x - tailPosition > 2) {
                // w is advanced before putShort, which writes at the saved tailPosition rather
                // than at the new w.
                output.w = tailPosition + 2
                output.d.putShort(tailPosition, value)
            } else {
                // R(2) supplies a buffer whose write position c and limit e are checked for two
                // free bytes.
                val buffer = output.R(2)
                val writePosition = buffer.c
                val remaining = buffer.e - writePosition
                // Fewer than 2 bytes throws InsufficientSpaceException naming short integer, the 2
                // bytes needed and the remaining count.
                if (remaining < 2) {
                    throw InsufficientSpaceException("short integer", 2, remaining)
                }
                buffer.a.putShort(writePosition, value)
                buffer.a(2)
                output.d()
            }
        }

        /**
         * Shows an empty-state column with an icon, a message and an optional primary button taken
         * from the observed EmptyStateViewModel. A null or hidden view model draws nothing.
         */
        @JvmStatic
        fun EmptyStateContent(
            modifier: g0.p_2,
            viewModel: EmptyStateViewModel?,
            buttonTopPadding: Float,
            textTopPadding: Float,
            composer: U.m_2,
            changed: Int,
        ) {
            var buttonPadding = buttonTopPadding
            var textPadding = textTopPadding
            val composerImpl = composer as n_2
            composerImpl.W(-599196401)
            // The modifier contributes 4 or 2 from g(modifier); the view model contributes 32 or
            // 16 from i(viewModel) when bit 0x30 of changed is clear.
            val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(modifier)) 4 else 2) else changed
            // 0xd80 is always ORed in before masking with 0x493. The body is skipped only when the
            // masked value is 1170 and B() returns true.
            if ((((if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(viewModel)) 32 else 16) else dirty) or 0xd80) and 0x493) == 1170 &&
                composerImpl.B()
            ) {
                composerImpl.O()
            } else {
                // Whenever the body runs, buttonPadding becomes 24 and textPadding 8 regardless of
                // the arguments, and these values are later passed to the restart object.
                buttonPadding = 24f
                textPadding = 8f
                // A null view model skips all drawing, but the restart object is still registered
                // below.
                if (viewModel != null) {
                    val state = ViewModelExtensionsKt.observeAsState(viewModel, null, composerImpl, 0, 1)
                    composerImpl.V(-278499409)
                    // A hidden view model draws nothing. Because of this check, hidden(...) below
                    // always receives the value just checked, which is false.
                    if (!(state.value as EmptyStateViewModel).isHidden) {
                        val base = g0.m_2.a
                        val columnModifier =
                            ModifierExtensionsKt.hidden(base, (state.value as EmptyStateViewModel).isHidden).then(modifier)
                        val horizontalAlignment = g0.b_2.o
                        composerImpl.V(-483455358)
                        val measurePolicy = E.y_2.a(E.i_2.c, horizontalAlignment, composerImpl)
                        composerImpl.V(-1323940314)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.o()
                        val factory = androidx.compose.ui.node.a_2.b
                        val skippableContent = z0.G_2.a(columnModifier)
                        if (composerImpl.a == null) {
                            v_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.n(factory)
                        } else {
                            composerImpl.k0()
                        }
                        v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                        v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                        val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        k2.g_2.t(0, skippableContent, S0_2(composerImpl), composerImpl, 2058660585)
                        // The icon is given a size of 64 through c_2.i.
                        val iconModifier = androidx.compose.foundation.layout.c_2.i(base, 64f)
                        VMDImageKt.VMDImage(
                            (state.value as EmptyStateViewModel).icon, iconModifier, null, null, null, 0.0f, null, false,
                            composerImpl, 48, 252
                        )
                        // textPadding is the second padding value and the only non-zero one.
                        val textModifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, textPadding, 0.0f, 0.0f, 13)
                        val message = (state.value as EmptyStateViewModel).message
                        VMDTextKt.VMDText__4IGK_g(
                            textModifier, message, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            AppTextStyles.textStyle(TextToken.TEXT_LG, AppColors.textPrimary(composerImpl.l(g0_2.a) as e0_2), null, 4),
                            composerImpl, 0, 0, 65532
                        )
                        // The button is drawn only when the view model provides one, with
                        // buttonPadding as its second padding value.
                        val button = (state.value as EmptyStateViewModel).button
                        composerImpl.V(-1998759769)
                        if (button != null) {
                            PrimaryButtonKt.PrimaryButton(
                                button, androidx.compose.foundation.layout.a_2.q(base, 0.0f, buttonPadding, 0.0f, 0.0f, 13),
                                null, composerImpl, 0, 4
                            )
                        }
                        k2.g_2.u(composerImpl, false, false, true, false)
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                }
            }
            val finalButtonPadding = buttonPadding
            val finalTextPadding = textPadding
            // The restart object receives 24 and 8 when the body ran; when the body was skipped,
            // it keeps the original padding arguments.
            composerImpl.v()?.d = EmptyStateRestart(modifier, viewModel, finalButtonPadding, finalTextPadding, changed)
        }

        /**
         * Same header and back-patch pattern; a null string leaves the field out instead of
         * writing a null marker.
         */
        @JvmStatic
        fun writeStringField(parcel: Parcel, field: Int, `val`: String?) {
            if (`val` == null) {
                return
            }
            val start: Int = writeFieldStart(parcel, field)
            parcel.writeString(`val`)
            writeFieldEnd(parcel, start)
        }

        /**
         * Passes seven values built from colors, shapes and typography to content through v_2.b.
         * One remembered e0_2 object is kept across passes, and its fields are refreshed from
         * colors on every pass.
         */
        @JvmStatic
        fun ThemeProvider(
            colors: e0_2,
            typography: d4_2,
            shapes: K2_2,
            content: c0.b_2,
            composer: U.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(-891417079)
            // Per-slot bits: colors add 4 or 2 from g(colors), typography 32 or 16 from
            // g(typography), shapes always add 0x80, and content adds 2048 or 1024 from
            // i(content). Each is added only when the caller left that slot's bits clear.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(colors)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(typography)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or 0x80
            }
            val resolvedShapes: K2_2
            // The body is skipped only when the value masked with 0x16db equals 1170 and B() is
            // true; the shapes argument is then kept for the restart object.
            if (((if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.i(content)) 2048 else 1024) else dirty) and 0x16db) == 1170 &&
                composerImpl.B()
            ) {
                composerImpl.O()
                resolvedShapes = shapes
            } else {
                composerImpl.Q()
                // When changed bit 1 is set and A() is false, the shapes argument is kept.
                // Otherwise shapes are read from the L2_2.a local, which replaces the argument.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.O()
                    resolvedShapes = shapes
                } else {
                    resolvedShapes = composerImpl.l(L2_2.a) as K2_2
                }
                composerImpl.u()
                composerImpl.V(-492369756)
                var rememberedColors = composerImpl.K()
                val empty = l_2.a
                // The copy is made only when K() returns l_2.a. After that the same object is
                // kept, and the block below refreshes its fields on each pass.
                if (rememberedColors == empty) {
                    // Copies thirteen values from colors, some through accessor methods and others
                    // from the a of z_2 holders, with null as the last argument.
                    val colorsCopy = e0_2(
                        colors.d(),
                        (colors.b.value as z_2).a,
                        colors.e(),
                        (colors.d.value as z_2).a,
                        colors.a(),
                        colors.f(),
                        colors.b(),
                        (colors.h.value as z_2).a,
                        (colors.i.value as z_2).a,
                        (colors.j.value as z_2).a,
                        colors.c(),
                        (colors.l.value as z_2).a,
                        colors.g(),
                        null
                    )
                    composerImpl.h0(colorsCopy)
                    rememberedColors = colorsCopy
                }
                composerImpl.t(false)
                val themeColors = rememberedColors as e0_2
                // Keep the remembered copy in sync with the colors passed in
                themeColors.a.value = z_2(colors.d())
                themeColors.b.value = z_2((colors.b.value as z_2).a)
                themeColors.c.value = z_2(colors.e())
                themeColors.d.value = z_2((colors.d.value as z_2).a)
                themeColors.e.value = z_2(colors.a())
                themeColors.f.value = z_2(colors.f())
                themeColors.g.value = z_2(colors.b())
                themeColors.h.value = z_2((colors.h.value as z_2).a)
                themeColors.i.value = z_2((colors.i.value as z_2).a)
                themeColors.j.value = z_2((colors.j.value as z_2).a)
                themeColors.k.value = z_2(colors.c())
                themeColors.l.value = z_2((colors.l.value as z_2).a)
                // m receives g() directly, not wrapped in z_2 as the other twelve fields are.
                themeColors.m.value = colors.g()
                val ripple = R.v_2.a(false, 0.0f, composerImpl, 0, 7)
                composerImpl.V(-721696685)
                val primary = themeColors.d()
                val surface = themeColors.a()
                composerImpl.V(35572910)
                // The content color comes from g0_2.a for the surface; when that returns z_2.i,
                // the a of the m0_2.a local is used instead.
                val contentColor = g0_2.a(themeColors, surface)
                val resolvedContentColor = if (contentColor == z_2.i) (composerImpl.l(m0_2.a) as z_2).a else contentColor
                composerImpl.t(false)
                val textColor = z_2.b(resolvedContentColor, J5.a_2.C(composerImpl))
                val primaryKey = z_2(primary)
                val surfaceKey = z_2(surface)
                val textColorKey = z_2(textColor)
                composerImpl.V(1618982084)
                // Selection colors are rebuilt only on the first pass or when g() reports a change
                // in primary, surface or textColor.
                val keysChanged = composerImpl.g(primaryKey) or composerImpl.g(surfaceKey) or composerImpl.g(textColorKey)
                var selectionColors = composerImpl.K()
                if (keysChanged || selectionColors == empty) {
                    val handleColor = themeColors.d()
                    val highAlphaContrast = Y4.t_2.u(primary, 0.4f, textColor, surface)
                    val lowAlphaContrast = Y4.t_2.u(primary, 0.2f, textColor, surface)
                    var alpha = 0.4f
                    // There are three cases. If the value at alpha 0.4 is at least 4.5, alpha
                    // stays 0.4. If it is still below 4.5 at 0.2, alpha becomes 0.2. The search
                    // runs only between these two.
                    if (!(highAlphaContrast >= 4.5f)) {
                        var lower = 0.2f
                        if (!(lowAlphaContrast < 4.5f)) {
                            alpha = 0.4f
                            var upper = 0.4f
                            // Binary search for an alpha giving a contrast ratio just above 4.5
                            for (attempt in 0 until 7) {
                                // A ratio in 0..0.01 means the value lies between 4.5 and 4.545,
                                // which ends the search. The first of at most 7 rounds tests 0.4,
                                // moves upper to 0.4 and tries 0.3; the next round tries 0.35 or
                                // 0.25.
                                val ratio = Y4.t_2.u(primary, alpha, textColor, surface) / 4.5f - 1.0f
                                if (0.0f <= ratio && ratio <= 0.01f) {
                                    break
                                }
                                // A value below 4.5 lowers the upper bound to alpha, and one above
                                // 4.545 raises the lower bound; either way, the next alpha is the
                                // midpoint.
                                if (ratio < 0.0f) {
                                    upper = alpha
                                } else {
                                    lower = alpha
                                }
                                alpha = (upper + lower) / 2.0f
                            }
                        } else {
                            alpha = 0.2f
                        }
                    }
                    // The selection background is primary at the chosen alpha, paired with the
                    // handle color in N.g0_2.
                    val selectionBackground = z_2.b(primary, alpha)
                    selectionColors = N.g0_2(handleColor, selectionBackground, null)
                    composerImpl.h0(selectionColors)
                }
                composerImpl.t(false)
                // The seven provided values include the remembered palette, resolvedShapes, the
                // selection colors and typography, and they wrap content, which is passed through
                // U_2 together with typography.
                val providedValues = arrayOfNulls<B0_2>(7)
                val textSelectionColors = selectionColors as N.g0_2
                composerImpl.t(false)
                providedValues[0] = g0_2.a.b(themeColors)
                providedValues[1] = l0_2.a.b(J5.a_2.B(composerImpl))
                providedValues[2] = A.m0_2.a.b(ripple)
                providedValues[3] = R.y_2.a.b(O.q1_2.a)
                providedValues[4] = L2_2.a.b(resolvedShapes)
                providedValues[5] = h0_2.a.b(textSelectionColors)
                providedValues[6] = e4_2.b.b(typography)
                v_2.b(providedValues, B7.e_2.L(composerImpl, -1740102967, U_2(typography, 7, content)), composerImpl, 56)
            }
            // The restart object holds resolvedShapes, so a restart passes the shapes actually
            // used, which may differ from the argument.
            composerImpl.v()?.d = O_2(colors, typography, resolvedShapes, content, changed, 1)
        }

        /**
         * Writes a count, then for each element either 0 for null or a size prefix followed by the
         * element written with flags. A null array leaves the field out.
         */
        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, field: Int, tArray: Array<Parcelable?>?, flags: Int) {
            if (tArray == null) {
                return
            }
            val start: Int = writeFieldStart(parcel, field)
            val length = tArray.size
            parcel.writeInt(length)
            for (t in tArray) {
                if (t == null) {
                    parcel.writeInt(0)
                } else {
                    // Each present element is prefixed with its size in bytes
                    val sizePosition = parcel.dataPosition()
                    // The 1 is a placeholder at sizePosition. E.g. an element writing 12 bytes
                    // from p + 4 ends at p + 16, so 12 overwrites the placeholder and the position
                    // returns to p + 16.
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    t.writeToParcel(parcel, flags)
                    val itemEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            writeFieldEnd(parcel, start)
        }

        /**
         * Observes the newsletter view model and shows the StateContentLambda content inside
         * AppTheme, with false as AppTheme's first argument.
         */
        @JvmStatic
        fun NewsletterInfo(
            newsletterInfoViewModel: NewsletterInfoViewModel,
            composer: U.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(2019369061)
            val dirty =
                if ((changed and 6) == 0) (if (composerImpl.i(newsletterInfoViewModel)) 4 else 2) or changed else changed
            // With a single slot, the body is skipped only when dirty and 3 equals 2, from i()
            // returning false or the caller passing that bit, and B() returns true.
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state = ViewModelExtensionsKt.observeAsState(newsletterInfoViewModel, null, composerImpl, dirty and 0xe, 1)
                AppThemeKt.AppTheme(false, B7.e_2.L(composerImpl, 812455145, StateContentLambda(state, 4)), composerImpl, 48)
            }
            composerImpl.v()?.d = RestartLambda(newsletterInfoViewModel, changed, 4)
        }

        /**
         * Same layout as writeParcelableArray, except that every element is written with flags 0,
         * since this form takes no flags parameter.
         */
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, field: Int, list: List<Parcelable?>?) {
            if (list == null) {
                return
            }
            val start: Int = writeFieldStart(parcel, field)
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item: Parcelable? = list[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    // Each present element is prefixed with its size in bytes
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    item.writeToParcel(parcel, 0)
                    val itemEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            writeFieldEnd(parcel, start)
        }

        /**
         * Draws a rounded tile. A box may hold a cropped background image with a gradient overlay,
         * followed by a padded column of the optional icon, title, headline and action button from
         * the observed view model.
         */
        @JvmStatic
        fun PriorityTimelineTile(
            priorityTimelineTileViewModel: PriorityTimelineTileViewModel,
            composer: U.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(930559478)
            val dirty =
                if ((changed and 6) == 0) (if (composerImpl.i(priorityTimelineTileViewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state =
                    ViewModelExtensionsKt.observeAsState(priorityTimelineTileViewModel, null, composerImpl, dirty and 0xe, 1)
                val base = g0.m_2.a
                // The tile fills the width, and its height uses d0_2.Min through a_2.h.
                val tileModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0f), d0_2.Min
                )
                val localColors = g0_2.a
                val background = AppColors.tileBackground(composerImpl.l(localColors) as e0_2)
                val cornerRadius = 18f
                val backgroundModifier = androidx.compose.foundation.e_2.b(tileModifier, background, K.g_2.a(cornerRadius))
                composerImpl.V(-362980388)
                // TileSemantics(11) is created once, when K() returns l_2.a, and is reused from
                // the stored value afterwards.
                var semanticsBlock = composerImpl.K()
                if (semanticsBlock == l_2.a) {
                    semanticsBlock = TileSemantics(11)
                    composerImpl.h0(semanticsBlock)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = H0.q_2.b(backgroundModifier, true, semanticsBlock as (Any?) -> Unit)
                composerImpl.V(733328855)
                val boxPolicy = E.q_2.c(g0.b_2.b, false, composerImpl)
                composerImpl.V(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val factory = androidx.compose.ui.node.a_2.b
                val boxContent = z0.G_2.a(semanticsModifier)
                // Only the box checks composerImpl.a; the column below reuses the same factory and
                // setters without repeating that check.
                if (composerImpl.a == null) {
                    v_2.x()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.a_2.f
                v_2.F(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.a_2.e
                v_2.F(composerImpl, boxLocals, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    k2.g_2.s(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                k2.g_2.t(0, boxContent, S0_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val backgroundImage = (state.value as PriorityTimelineTileViewModel).backgroundImage
                composerImpl.V(550870901)
                // Without a background image, neither the image nor the gradient overlay is drawn.
                // Both start from boxScope.b() passed through h_2.h with the 18-radius shape.
                if (backgroundImage != null) {
                    val imageModifier = boxScope.a(
                        com.lansano.otpublishers.headless.UI.extensions.h_2.h(boxScope.b(), K.g_2.a(cornerRadius)),
                        g0.b_2.f
                    )
                    val crop = z0.m_2.b
                    val colorStops = arrayOfNulls<Pair<Float, z_2>>(2)
                    VMDImageKt.VMDImage(backgroundImage, imageModifier, null, null, crop, 0.0f, null, false, composerImpl, 24576, 236)
                    val overlayModifier =
                        com.lansano.otpublishers.headless.UI.extensions.h_2.h(boxScope.b(), K.g_2.a(cornerRadius))
                    // There are two color stops, gradientStart at 0 and gradientEnd at 0.59, and
                    // 250.0 is passed to gradientOverlay.
                    colorStops[0] = Pair(0.0f, z_2(AppColors.gradientStart(composerImpl.l(localColors) as e0_2)))
                    colorStops[1] = Pair(0.59f, z_2(AppColors.gradientEnd(composerImpl.l(localColors) as e0_2)))
                    E.q_2.a(GradientModifierKt.gradientOverlay(overlayModifier, colorStops, 250.0f), composerImpl, 0)
                }
                composerImpl.t(false)
                // The column fills the width, applies o(..., null, 3) and padding 24, and uses
                // E.i_2.g(8f) in its measure policy.
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(base, 1.0f), null, 3),
                    24f
                )
                val spacing = E.i_2.g(8f)
                composerImpl.V(-483455358)
                val columnPolicy = E.y_2.a(spacing, g0.b_2.n, composerImpl)
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnContent = z0.G_2.a(columnModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.k0()
                }
                v_2.F(composerImpl, columnPolicy, setMeasurePolicy)
                v_2.F(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    k2.g_2.s(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                k2.g_2.t(0, columnContent, S0_2(composerImpl), composerImpl, 2058660585)
                val icon = (state.value as PriorityTimelineTileViewModel).icon
                composerImpl.V(-1488270032)
                // The icon has a size of 64, with 32 as its fourth padding value, and g0.b_2.e is
                // passed to VMDImage.
                if (icon != null) {
                    VMDImageKt.VMDImage(
                        icon,
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, 0.0f, 32f, 7), 64f
                        ),
                        g0.b_2.e, null, null, 0.0f, null, false, composerImpl, 432, 248
                    )
                }
                composerImpl.t(false)
                val title = (state.value as PriorityTimelineTileViewModel).title
                composerImpl.V(-1488260092)
                // Each text is drawn only when present. The title uses TEXT_SM in textSecondary
                // with weight W510; the headline below uses DISPLAY_SM in textPrimary.
                if (title != null) {
                    val titleStyle = AppTextStyles.textStyle(
                        TextToken.TEXT_SM, AppColors.textSecondary(composerImpl.l(localColors) as e0_2), AppFontWeight.W510, 0
                    )
                    VMDTextKt.VMDText__4IGK_g(
                        null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 0, 0, 65533
                    )
                }
                composerImpl.t(false)
                val headline = (state.value as PriorityTimelineTileViewModel).headline
                composerImpl.V(-1488249461)
                if (headline != null) {
                    VMDTextKt.VMDText__4IGK_g(
                        null, headline, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        AppTextStyles.textStyle(TextToken.DISPLAY_SM, AppColors.textPrimary(composerImpl.l(localColors) as e0_2), null, 4),
                        composerImpl, 0, 0, 65533
                    )
                }
                composerImpl.t(false)
                val actionButton = (state.value as PriorityTimelineTileViewModel).actionButton
                composerImpl.V(-1488238981)
                // The action button gets 16 as its second padding value and
                // PriorityTileComposables.buttonContent as its content.
                if (actionButton != null) {
                    val buttonModifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, 16f, 0.0f, 0.0f, 13)
                    VMDButtonKt.VMDButton_TC8WvNY(
                        buttonModifier, actionButton, null, false, null, null, null, PriorityTileComposables.buttonContent,
                        composerImpl, 12582918, 124
                    )
                }
                // One k2.g_2.u call follows for each of the two nested layout nodes opened above:
                // first the column, then the box.
                k2.g_2.u(composerImpl, false, false, true, false)
                k2.g_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            composerImpl.v()?.d = TileRestartLambdas(priorityTimelineTileViewModel, changed, 18)
        }

        // Writes a field header followed by a length placeholder and returns the position after it.
        @JvmStatic
        fun writeFieldStart(item: Parcel, parcelelement: Int): Int {
            // The header keeps field in the low 16 bits and sets the high 16 bits to ones through
            // -0x10000; e.g. field 3 becomes 0xFFFF0003.
            item.writeInt(parcelelement or -0x10000)
            // Placeholder for the byte length. writeFieldEnd overwrites it and expects it to sit
            // immediately before the returned position.
            item.writeInt(0)
            return item.dataPosition()
        }

        /**
         * Shows the rooms detail inside AppTheme with a pager whose page count comes from the
         * pager view model. ScrollToSelectedRoom is tied to selectedIndex, and
         * SelectedRoomObserver to the pager state.
         */
        @JvmStatic
        fun RoomsDetail(
            roomsDetailViewModel: RoomsDetailViewModel, composer: U.m_2, changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(858760972)
            val dirty =
                if ((changed and 6) == 0) (if (composerImpl.i(roomsDetailViewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state = ViewModelExtensionsKt.observeAsState(roomsDetailViewModel, null, composerImpl, dirty and 0xe, 1)
                // state.value is cast to RoomsDetailViewModelImpl to reach pagerViewModel, whose
                // state is observed as well.
                val pagerViewModelState = ViewModelExtensionsKt.observeAsState(
                    (state.value as RoomsDetailViewModelImpl).pagerViewModel, null, composerImpl, 0, 1
                )
                composerImpl.V(-654927109)
                // The page-count lambda is rebuilt on the first pass or when g() reports a change
                // in pagerViewModelState, so the pager reads counts through the latest state
                // object.
                val pagerStateChanged = composerImpl.g(pagerViewModelState)
                var pageCount = composerImpl.K()
                val empty = l_2.a
                if (pagerStateChanged || pageCount == empty) {
                    pageCount = PagerLambdas(pagerViewModelState, 1)
                    composerImpl.h0(pageCount)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val pagerState = H.N_2.a(pageCount as () -> Int, composerImpl)
                AppThemeKt.AppTheme(
                    false,
                    B7.e_2.L(composerImpl, 397677200, RoomsDetailContent(pagerState, pagerViewModelState, state, 0)),
                    composerImpl, 48
                )
                // selectedIndex is passed to U.N_2.b with ScrollToSelectedRoom, and pagerState
                // with SelectedRoomObserver. Both objects are rebuilt only when pagerState or
                // state changes.
                val selectedIndex = (state.value as RoomsDetailBaseViewModel).selectedIndex
                composerImpl.V(-654899195)
                val scrollKeysChanged = composerImpl.g(pagerState) or composerImpl.g(state)
                var scrollEffect = composerImpl.K()
                if (scrollKeysChanged || scrollEffect == empty) {
                    scrollEffect = ScrollToSelectedRoom(pagerState, state, null)
                    composerImpl.h0(scrollEffect)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                U.N_2.b(composerImpl, selectedIndex, scrollEffect as Function2<Any?, Any?, Any?>)
                composerImpl.V(-654895520)
                val observerKeysChanged = composerImpl.g(pagerState) or composerImpl.g(state)
                var pageObserver = composerImpl.K()
                if (observerKeysChanged || pageObserver == empty) {
                    pageObserver = SelectedRoomObserver(pagerState, state, null)
                    composerImpl.h0(pageObserver)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                U.N_2.b(composerImpl, pagerState, pageObserver as Function2<Any?, Any?, Any?>)
            }
            composerImpl.v()?.d = RestartLambda(roomsDetailViewModel, changed, 21)
        }

        // Back-patches the length placeholder written by writeFieldStart.
        @JvmStatic
        fun writeFieldEnd(item: Parcel, start: Int) {
            val end = item.dataPosition()
            val length = end - start
            // E.g. if writeFieldStart returned 108 and 20 bytes followed, end is 128. 20 is then
            // written at 104 and the position returns to 128 for further writes.
            item.setDataPosition(start - Int.SIZE_BYTES)
            item.writeInt(length)
            item.setDataPosition(end)
        }

        /**
         * Derives a parent group's status from its subgroups: 0 as soon as one subgroup is 0,
         * otherwise the parent's own status when every subgroup is always active (or, without
         * always-active ones, all are unset), else 1.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun computeGroupStatus(
            jsonObject: JSONObject,
            getInt: Int,
            optString: JSONObject,
            parentId: Boolean,
            getJSONArray: d_2?,
            length: e_2?,
        ): Int {
            // optString is the parent group object; a missing SubGroups array throws JSONException
            // to the caller.
            val jsonArray = optString.getJSONArray("SubGroups")
            var groupAlwaysActiveCount = 0
            var group2ConsentCount = 0
            for (subGroupCount in 0 until jsonArray.length()) {
                val status = jsonArray.getJSONObject(subGroupCount)
                val id = status.optString("Status", "")
                // Status values starting with always count in both tallies and skip the lookup.
                if (id.startsWith("always")) {
                    group2ConsentCount++
                    groupAlwaysActiveCount++
                } else {
                    val subGroupId: String = status.optString("CustomGroupId", "-1")
                    // The legitimate-interest lookup needs parentId true and both helpers present.
                    // Otherwise the status is read from jsonObject by subgroup id, with -1 as the
                    // id when CustomGroupId is absent.
                    val subGroupStatus = if (parentId && getJSONArray != null && length != null) {
                        val legIntObject = d_2.q(subGroupId)
                        getJSONArray.a(
                            legIntObject,
                            "purposeLegitimateInterests",
                            "active",
                            length,
                            false
                        )
                    } else {
                        // An id absent from jsonObject counts as -1, the same as a stored negative
                        // status.
                        if (jsonObject.has(subGroupId)) {
                            jsonObject.getInt(subGroupId)
                        } else {
                            -1
                        }
                    }
                    // Positive statuses add to neither tally, so a single subgroup at 1 leads to a
                    // result of 1 unless another subgroup is 0.
                    if (subGroupStatus == 0) {
                        return 0
                    } else if (subGroupStatus < 0) {
                        groupAlwaysActiveCount++
                    }
                }
            }
            // E.g. subgroup A missing plus subgroup C always give counts 1 and 2 out of 2, so the
            // result is 1. Two missing subgroups give 2 of 2 and return getInt, and an empty
            // SubGroups array also returns getInt.
            return if (group2ConsentCount > 0) {
                if (group2ConsentCount == jsonArray.length()) getInt else 1
            } else if (groupAlwaysActiveCount == jsonArray.length()) {
                getInt
            } else {
                1
            }
        }

        /**
         * Packs value into the high 16 bits next to field in the low 16. E.g. field 2 and value 5
         * give 0x00050002; any bits of value above the low 16 are shifted out.
         */
        @JvmStatic
        fun writeInt(parcel: Parcel, field: Int, value: Int) {
            parcel.writeInt(field or (value shl 16))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun updateLegitimateInterest(
            legitimateInterest: Int,
            confirmInterest: Int,
            id: String,
            legitimateInt: JSONObject,
        ) {
            // Nothing changes when legitimateInt lacks purposeLegitimateInterests, as with a newly
            // created empty JSONObject.
            if (legitimateInt.has("purposeLegitimateInterests")) {
                val purposeJSONObj = legitimateInt.getJSONObject("purposeLegitimateInterests")
                // A negative current value is never overwritten, and an equal value needs no
                // change.
                if (legitimateInterest >= 0 && legitimateInterest != confirmInterest) {
                    // The key is d_2.q(id), the same key updateParentLegitimateInterests uses to
                    // read the current value.
                    purposeJSONObj.put(d_2.q(id), confirmInterest)
                    legitimateInt.put("purposeLegitimateInterests", purposeJSONObj)
                    OTLogger.c(
                        "OneTrust",
                        3,
                        "setting LI status of $id to ${confirmInterest}as per status configured for its subgroups"
                    )
                }
            }
        }

        /**
         * prefix and message are joined with no separator before being passed to OTLogger.c with
         * the tag and level.
         */
        @JvmStatic
        fun logMessage(level: Int, prefix: String, message: String, tag: String) {
            OTLogger.c(tag, level, StringBuilder(prefix).append(message).toString())
        }

        /**
         * getJSONArray holds the saved statuses by group id and is changed in place;
         * group3ConsentCount is the array of groups.
         */
        @JvmStatic
        fun updateParentConsent(
            context: Context,
            group3ConsentCount: JSONArray,
            getJSONArray: JSONObject,
        ) {
            try {
                for (parentGroupIndex in 0 until group3ConsentCount.length()) {
                    val subGroupCount = group3ConsentCount.getJSONObject(parentGroupIndex)
                    // The two has checks run first, so only groups with SubGroups and
                    // CustomGroupId need a Status. A Status containing always excludes the group.
                    if (subGroupCount.has("SubGroups") && subGroupCount.has("CustomGroupId") && !subGroupCount.getString(
                            "Status"
                        )
                            .contains("always")
                    ) {
                        val subGroupID: String = subGroupCount.getString("CustomGroupId")
                        // computedGroupStatus is the saved status read from getJSONArray. It is
                        // passed both as the fallback to computeGroupStatus and as the current
                        // value to updateConsentStatus.
                        val computedGroupStatus = getJSONArray.getInt(subGroupID)
                        updateConsentStatus(
                            getJSONArray,
                            subGroupID,
                            computeGroupStatus(
                                getJSONArray,
                                computedGroupStatus,
                                subGroupCount,
                                false,
                                null,
                                null
                            ),
                            computedGroupStatus,
                            context
                        )
                    }
                }
            } catch (e: JSONException) {
                // A JSONException at any group, for example a parent id missing from getJSONArray,
                // stops the rest of the loop; updates already made stay in getJSONArray.
                r_2.y("error while setting default consent status of parent category,err: ", e, "OneTrust", 6)
            }
        }

        @JvmStatic
        fun saveParentConsentStatus(
            oTPublishersHeadlessSDK: String,
            parentId: Boolean,
            groups: JSONObject?,
            eCidAuthTokenExpiryDurationInMinutes: e_2,
            context: Context,
        ) {
            // Saved statuses default to an empty JSON object when nothing is stored.
            val savedConsentStatus = eCidAuthTokenExpiryDurationInMinutes.b().getString(
                "OTT_CONSENT_STATUS", "{}"
            )
            try {
                val consentStatusObject = JSONObject(savedConsentStatus)
                val groupsArray = JSONObject(oTPublishersHeadlessSDK).getJSONArray("Groups")
                // PAllowLI counts as false when groups is null; a groups object without PAllowLI
                // throws and ends up in the catch below.
                val purposeLIAllow = groups?.getBoolean("PAllowLI") ?: false
                if (groupsArray != null && groupsArray.length() > 0) {
                    updateParentConsent(context, groupsArray, consentStatusObject)
                    // The legitimate-interest roll-up runs after the consent roll-up, only when
                    // both parentId and PAllowLI are true, and stores its result under its own
                    // key.
                    if (parentId && purposeLIAllow) {
                        updateParentLegitimateInterests(
                            groupsArray,
                            d_2(context),
                            eCidAuthTokenExpiryDurationInMinutes
                        )
                    }
                }
                // The consent JSON is written back even when no status changed. apply() updates
                // the in-memory preferences at once and writes to disk asynchronously.
                eCidAuthTokenExpiryDurationInMinutes.b().edit().putString(
                    "OTT_CONSENT_STATUS",
                    consentStatusObject.toString()
                ).apply()
            } catch (e: JSONException) {
                // A JSONException here comes from parsing or from reading PAllowLI, before any
                // update, and it skips the write-back.
                r_2.y("error while setting default status of parent category,err: ", e, "OneTrust", 6)
            }
        }

        @JvmStatic
        fun updateParentLegitimateInterests(
            groupsArray: JSONArray,
            string: d_2,
            allowLI: e_2,
        ) {
            try {
                val listContainer = allowLI.b().getString(
                    "OTT_IAB_CONSENTABLE_PURPOSES", ""
                )
                // When c_2.j returns true, a new empty JSONObject is used. It lacks
                // purposeLegitimateInterests, so updateLegitimateInterest changes nothing in it.
                val newContainer = if (com.lansano.otpublishers.headless.Internal.c_2.j(listContainer)) {
                    JSONObject()
                } else {
                    JSONObject(listContainer)
                }

                for (parentGroupPosition in 0 until groupsArray.length()) {
                    val getJSONObject = groupsArray.getJSONObject(parentGroupPosition)

                    // Unlike updateParentConsent, groups whose Status contains always are not
                    // skipped here.
                    if (getJSONObject.has("SubGroups")) {
                        val parentGroupId: String = getJSONObject.optString("CustomGroupId", "-1")
                        // The parent's current value is read through the d_2 helper.
                        // computeGroupStatus then runs in its legitimate-interest mode, where the
                        // empty JSONObject passed in is never read.
                        val currentInterest = string.a(
                            d_2.q(parentGroupId),
                            "purposeLegitimateInterests",
                            "active",
                            allowLI,
                            false
                        )
                        updateLegitimateInterest(
                            currentInterest,
                            computeGroupStatus(
                                JSONObject(),
                                currentInterest,
                                getJSONObject,
                                true,
                                string,
                                allowLI
                            ),
                            parentGroupId,
                            newContainer,
                        )
                    }
                }
                // The container is saved even when nothing in it changed.
                allowLI.b().edit().putString(
                    "OTT_IAB_CONSENTABLE_PURPOSES",
                    newContainer.toString()
                ).apply()
            } catch (e: JSONException) {
                r_2.y("error while setting default LI status of parent category,err: ", e, "OneTrust", 6)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun updateConsentStatus(
            consentStatusObject: JSONObject,
            id: String,
            groupStatus: Int,
            currentSavedStatus: Int,
            context: Context,
        ) {
            // Only a non-negative saved status that differs from groupStatus triggers an update.
            // E.g. saved 1 with computed 0 writes 0, while a saved -1 is left alone.
            if (currentSavedStatus >= 0 && currentSavedStatus != groupStatus) {
                // This put changes only the in-memory object; saveParentConsentStatus stores it
                // afterwards.
                consentStatusObject.put(id, groupStatus)
                OTLogger.c(
                    "OneTrust",
                    3,
                    "setting consent status of $id to ${groupStatus}as per status configured for its subgroups"
                )
                OTLogger.c("OTT_CONSENT_STATUS", 3, "Updating SDK status of the parent category.")
                val sdkListHelper = h_2(context)
                // A status of 1 passes true for every SDK of the group; any other status passes
                // false.
                val redirectGroups: Boolean = groupStatus == 1
                val sdkIds = sdkListHelper.f(id)
                var updated = false
                // A JSONException for one SDK is logged and the loop continues, so one bad entry
                // does not block the others.
                for (index in 0 until sdkIds.length()) {
                    try {
                        sdkListHelper.h(sdkIds.get(index).toString(), redirectGroups)
                        updated = true
                    } catch (e: JSONException) {
                        r_2.w("Error while Updating consent of SDK ", e, "SdkListHelper", 6)
                    }
                }
                // The status map is refreshed only if at least one SDK update succeeded.
                if (updated) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    val sharedPref = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        0
                    )
                    val preferences = app.support.E_2.o(context)
                    // When r_2.x returns true for OT_ENABLE_MULTI_PROFILE, the map is read from
                    // the preferences that Preferences.h_2 builds for the active profile id;
                    // otherwise it is read from the default-user file.
                    val sharedPrefs: SharedPreferences = if (r_2.x(false, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                        val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                        com.lansano.otpublishers.headless.Internal.Preferences.h_2(context, sharedPref, activeProfileId)
                    } else sharedPref
                    sdkListHelper.g(sharedPrefs.getString("OT_INTERNAL_SDK_STATUS_MAP", ""))
                }
            }
        }

        /**
         * Joins the method name, the parameter strings from Db.p1_2.a inside parentheses with no
         * separator between them, and the return type's desc.
         */
        @JvmStatic
        fun getMethodSignature(m: Method): String =
            m.name +
                    m.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = Db.p1_2.a) +
                    m.returnType.desc

        @JvmStatic
        fun appendAlternatives(builder: Fc.y_2, otherFormats: Array<(Fc.y_2) -> Unit>, primaryFormat: (Fc.y_2) -> Unit) {
            if (builder !is Fc.b_2) {
                throw IllegalStateException("impossible")
            }
            // copyOf gives c a separate array, so later changes to the caller's otherFormats don't
            // reach it.
            builder.c(otherFormats.copyOf(), primaryFormat)
        }

        @JvmStatic
        fun basicAuthHeader(username: String, password: String): String {
            val creds = String.format("%s:%s", username, password)
            return try {
                // Characters outside ISO-8859-1 are replaced during encoding instead of raising an
                // error. The bytes are then encoded by jd.l_2.l(...).a() and prefixed with Basic.
                val encodedCredsBytes = creds.toByteArray(charset("ISO-8859-1"))
                val encodedCredsString = jd.l_2.l(encodedCredsBytes).a()
                "Basic $encodedCredsString"
            } catch (e: UnsupportedEncodingException) {
                // ISO-8859-1 is always available
                throw AssertionError()
            }
        }

        /**
         * Computes an offset from the pager's position, using the visible page whose a equals
         * scrollPosition.b.h().
         */
        @JvmStatic
        fun currentPageScrollOffset(pagerState: H.J_2, pageSize: Int): Int {
            val visiblePages = pagerState.i().a
            val size = visiblePages.size
            val scrollPosition = pagerState.e
            var currentPageInfo: H.h_2? = null
            for (index in 0 until size) {
                val page = visiblePages[index] as H.h_2
                // When no visible page matches, pageOffset is 0.
                if ((page as H.g_2).a == scrollPosition.b.h()) {
                    currentPageInfo = page
                    break
                }
            }
            val pageOffset = if (currentPageInfo != null) (currentPageInfo as H.g_2).m else 0
            // With pageSize 0, fraction equals c.h(), so the first term becomes zero and only
            // -pageOffset reaches vb.c_2.b.
            val fraction = if (pageSize == 0) scrollPosition.c.h() else -pageOffset.toFloat() / pageSize
            // E.g. pageSize 1000, pageOffset -250 and c.h() 0.3 give fraction 0.25, so (0.3 -
            // 0.25) x 1000 + 250 = 300 reaches vb.c_2.b, and the result is its negation.
            return -vb.c_2.b((scrollPosition.c.h() - fraction) * pageSize - pageOffset)
        }

        @JvmStatic
        fun appendChar(builder: Fc.y_2, value: Char) {
            builder.b(value.toString())
        }

        @JvmStatic
        fun decodeWith(decoder: Oc.e_2, deserializer: Lc.a_2): Any? = deserializer.d(decoder)

        /**
         * Draws each paragraph in multiParagraph.h in order, using the same brush, alpha, shadow,
         * decoration, draw style and blend mode for all of them.
         */
        @JvmStatic
        fun drawParagraphs(
            multiParagraph: J0.h_2,
            canvas: m0.t_2,
            brush: m0.r_2,
            alpha: Float,
            shadow: k0_2,
            decoration: w_2,
            drawStyle: o0.g_2,
            blendMode: Int,
        ) {
            val paragraphInfos = multiParagraph.h
            val size = paragraphInfos.size
            // The moves add up and nothing here moves the canvas back, so after the loop it stays
            // offset by the sum of all paragraph heights.
            for (index in 0 until size) {
                val info = paragraphInfos[index] as J0.l_2
                (info.a as J0.a_2).f(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
                // Move down by the paragraph's height before drawing the next one
                canvas.o(0.0f, (info.a as J0.a_2).b())
            }
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second
    }

}

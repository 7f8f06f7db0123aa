/*
 * Gathers static helpers in the companion of an abstract class whose own part only turns
 * computeValue() into a string. Most helpers are Compose functions that turn a view model or
 * parameters into UI, and they share one pattern: open a group with a constant key, merge the
 * caller's changed bits with the composer's checks into dirty, either skip or emit content, then
 * give the scope returned by v() a lambda holding the same arguments. The rest clamp sizes packed
 * into the two 32-bit halves of a long against constraints, measure spanned text, probe image
 * streams with a parser list, check reflective access, look up serializers, scan strings and copy
 * buffers. The only shared mutable state that code here touches is the dynamite loader pair, which
 * getDynamiteClassLoader fills under the class lock.
 */
package helpers

import A.Q0_2
import A.w_2

import C0.b0_2

import Db.A_2
import Db.r1_2

import E.I0_2
import E.t0_2

import G.O_2
import G.Y_2
import G.j0_2

import J8.n1_2

import L.k0_2

import O.V_2
import O.b4_2
import O.e0_2
import O.g0_2
import O.p0_2
import O.q0_2
import O.r0_2
import O.s_2
import O.v0_2

import P1.y_2

import P3.x_2

import P4.e_2

import Pc.u0_2

import U.A0_2
import U.D0_2
import U.M_2
import U.N_2
import U.S0_2
import U.c0_2
import U.m_2
import U.n_2
import U.p1_2
import U.q1_2
import U.v_2
import U.x0_2

import U5.m1_2

import actionbutton.ActionButtonViewModel
import actionbuttonimpl.ActionButtonViewModelImpl

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleViewKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt

import common.ImageComponents
import common.SystemBarsEffectLambda

import contentlambdas.ObservedStateLambda

import destination.DestinationInfoViewModel
import destination.DestinationTelephoneCardViewModel

import destinationlambdas.DestinationRestartLambda

import effectlambdas.IndexedRestartLambda

import app.meal.FlightMealDetailsViewModel
import flightmeal.FlightMealDetailsViewModelImpl

import g0.o_2
import g0.p_2

import collections.B_2
import collections.J_2
import collections.L_2

import io.ktor.utils.io.core.InsufficientSpaceException

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

import app.graphics.l0_2
import app.graphics.z_2

import operationlambdas.OperationMessageRestartLambda

import operation.message.OperationMessageViewModel
import operationmessage.OperationMessageViewModelImpl

import screenlambdas.ActionButtonContentLambda
import screenlambdas.FlightMealRestartLambda
import screenlambdas.ViewModelRestartLambda

import statelambdas.ObservedStateContentLambda

import app.typography.AppColors
import theme.FontWeightToken
import app.typography.TextStyles
import theme.Theme
import theme.TypographyToken

import viewmodels.HideableViewModel

import z.E0_2

import z0.W_2

/**
 * Subclasses supply computeValue; no other instance state is used by the helpers, which all live
 * in the companion.
 */
abstract class ComposeUiHelpers {
    @JvmField
    val variant: Int = 20

    abstract fun computeValue(): Any

    /**
     * With variant holding 20, toString returns the text of computeValue(), so it fails in the
     * same way computeValue fails.
     */
    override fun toString(): String =
        when (variant) {
            20 -> computeValue().toString()

            else -> super.toString()
        }

    companion object {
        /**
         * Cached result of getDynamiteClassLoader. It stays null until a lookup reads a non-null
         * loader, so a null here makes the next call look again.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read. Once set it is reused, and the thread group
         * search in getDynamiteClassLoader is not repeated.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        @JvmField
        var imageBitmap: m0.e_2? = null

        @JvmField
        var canvas: m0.c_2? = null

        @JvmField
        var canvasDrawScope: o0.a_2? = null

        /**
         * Emits a VMDButton for the view model with ActionButtonContentLambda as content. The
         * modifier chain starts from the companion modifier and adds K.g_2.a(12f), 52f and the
         * surface color from the g0_2.a local, and the same shape goes to the background call.
         */
        @JvmStatic
        fun ActionButton(viewModel: ActionButtonViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(-492297359)
            // The view model owns the slot under mask 6. When the caller left it at 0, the
            // composer check i decides: dirty becomes 4 when it returns true and 2 when false.
            // Example: changed 0 and a false check give 2; changed 6 is kept as 6.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewModel)) 4 else 2) or changed else changed
            // (dirty and 3) == 2 holds for 2 and 6, so the body is skipped only for an unchanged
            // slot and when B() returns true; a value of 4 always runs the body.
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // The cast requires the impl class; any other ActionButtonViewModel throws
                // ClassCastException here rather than being drawn.
                val buttonViewModel = viewModel as ActionButtonViewModelImpl
                val modifierCompanion = g0.m_2.a
                val heightModifier = androidx.compose.foundation.layout.c_2.f(
                    com.lansano.otpublishers.headless.UI.extensions.h_2.h(modifierCompanion, K.g_2.a(12f)),
                    52f, 0.0f, 2
                )
                val modifier = androidx.compose.foundation.e_2.b(
                    heightModifier,
                    AppColors.surfaceColor(composerImpl.l(g0_2.a) as e0_2),
                    m0.g0_2.a
                )
                val content: c0.b_2 = B7.e_2.L(composerImpl, -1845143524, ActionButtonContentLambda(viewModel))
                VMDButtonKt.VMDButton_TC8WvNY(
                    modifier, buttonViewModel.button, null, false, null, null, null, content, composerImpl,
                    12582912, 124
                )
            }
            // The lambda stores the original changed, not dirty, along with the fixed index 24;
            // every composable below ends the same way with its own lambda type and index.
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = ViewModelRestartLambda(viewModel, changed, 24)
            }
        }

        /**
         * Throws IllegalArgumentException carrying message, which may be null, when condition is
         * false, and returns normally otherwise.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * A null value raises NullPointerException with a fixed message, not
         * IllegalArgumentException, because it goes through checkNotNull.
         */
        @JvmStatic
        fun checkArgumentNotNull(value: Any?) {
            checkNotNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /** Returns the class discriminator of the descriptor, or the one configured on the json instance. */
        @JvmStatic
        fun classDiscriminator(descriptor: Nc.p_2, json: Qc.b_2): String {
            // Annotations are read in list order and the first Qc.g_2 wins, so duplicates after it
            // are ignored; an empty list falls through to json.a.j.
            for (annotation in descriptor.annotations) {
                if (annotation is Qc.g_2) {
                    return annotation.discriminator
                }
            }
            return json.a.j
        }

        /**
         * Builds the eight switch colors from three base colors of the g0_2.a local, inside a
         * group opened by V and closed by t(false).
         */
        @JvmStatic
        fun switchColors(composer: m_2): v0_2 {
            val composerImpl = composer as n_2
            composerImpl.V(-1032127534)
            val colorsLocal: q1_2 = g0_2.a
            // The checked thumb color is unwrapped from the d state of the colors object; the
            // unchecked thumb and track bases come from f() and c().
            val checkedThumbColor = ((composerImpl.l(colorsLocal) as e0_2).d.value as z_2).a
            val uncheckedThumbColor = (composerImpl.l(colorsLocal) as e0_2).f()
            val uncheckedTrackColor = (composerImpl.l(colorsLocal) as e0_2).c()
            // Both disabled checked colors are computed from checkedThumbColor with the same
            // J5.a_2.y value over the same f() color, so they start equal; only the 0.54f passed
            // to z_2.b below sets the track apart from the thumb.
            val disabledCheckedThumbColor = m0.g0_2.k(
                z_2.b(checkedThumbColor, J5.a_2.y(composerImpl, 6)),
                (composerImpl.l(colorsLocal) as e0_2).f()
            )
            val disabledCheckedTrackColor = m0.g0_2.k(
                z_2.b(checkedThumbColor, J5.a_2.y(composerImpl, 6)),
                (composerImpl.l(colorsLocal) as e0_2).f()
            )
            val disabledUncheckedThumbColor = m0.g0_2.k(
                z_2.b(uncheckedThumbColor, J5.a_2.y(composerImpl, 6)),
                (composerImpl.l(colorsLocal) as e0_2).f()
            )
            val disabledUncheckedTrackColor = m0.g0_2.k(
                z_2.b(uncheckedTrackColor, J5.a_2.y(composerImpl, 6)),
                (composerImpl.l(colorsLocal) as e0_2).f()
            )
            // Arguments pair each thumb with its track: checked thumb, checked track through z_2.b
            // at 0.54f, unchecked thumb, unchecked track at 0.38f, then the four disabled values
            // in the same order with the same factors.
            val colors = v0_2(
                checkedThumbColor, z_2.b(checkedThumbColor, 0.54f), uncheckedThumbColor,
                z_2.b(uncheckedTrackColor, 0.38f), disabledCheckedThumbColor,
                z_2.b(disabledCheckedTrackColor, 0.54f), disabledUncheckedThumbColor,
                z_2.b(disabledUncheckedTrackColor, 0.38f), null
            )
            // Closes the group opened by V at the top. Each V call in this method and in
            // MaterialButton is matched by one t(false), so keep them paired when editing.
            composerImpl.t(false)
            return colors
        }

        /**
         * size carries the width in its high 32 bits and the height in the low 32 bits, the same
         * layout isSatisfiedBy reads. The width goes to zb.j.g with the j and h values of
         * constraints and the height with i and g, then X4.c_2.g repacks both. Example: width 300
         * and height 40 arrive as 0x0000012C00000028.
         */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            return X4.c_2.g(
                zb.j.g((size shr 32).toInt(), W0.b_2.j(constraints), W0.b_2.h(constraints)),
                zb.j.g((size and 0xffffffffL).toInt(), W0.b_2.i(constraints), W0.b_2.g(constraints))
            )
        }

        /**
         * Each of the four values of otherConstraints goes to zb.j.g with the range of constraints
         * on its own axis: both width values against j and h, both height values against i and g.
         * createConstraints then checks the four results and throws if they break its rules.
         */
        @JvmStatic
        fun constrainConstraints(constraints: Long, otherConstraints: Long): Long {
            return createConstraints(
                zb.j.g(W0.b_2.j(otherConstraints), W0.b_2.j(constraints), W0.b_2.h(constraints)),
                zb.j.g(W0.b_2.h(otherConstraints), W0.b_2.j(constraints), W0.b_2.h(constraints)),
                zb.j.g(W0.b_2.i(otherConstraints), W0.b_2.i(constraints), W0.b_2.g(constraints)),
                zb.j.g(W0.b_2.g(otherConstraints), W0.b_2.i(constraints), W0.b_2.g(constraints))
            )
        }

        /**
         * Passes height to zb.j.g with the i and g values of constraints, the same pair
         * constrainSize uses for the low half.
         */
        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            return zb.j.g(height, W0.b_2.i(constraints), W0.b_2.g(constraints))
        }

        /**
         * Passes width to zb.j.g with the j and h values of constraints, the same pair
         * constrainSize uses for the high half.
         */
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return zb.j.g(width, W0.b_2.j(constraints), W0.b_2.h(constraints))
        }

        /** Looks up a system emoji font provider and builds a config for it, or returns null if none is found. */
        @JvmStatic
        fun createEmojiCompatConfig(context: Context): y_2? {
            val configFactory = P1.c_2(null)
            val packageManager = context.packageManager
            m1_2.F(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val helper = configFactory.a
            val iterator = helper.c(packageManager, intent).iterator()
            // The loop ends with providerInfo set to the first resolved entry that passes the flag
            // test, or null when the results run out. Entries that give no ProviderInfo are
            // skipped, and if the last one found is not a system app the result is still null.
            var providerInfo: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    providerInfo = null
                    break
                }
                providerInfo = helper.a(iterator.next() as ResolveInfo)
                if (providerInfo == null) {
                    continue
                }
                val applicationInfo: ApplicationInfo? = providerInfo.applicationInfo
                // Only providers from system apps are accepted.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            // fontRequest stays null when no provider was found or its package could not be looked
            // up, and the method then returns null instead of building y_2.
            val fontRequest: y1.c_2?
            if (providerInfo != null) {
                fontRequest = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // Every signature is turned into its bytes and all go into one list wrapped as
                    // a single certificate set, so a package with three signatures gives one set
                    // of three entries.
                    val signatures: Array<Signature> = helper.b(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList(certificates)
                    y1.c_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    // NameNotFoundException from the signature lookup is logged with Log.wtf under
                    // the emoji2 tag and becomes a null request instead of a thrown error.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            return if (fontRequest != null) y_2(context, fontRequest) else null
        }

        /**
         * Reads a local value through a modifier node. It throws IllegalStateException while the
         * node's a.E_3 flag is false, so it must only run while that flag is set; otherwise the M
         * map of m1_2.h0(node) is searched for local with U.z_2.a. A node that is not an o_2
         * throws ClassCastException.
         */
        @JvmStatic
        fun currentValueOf(node: B0.k_2, local: A0_2): Any? {
            if (!(node as o_2).a.E_3) {
                throw IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val localMap = m1_2.h0(node).M as c0.d_2
            return U.z_2.a(localMap, local)
        }

        /** Measures the text bounds, applying metric affecting spans of the given range. */
        @JvmStatic
        fun getCharSequenceBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // Starting the search at start - 1 lets a span that begins exactly at start count.
                // When the first transition found is end itself, no metric affecting span changes
                // inside the range and the plain measurement at the bottom is used.
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val spanBounds = Rect()
                    val spanPaint = TextPaint()
                    var position = start
                    // The range is cut at each span transition, each run is measured with its own
                    // paint and the runs are laid side by side. Example: runs 30 and 45 wide give
                    // a right edge of 75, with left staying 0.
                    while (position < end) {
                        val nextSpanTransition = text.nextSpanTransition(position, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(position, nextSpanTransition, MetricAffectingSpan::class.java)
                        // spanPaint is reset from paint for every run, so one run's span effects
                        // never carry over into the next.
                        spanPaint.set(paint)
                        for (span in spans) {
                            // A span whose start equals its end covers no text and does not change
                            // the measure state.
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(spanPaint)
                            }
                        }
                        // Below API 29 the text is flattened with toString before getTextBounds,
                        // so the spans affect that call only through the spanPaint changes made
                        // above.
                        if (Build.VERSION.SDK_INT >= 29) {
                            K0.h_2.a(spanPaint, text, position, nextSpanTransition, spanBounds)
                        } else {
                            spanPaint.getTextBounds(text.toString(), position, nextSpanTransition, spanBounds)
                        }
                        // bounds starts as an empty Rect at zero, so in the result top is at most
                        // 0 and bottom at least 0, even when every run lies fully above or below
                        // the baseline.
                        val right = bounds.right
                        bounds.right = spanBounds.width() + right
                        bounds.top = Math.min(bounds.top, spanBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
                        position = nextSpanTransition
                    }
                    return bounds
                }
            }
            // No span transition inside the range: one measurement with the caller's paint.
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                K0.h_2.a(paint, text, start, end, bounds)
            } else {
                paint.getTextBounds(text.toString(), start, end, bounds)
            }
            return bounds
        }

        /**
         * Tries each parser in list order on the same stream and returns the first result other
         * than -1. It returns -1 when the stream is null, the list is empty or no parser finds a
         * value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(parsers: List<*>, inputStream: InputStream?, arrayPool: J3.b_2): Int {
            if (inputStream == null) {
                return -1
            }
            var stream: InputStream = inputStream
            // Streams without mark support are wrapped in x_2 with the array pool so that the mark
            // and reset calls below can work.
            if (!stream.markSupported()) {
                stream = x_2(stream, arrayPool)
            }
            // The mark limit is 5,242,880 bytes (5 MiB); InputStream only promises a working reset
            // when fewer bytes than this were read since the mark.
            stream.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as F3.c_2
                val orientation = try {
                    parser.b(stream, arrayPool)
                } catch (e: Throwable) {
                    // Resetting before the rethrow leaves the stream at the mark for the caller
                    // even when a parser fails.
                    stream.reset()
                    throw e
                }
                if (orientation != -1) {
                    stream.reset()
                    return orientation
                }
                // Reset after every unsuccessful parser so the next one starts reading from the
                // same mark.
                stream.reset()
            }
            return -1
        }

        /**
         * Same scheme as getOrientation, with ImageType.UNKNOWN in place of -1: the first type
         * other than UNKNOWN from a parser's c wins, and the stream is reset after every attempt
         * and before any rethrow.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(parsers: List<*>, inputStream: InputStream?, arrayPool: J3.b_2): ImageType {
            if (inputStream == null) {
                return ImageType.UNKNOWN
            }
            var stream: InputStream = inputStream
            if (!stream.markSupported()) {
                stream = x_2(stream, arrayPool)
            }
            stream.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as F3.c_2
                val type = try {
                    parser.c(stream)
                } catch (e: Throwable) {
                    stream.reset()
                    throw e
                }
                if (type != ImageType.UNKNOWN) {
                    stream.reset()
                    return type
                }
                stream.reset()
            }
            return ImageType.UNKNOWN
        }

        /** Returns whether every Java member behind the callable is accessible. */
        @JvmStatic
        fun isAccessible(callable: Ab.c_2<*>): Boolean {
            // The branches are tested in this order, so an Ab.m_2 takes this first branch, which
            // also checks the setter, and never reaches the Ab.x_2 branch below.
            if (callable is Ab.m_2<*>) {
                val property = callable as Ab.x_2<*>
                val field: AccessibleObject? = Cb.a_2.a(property)
                // A null member from Cb.a_2 does not fail the check; only a non-null member whose
                // isAccessible is false makes the result false.
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = Cb.a_2.b(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter: AccessibleObject? = Cb.a_2.b(callable.setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else if (callable is Ab.x_2<*>) {
                val field: AccessibleObject? = Cb.a_2.a(callable)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = Cb.a_2.b(callable.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            } else if (callable is Ab.q_2<*>) {
                // This branch and the next both check the field behind h() and the method of the
                // callable as an Ab.g_2; the cast throws ClassCastException if the callable is not
                // also an Ab.g_2.
                val field: AccessibleObject? = Cb.a_2.a(callable.h())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method: AccessibleObject? = Cb.a_2.b(callable as Ab.g_2<*>)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else if (callable is Ab.h_2<*>) {
                val field: AccessibleObject? = Cb.a_2.a(callable.h())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method: AccessibleObject? = Cb.a_2.b(callable as Ab.g_2<*>)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else {
                // A callable that matches none of the earlier types must be an Ab.g_2; otherwise
                // UnsupportedOperationException names it and its class.
                if (callable !is Ab.g_2<*>) {
                    throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass.toString() + ")")
                }
                val method: AccessibleObject? = Cb.a_2.b(callable)
                if (method != null && !method.isAccessible) {
                    return false
                }
                // Beyond the method itself, the member from l().b() counts only when it is an
                // AccessibleObject and the one from j().b() only when it is a Constructor; a null
                // result from r1_2.a skips both checks.
                val callableImpl: A_2<*>? = r1_2.a(callable)
                val defaultMember: Member? = callableImpl?.l()?.b()
                val defaultMethod: AccessibleObject? = if (defaultMember is AccessibleObject) defaultMember else null
                if (defaultMethod != null && !defaultMethod.isAccessible) {
                    return false
                }
                val functionImpl: A_2<*>? = r1_2.a(callable)
                val constructorMember: Member? = functionImpl?.j()?.b()
                val constructor: AccessibleObject? = if (constructorMember is Constructor<*>) constructorMember else null
                if (constructor != null && !constructor.isAccessible) {
                    return false
                }
            }
            return true
        }

        /**
         * Both bounds are inclusive, and the height bounds are read only once the width passes.
         * Example: width 100 and height 50 against widths 0 to 200 and heights 60 to 80 give
         * false, since 50 is below 60.
         */
        @JvmStatic
        fun isSatisfiedBy(constraints: Long, size: Long): Boolean {
            val minWidth = W0.b_2.j(constraints)
            val maxWidth = W0.b_2.h(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = W0.b_2.i(constraints)
                val maxHeight = W0.b_2.g(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        /**
         * Reads the Configuration from the C0.e0_2.a local and keeps the night bits of uiMode
         * under mask 0x30; only UI_MODE_NIGHT_YES, which is 0x20 or 32, gives true, so an
         * undefined night mode counts as light.
         */
        @JvmStatic
        fun isSystemInDarkTheme(composer: m_2): Boolean {
            val configurationLocal: M_2 = C0.e0_2.a
            return (((composer as n_2).l(configurationLocal) as Configuration).uiMode and 0x30) == 32
        }

        /**
         * Shifts the minimum and maximum on each axis by the offset and clamps each result at 0. A
         * maximum of Int.MAX_VALUE is never shifted, so an unbounded axis stays unbounded.
         * Example: widths 10 to 100 with horizontal -20 give 0 to 80, and widths 10 to
         * Int.MAX_VALUE with horizontal 5 give 15 to Int.MAX_VALUE.
         */
        @JvmStatic
        fun offsetConstraints(constraints: Long, horizontal: Int, vertical: Int): Long {
            var minWidth = W0.b_2.j(constraints) + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = W0.b_2.h(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = W0.b_2.i(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = W0.b_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                val offsetHeight = maxHeight + vertical
                maxHeight = if (offsetHeight >= 0) offsetHeight else 0
            }
            // createConstraints checks the shifted values and throws IllegalArgumentException if
            // they break its rules before packing them.
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Bit 1 of mask replaces the horizontal offset with 0 and bit 2 the vertical one. Example:
         * mask 2 with offsets 8 and 12 calls offsetConstraints(constraints, 8, 0).
         */
        @JvmStatic
        fun offsetConstraintsDefault(constraints: Long, horizontal: Int, vertical: Int, mask: Int): Long {
            return offsetConstraints(
                constraints,
                if ((mask and 1) != 0) 0 else horizontal,
                if ((mask and 2) != 0) 0 else vertical
            )
        }

        /** Parses the value clamped to 0..Int.MAX_VALUE, or returns the default value if it is not a number. */
        @JvmStatic
        fun parseClampedInt(defaultValue: Int, value: String?): Int {
            var result = defaultValue
            try {
                // Long.parseLong throws NumberFormatException for null, for non-numeric text and
                // for numbers beyond the Long range, so all of these return defaultValue. By
                // contrast "3000000000" returns Int.MAX_VALUE and "-7" returns 0.
                val parsed = java.lang.Long.parseLong(value)
                if (parsed > 2147483647L) {
                    return Int.MAX_VALUE
                }
                if (parsed < 0L) {
                    return 0
                }
                result = parsed.toInt()
            } catch (e: NumberFormatException) {
                // Not a number: the default value is kept.
            }
            return result
        }

        /**
         * Finds a serializer for type in two stages: first a class-keyed cache, then building one
         * from the class, the module and the serializers of the type arguments. The nullable
         * wrapper n1_2.P is applied only in the second stage; the first stage picks a nullable or
         * non-null cache instead.
         */
        @JvmStatic
        fun serializerByKTypeImpl(module: Sc.c_2, type: Ab.y_2, failOnMissing: Boolean): Lc.a_2<*>? {
            val kClass = u0_2.h(type)
            val isNullable = type.c()
            val arguments = type.arguments
            val typeArguments = ArrayList<Ab.y_2>(B_2.n(arguments, 10))
            for (argument in arguments) {
                // Every type argument must carry a type. A star projection carries none and raises
                // IllegalArgumentException before any lookup.
                val argumentType: Ab.y_2? = argument.b
                if (argumentType == null) {
                    val message = "Star projections in type arguments are not allowed, but had " + argumentType
                    throw IllegalArgumentException(message)
                }
                typeArguments.add(argumentType)
            }
            val empty = typeArguments.isEmpty()
            val emptyList = L_2.a
            val cached: Lc.a_2<*>?
            if (empty) {
                // With no arguments the cache is skipped only when u0_2.g(kClass) holds and
                // module.b returns a serializer for the class; otherwise the nullable cache
                // Lc.i_2.b or the plain Lc.i_2.a is read.
                if (!u0_2.g(kClass) || module.b(kClass, emptyList) == null) {
                    if (isNullable) {
                        cached = Lc.i_2.b.a(kClass)
                    } else {
                        cached = Lc.i_2.a.a(kClass)
                    }
                } else {
                    cached = null
                }
            } else if (!module.c()) {
                val result: Any?
                if (!isNullable) {
                    result = Lc.i_2.c.a(kClass, typeArguments)
                } else {
                    result = Lc.i_2.d.a(kClass, typeArguments)
                }
                // A failed lookup result stands for no cached serializer.
                cached = (if (result is gb.o_2) null else result) as Lc.a_2<*>?
            } else {
                cached = null
            }
            if (cached != null) {
                return cached
            }
            // Fallback order on both paths: a serializer built from the class by Kd.h_2, then
            // module.b, then a new Lc.c_2 when u0_2.g(kClass) holds; if all fail, the method
            // returns null.
            var serializer: Lc.a_2<*>?
            if (typeArguments.isEmpty()) {
                serializer = Kd.h_2.i0(kClass)
                if (serializer == null) {
                    serializer = module.b(kClass, emptyList)
                    if (serializer == null) {
                        serializer = if (u0_2.g(kClass)) Lc.c_2(kClass) else null
                    }
                }
            } else {
                // failOnMissing is passed through to j0; a null result there ends the whole lookup
                // with null before the class is tried.
                val argumentSerializers = Kd.h_2.j0(module, typeArguments, failOnMissing) ?: return null
                serializer = Kd.h_2.c0(kClass, argumentSerializers, A3.n_2(typeArguments, 14))
                if (serializer == null) {
                    serializer = module.b(kClass, argumentSerializers)
                    if (serializer == null) {
                        serializer = if (u0_2.g(kClass)) Lc.c_2(kClass) else null
                    }
                }
            }
            return if (serializer != null) (if (isNullable) n1_2.P(serializer) else serializer) else null
        }

        /**
         * Returns the index of the first character at or after position that occurs in characters,
         * or input.length if there is none. A position at or past the end comes back unchanged,
         * and an empty characters string never matches, so the scan runs to the end. Example:
         * position 0 in "key=value" with "=;" gives 3.
         */
        @JvmStatic
        fun skipUntil(position: Int, input: String, characters: String): Int {
            var index = position
            while (index < input.length && characters.indexOf(input[index]) == -1) {
                index++
            }
            return index
        }

        /**
         * Skips only spaces and tabs; newlines and other whitespace stop the scan. Example: for
         * the text a, colon, space, tab, b, position 2 gives 4.
         */
        @JvmStatic
        fun skipWhitespace(position: Int, input: String): Int {
            var index = position
            while (index < input.length) {
                val character = input[index]
                if (character != ' ' && character != '\t') {
                    break
                }
                index++
            }
            return index
        }

        /**
         * Wraps the three values in Ya.a_2 with no checks; kType may be null.
         */
        @JvmStatic
        fun typeInfoImpl(kClass: Ab.d_2<*>, type: Type, kType: Ab.y_2?): Ya.a_2 {
            return Ya.a_2(kClass, type, kType)
        }

        /**
         * Copies every remaining byte of source into destination from its offset c, or throws
         * InsufficientSpaceException before copying anything when the room up to e is smaller.
         * Example: c 10, e 20 and 12 remaining bytes fail with available 10.
         */
        @JvmStatic
        fun writeFully(destination: cb.c_2, source: ByteBuffer) {
            // remaining is saved before the copy because both copy paths drain source, after which
            // source.remaining() would read 0; the saved count is what destination.a receives at
            // the end.
            val remaining = source.remaining()
            val writePosition = destination.c
            val available = destination.e - writePosition
            if (available < remaining) {
                throw InsufficientSpaceException("buffer content", remaining, available)
            }
            val memory = destination.a
            // Only writable buffers backed by an array take this path, since ByteBuffer.array()
            // throws on read-only buffers. The copy starts at position plus arrayOffset, so a
            // slice of a larger array copies only its own bytes.
            if (source.hasArray() && !source.isReadOnly) {
                val array = source.array()
                val arrayOffset = source.arrayOffset()
                val offset = source.position() + arrayOffset
                val length = source.remaining()
                val wrapped = ByteBuffer.wrap(array, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
                // The copy reads the wrapper, not source, so source's position does not move
                // during it; the position call that follows marks all its bytes as consumed.
                Za.d_2.a(wrapped, memory, 0, length, writePosition)
                (source as Buffer).position(source.limit())
            } else {
                // Other buffers are put into a view over the destination memory at the write
                // position; put advances source's own position.
                X4.c_2.G(memory, writePosition, source.remaining()).put(source)
            }
            destination.a(remaining)
        }

        /** Returns the context class loader of the shared loader thread, creating that thread when needed. */
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // The whole lookup runs under the lock on the ComposeUiHelpers class, so concurrent
            // callers share one thread and one cached loader. Once a non-null loader is stored,
            // later calls return it without further work.
            synchronized(ComposeUiHelpers::class.java) {
                if (dynamiteClassLoader == null) {
                    var thread: Thread? = dynamiteThread
                    var loader: ClassLoader? = null
                    if (thread == null) {
                        // The search starts from the thread group of the main looper's thread;
                        // when that group is null, no thread is found or created and the result
                        // stays null.
                        val threadGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup
                        if (threadGroup != null) {
                            synchronized(Void::class.java) {
                                try {
                                    // A group named dynamiteLoader found by enumerate is reused;
                                    // otherwise a new one is created as a child of the main
                                    // thread's group.
                                    val activeGroupCount = threadGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                    threadGroup.enumerate(groups)
                                    var loaderGroup: ThreadGroup? = null
                                    for (index in 0 until activeGroupCount) {
                                        val group = groups[index]!!
                                        if ("dynamiteLoader" == group.name) {
                                            loaderGroup = group
                                            break
                                        }
                                    }
                                    if (loaderGroup == null) {
                                        loaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                                    }
                                    val activeCount = loaderGroup.activeCount()
                                    val threads = arrayOfNulls<Thread>(activeCount)
                                    loaderGroup.enumerate(threads)
                                    // An existing thread named GmsDynamite in that group is
                                    // reused. Only when none is found is a new e_2 thread created
                                    // there, given a null context class loader and started.
                                    for (index in 0 until activeCount) {
                                        val candidate = threads[index]!!
                                        if ("GmsDynamite" == candidate.name) {
                                            thread = candidate
                                            break
                                        }
                                    }
                                    if (thread == null) {
                                        try {
                                            val newThread = e_2(loaderGroup, "GmsDynamite")
                                            thread = newThread
                                            newThread.contextClassLoader = null
                                            newThread.start()
                                        } catch (e: SecurityException) {
                                            e.message
                                        }
                                    }
                                } catch (e: SecurityException) {
                                    e.message
                                    thread = null
                                }
                            }
                        }
                        // dynamiteThread is stored even when null; once it is non-null the whole
                        // search above is skipped on later calls.
                        dynamiteThread = thread
                    }
                    val loaderThread = thread
                    if (loaderThread != null) {
                        // The context class loader is read while holding the thread's own lock,
                        // through dynamiteThread, which at this point refers to the same thread.
                        synchronized(loaderThread) {
                            try {
                                loader = dynamiteThread!!.contextClassLoader
                            } catch (e: SecurityException) {
                                e.message
                            }
                        }
                    }
                    // A null loader is stored as null, so the next call repeats only the read from
                    // the remembered thread.
                    dynamiteClassLoader = loader
                }
                return dynamiteClassLoader
            }
        }

        /**
         * Draws a button: it records which arguments changed, fills in defaults, picks colors and
         * elevation from the enabled flag and the latest interaction, then passes everything to
         * Kd.h_2.q with content wrapped in b0_2. defaults has one bit per parameter that can be
         * defaulted: 4 for enabled, 8 for interactionSource, 0x40 for border and 0x100 for
         * contentPadding.
         */
        @JvmStatic
        fun MaterialButton(
            onClick: tb.a_2<*>,
            modifier: p_2,
            enabledParam: Boolean,
            interactionSourceParam: D.l_2?,
            elevation: r0_2?,
            shape: l0_2,
            border: w_2?,
            colors: O.n0_2,
            contentPaddingParam: t0_2?,
            content: c0.b_2,
            composer: m_2,
            changed: Int,
            defaults: Int
        ) {
            var enabled = enabledParam
            val composerImpl = composer as n_2
            composerImpl.W(-2116133464)
            var dirty: Int
            // Each parameter owns three bits of dirty: onClick 0xe, modifier 0x70, enabled 0x380
            // and so on up to content at 0x70000000. A slot left at zero in changed is filled from
            // the composer check, with the smaller constant when the check returns false, for
            // example 16 rather than 32 for modifier.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            val enabledDefault = 4 and defaults
            if (enabledDefault != 0) {
                // A defaulted parameter's slot is set to 3 in its own three bits, here 0x180 for
                // enabled, whatever the caller passed in changed.
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
            }
            val interactionSourceDefault = defaults and 8
            var interactionSource: D.l_2?
            if (interactionSourceDefault != 0) {
                dirty = dirty or 0xc00
                interactionSource = interactionSourceParam
            } else if ((changed and 0x1c00) == 0) {
                interactionSource = interactionSourceParam
                dirty = dirty or (if (composerImpl.g(interactionSourceParam)) 2048 else 1024)
            } else {
                interactionSource = interactionSourceParam
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.g(elevation)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.g(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.g(border)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.g(colors)) 8388608 else 4194304)
            }
            val contentPaddingDefault = 0x100 and defaults
            if (contentPaddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPaddingParam)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
            }
            val currentBorder: w_2?
            val contentPadding: t0_2?
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.B()) {
                composerImpl.O()
                currentBorder = border
                contentPadding = contentPaddingParam
            } else {
                composerImpl.Q()
                val empty: c0_2 = U.l_2.a
                val padding: t0_2?
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.O()
                    interactionSource = interactionSourceParam
                    currentBorder = border
                    padding = contentPaddingParam
                } else {
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    if (interactionSourceDefault != 0) {
                        composerImpl.V(-492369756)
                        val remembered = composerImpl.K()
                        // The interaction source comes from the slot read by K(); a new one from
                        // f2.a_2.k is used only when that slot equals empty, U.l_2.a.
                        val source = if (remembered == empty) f2.a_2.k(composerImpl) else remembered
                        composerImpl.t(false)
                        interactionSource = source as D.l_2
                    } else {
                        interactionSource = interactionSourceParam
                    }
                    if (borderDefault != 0) {
                        currentBorder = null
                    } else {
                        currentBorder = border
                    }
                    if (contentPaddingDefault != 0) {
                        padding = O.T_2.a
                    } else {
                        padding = contentPaddingParam
                    }
                }
                composerImpl.u()
                composerImpl.V(-2133647540)
                val shiftedDirty = dirty shr 6
                // Enabled selects colors.b for content and colors.a for background, disabled
                // selects d and c; each goes through v_2.D, and the color is read from the value
                // of the returned holder.
                val contentColorValue = if (enabled) colors.b else colors.d
                val contentColor: p1_2 = v_2.D(z_2(contentColorValue), composerImpl)
                composerImpl.t(false)
                val semanticsModifier = H0.q_2.b(modifier, false, s_2.d)
                composerImpl.V(-655254499)
                val backgroundColorValue = if (enabled) colors.a else colors.c
                val backgroundColor: p1_2 = v_2.D(z_2(backgroundColorValue), composerImpl)
                composerImpl.t(false)
                val background = (backgroundColor.value as z_2).a
                // The content color is passed through z_2.b with 1.0f before being handed on,
                // unlike the background color.
                val opaqueContentColor = z_2.b((contentColor.value as z_2).a, 1.0f)
                composerImpl.V(-423487151)
                // With a null elevation no interactions are collected and the button is drawn with
                // elevation 0.
                val elevationState: z.o_2?
                if (elevation == null) {
                    elevationState = null
                } else {
                    composerImpl.V(-1588756907)
                    composerImpl.V(-492369756)
                    // The interactions list lives in a composer slot and is created once. The p0_2
                    // effect that receives interactionSource and interactions is rebuilt when
                    // either g() check returns true or its slot equals empty.
                    var interactionsValue = composerImpl.K()
                    if (interactionsValue == empty) {
                        interactionsValue = e0.w_2()
                        composerImpl.h0(interactionsValue)
                    }
                    composerImpl.t(false)
                    val interactions = interactionsValue as e0.w_2
                    composerImpl.V(181869764)
                    val invalid = composerImpl.g(interactionSource) or composerImpl.g(interactions)
                    var effectValue = composerImpl.K()
                    if (invalid || effectValue == empty) {
                        effectValue = p0_2(interactionSource, interactions, null)
                        composerImpl.h0(effectValue)
                    }
                    val effect = effectValue as tb.n_2<*, *, *>
                    composerImpl.t(false)
                    N_2.b(composerImpl, interactionSource, effect)
                    // Only the last recorded interaction picks the target; when J_2.Q gives null,
                    // none of the type tests match and elevation.a is used.
                    val lastInteraction = J_2.Q(interactions) as D.k_2?
                    val targetElevation: Float
                    // Disabled is tested first, so a disabled button uses elevation.c whatever
                    // interaction came last; otherwise o_2, h_2 and d_2 select b, d and e.
                    if (!enabled) {
                        targetElevation = elevation.c
                    } else if (lastInteraction is D.o_2) {
                        targetElevation = elevation.b
                    } else if (lastInteraction is D.h_2) {
                        targetElevation = elevation.d
                    } else if (lastInteraction is D.d_2) {
                        targetElevation = elevation.e
                    } else {
                        targetElevation = elevation.a
                    }
                    composerImpl.V(-492369756)
                    var animatableValue = composerImpl.K()
                    // The animatable is created once with the first target. Later targets are
                    // handed to a new q0_2, which N_2.b receives together with
                    // W0.g_2(targetElevation).
                    if (animatableValue == empty) {
                        animatableValue = z.d_2(W0.g_2(targetElevation), E0_2.c, null, null, 12, null)
                        composerImpl.h0(animatableValue)
                    }
                    composerImpl.t(false)
                    val animatable = animatableValue as z.d_2
                    N_2.b(
                        composerImpl, W0.g_2(targetElevation),
                        q0_2(animatable, targetElevation, enabled, elevation, lastInteraction, null)
                    )
                    elevationState = animatable.c
                    composerImpl.t(false)
                }
                composerImpl.t(false)
                val currentElevation: Float
                if (elevationState != null) {
                    // The elevation drawn is the current value held in b of the animatable's
                    // state, so it can lag behind targetElevation.
                    currentElevation = (elevationState.b.value as W0.g_2).a
                } else {
                    currentElevation = 0f
                }
                contentPadding = padding
                // The flag argument moves some slots: onClick at 0xe, enabled at 0x380 and border
                // at 0x380000 keep their places; shape moves from 0x70000 to 0x1c00 through dirty
                // shr 6, interactionSource moves from 0x1c00 to 0xe000000 through shl 15, and
                // 0x30000000 is always added.
                Kd.h_2.q(
                    onClick, semanticsModifier, enabled, shape, background, opaqueContentColor, currentBorder,
                    currentElevation, interactionSource,
                    B7.e_2.L(composerImpl, 7524271, b0_2(contentColor, padding, content, 2)),
                    composerImpl,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // The lambda gets the resolved interactionSource, border and padding rather than the
            // raw parameters, plus the original changed and defaults.
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = V_2(
                    onClick, modifier, enabled, interactionSource, elevation, shape, currentBorder, colors,
                    contentPadding, content, changed, defaults
                )
            }
        }

        /**
         * Observes the view model and, unless the observed value reports isHidden, emits one node
         * holding the image, the title and the message. The observed value is cast both to
         * HideableViewModel and to DestinationInfoViewModel, so it must be both; a hidden value
         * emits nothing, though the restart lambda is still set.
         */
        @JvmStatic
        fun DestinationInfo(viewModel: DestinationInfoViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(1185445577)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // dirty and 0xe passes on only the view model's own slot.
                val state: p1_2 = ViewModelExtensionsKt.observeAsState(viewModel, null, composerImpl, dirty and 0xe, 1)
                if (!(state.value as HideableViewModel).isHidden) {
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c(g0.m_2.a, 1.0f)
                    val colorsLocal: q1_2 = g0_2.a
                    val borderColor = AppColors.borderColor(composerImpl.l(colorsLocal) as e0_2)
                    val cornerRadius = 8f
                    // The modifier fills the width, then adds a 1f border and the card background,
                    // both shaped with K.g_2.a(8f), and finally padding of 16f.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.e_2.b(
                            B7.e_2.G(fillMaxWidth, 1f, borderColor, K.g_2.a(cornerRadius)),
                            AppColors.cardBackgroundColor(composerImpl.l(colorsLocal) as e0_2),
                            K.g_2.a(cornerRadius)
                        ),
                        16f
                    )
                    val measurePolicy: W_2 = N7.f_2.s(cornerRadius, composerImpl, -483455358, g0.b_2.o, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap: x0_2 = composerImpl.o()
                    val nodeFactory: B0.o_2 = androidx.compose.ui.node.a_2.b
                    val skippableUpdate: c0.b_2 = z0.G_2.a(modifier)
                    // Emission sequence shared by the layout helpers here: read P as the key hash
                    // and o() as the local map, call v_2.x() when a is null, call Y(), then
                    // n(nodeFactory) when O is true or k0() when it is false; the F calls and the
                    // key hash update follow.
                    if (composerImpl.a == null) {
                        v_2.x()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                    v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                    val setCompositeKeyHash: B0.i_2 = androidx.compose.ui.node.a_2.h
                    // The key hash is written when O is true or when the stored value from K()
                    // differs from compositeKeyHash, and left alone otherwise.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k2.g_2.t(0, skippableUpdate, S0_2(composerImpl), composerImpl, 2058660585)
                    VMDImageKt.VMDImage(
                        (state.value as DestinationInfoViewModel).image, null, null, null, null, 0.0f, null, false,
                        composerImpl, 0, 254
                    )
                    val title: VMDTextViewModelImpl = (state.value as DestinationInfoViewModel).title
                    val textMd = TypographyToken.TEXT_MD
                    val titleStyle: J0.E_2 = TextStyles.textStyle(
                        textMd, AppColors.primaryTextColor(composerImpl.l(colorsLocal) as e0_2), FontWeightToken.W590, 0
                    )
                    // Title and message share TEXT_MD and the U0.v_2.e alignment; the title uses
                    // the primary color with W590, the message the secondary color with no weight.
                    val textAlign = U0.v_2.e
                    VMDTextKt.VMDText__4IGK_g(
                        null, title, 0L, 0L, null, null, null, 0L, null, U0.v_2(textAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 0, 0, 65021
                    )
                    val message: VMDTextViewModelImpl = (state.value as DestinationInfoViewModel).message
                    val messageStyle: J0.E_2 = TextStyles.textStyle(
                        textMd, AppColors.secondaryTextColor(composerImpl.l(colorsLocal) as e0_2), null, 4
                    )
                    VMDTextKt.VMDText__4IGK_g(
                        null, message, 0L, 0L, null, null, null, 0L, null, U0.v_2(textAlign), 0L, 0, false, 0, 0, null,
                        messageStyle, composerImpl, 0, 0, 65021
                    )
                    k2.g_2.u(composerImpl, false, true, false, false)
                }
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = DestinationRestartLambda(viewModel, changed, 11)
            }
        }

        /**
         * Checks run in order: width maximum below minimum, then height, then negative minimums.
         * Together they ensure that all four values are at least 0 and each maximum is at least
         * its minimum before W0.a_2.b packs them. Example: (5, 3, 0, 0) fails on width with the
         * message maxWidth(3) must be >= than minWidth(5).
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (minWidth < 0 || minHeight < 0) {
                throw IllegalArgumentException(k0_2.d(minWidth, minHeight, "minWidth(", ") and minHeight(", ") must be >= 0"))
            }
            return W0.a_2.b(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Minimums are always 0. Mask bit 2 makes maxWidth Int.MAX_VALUE and bit 8 makes maxHeight
         * Int.MAX_VALUE; other bits are ignored. Example: mask 8 with 320 and 480 gives widths 0
         * to 320 and heights 0 to Int.MAX_VALUE.
         */
        @JvmStatic
        fun createConstraintsDefault(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            return createConstraints(
                0,
                if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        /**
         * Emits one node for the meal details and fills it in order: an 8f spacer, the J5.a_2.b
         * element, the image, a 12f spacer, the title, a 28f spacer, the description, then
         * N7.f_2.u with 24f. The view model is read directly rather than observed.
         */
        @JvmStatic
        fun FlightMealDetailsContent(viewModel: FlightMealDetailsViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(845174190)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val modifierCompanion = g0.m_2.a
                val baseModifier: p_2 = W5.a_2.D(modifierCompanion)
                // f_2.z minus g_2.G, both read from the composer, is passed as the third argument
                // to c_2.f on top of W5.a_2.D's modifier.
                val maxHeight = com.lansano.otpublishers.headless.UI.extensions.f_2.z(composerImpl) -
                    com.lansano.otpublishers.headless.UI.extensions.g_2.G(composerImpl)
                val heightModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 0.0f, maxHeight, 1)
                val colorsLocal: q1_2 = g0_2.a
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.e_2.b(
                        heightModifier, AppColors.surfaceColor(composerImpl.l(colorsLocal) as e0_2), m0.g0_2.a
                    ),
                    com.lansano.otpublishers.headless.Internal.Network.m_2.s(composerImpl), 0.0f, 2
                )
                val horizontalAlignment: g0.g_2.a_2 = g0.b_2.o
                composerImpl.V(-483455358)
                val measurePolicy: W_2 = E.y_2.a(E.i_2.c, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.o()
                val nodeFactory: B0.o_2 = androidx.compose.ui.node.a_2.b
                val skippableUpdate: c0.b_2 = z0.G_2.a(modifier)
                if (composerImpl.a == null) {
                    v_2.x()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                val setCompositeKeyHash: B0.i_2 = androidx.compose.ui.node.a_2.h
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k2.g_2.t(0, skippableUpdate, S0_2(composerImpl), composerImpl, 2058660585)
                val columnScope = E.A_2.a
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(8f, composerImpl, 6)
                J5.a_2.b(0L, composerImpl, 6)
                // Only the image gets an alignment, g0.b_2.p applied through E.A_2.a; the other
                // children follow the horizontal alignment g0.b_2.o given to the measure policy.
                val imageModifier = columnScope.b(modifierCompanion, g0.b_2.p)
                // The cast requires the impl class; any other FlightMealDetailsViewModel throws
                // ClassCastException here.
                val detailsViewModel = viewModel as FlightMealDetailsViewModelImpl
                ImageComponents.Image(detailsViewModel.image, imageModifier, composerImpl, 0)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(12f, composerImpl, 6)
                val titleStyle: J0.E_2 = TextStyles.textStyle(
                    TypographyToken.DISPLAY_XXS, AppColors.titleTextColor(composerImpl.l(colorsLocal) as e0_2),
                    FontWeightToken.W510, 0
                )
                val title: VMDTextViewModelImpl = detailsViewModel.title
                VMDTextKt.VMDText__4IGK_g(
                    null, title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 0, 0, 65533
                )
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(28f, composerImpl, 6)
                val descriptionStyle: J0.E_2 = TextStyles.textStyle(
                    TypographyToken.TEXT_MD, AppColors.secondaryTextColor(composerImpl.l(colorsLocal) as e0_2), null, 4
                )
                val textAlign = U0.v_2.e
                val alignment = U0.v_2(textAlign)
                VMDTextKt.VMDText__4IGK_g(
                    null, detailsViewModel.description, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false,
                    0, 0, null, descriptionStyle, composerImpl, 0, 0, 65021
                )
                N7.f_2.u(24f, composerImpl, 6, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = FlightMealRestartLambda(viewModel, changed, 1)
            }
        }

        /**
         * Emits one node whose measure policy spaces its three texts by 16f. Title and subtitle
         * share DISPLAY_SM, the primary color and W400; the message uses TEXT_MD, the secondary
         * color and W510. The view model is read directly as OperationMessageViewModelImpl, so the
         * cast must succeed.
         */
        @JvmStatic
        fun OperationMessageContent(viewModel: OperationMessageViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(-1864823014)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // The modifier chain starts from c_2.c passed through Q0_2.c, adds the horizontal
                // value from Network.m_2.s and ends with 24f as the last of four values given to
                // a_2.q.
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(
                        Q0_2.c(androidx.compose.foundation.layout.c_2.c, Q0_2.b(composerImpl)),
                        com.lansano.otpublishers.headless.Internal.Network.m_2.s(composerImpl), 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, 24f, 7
                )
                val arrangement: E.f_2 = E.i_2.g(16f)
                composerImpl.V(-483455358)
                val measurePolicy: W_2 = E.y_2.a(arrangement, g0.b_2.n, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.o()
                val nodeFactory: B0.o_2 = androidx.compose.ui.node.a_2.b
                val skippableUpdate: c0.b_2 = z0.G_2.a(modifier)
                if (composerImpl.a == null) {
                    v_2.x()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                val setCompositeKeyHash: B0.i_2 = androidx.compose.ui.node.a_2.h
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k2.g_2.t(0, skippableUpdate, S0_2(composerImpl), composerImpl, 2058660585)
                val messageViewModel = viewModel as OperationMessageViewModelImpl
                val title: String = messageViewModel.title
                val displaySm = TypographyToken.DISPLAY_SM
                val colorsLocal: q1_2 = g0_2.a
                val textColor = AppColors.primaryTextColor(composerImpl.l(colorsLocal) as e0_2)
                val weight = FontWeightToken.W400
                b4_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.textStyle(displaySm, textColor, weight, 0), composerImpl, 0, 0, 65534
                )
                // Built from the same arguments as the title's inline style, so the two lines
                // render alike.
                val subtitleStyle: J0.E_2 = TextStyles.textStyle(
                    displaySm, AppColors.primaryTextColor(composerImpl.l(colorsLocal) as e0_2), weight, 0
                )
                val subtitle: String = messageViewModel.subtitle
                b4_2.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composerImpl, 0, 0, 65534
                )
                val messageStyle: J0.E_2 = TextStyles.textStyle(
                    TypographyToken.TEXT_MD, AppColors.secondaryTextColor(composerImpl.l(colorsLocal) as e0_2),
                    FontWeightToken.W510, 0
                )
                val message: String = messageViewModel.message
                b4_2.b(
                    message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                    composerImpl, 0, 0, 65534
                )
                k2.g_2.u(composerImpl, false, true, false, false)
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = OperationMessageRestartLambda(viewModel, changed, 1)
            }
        }

        /**
         * Observes the view model and passes the state, wrapped in ObservedStateContentLambda with
         * index 5, as content to Kd.h_2.p together with K.g_2.a(19f).
         */
        @JvmStatic
        fun DestinationTelephoneCard(
            destinationTelephoneCardViewModel: DestinationTelephoneCardViewModel,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(1060611961)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(destinationTelephoneCardViewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state: p1_2 = ViewModelExtensionsKt.observeAsState(
                    destinationTelephoneCardViewModel, null, composerImpl, dirty and 0xe, 1
                )
                Kd.h_2.p(
                    null, K.g_2.a(19f), 0L, 0L, null, 0.0f,
                    B7.e_2.L(composerImpl, -1219497291, ObservedStateContentLambda(state, 5)), composerImpl, 1572864,
                    61
                )
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = DestinationRestartLambda(destinationTelephoneCardViewModel, changed, 10)
            }
        }

        /**
         * Observes the view model and hands the state to Theme.AppTheme with false as its first
         * argument and ObservedStateLambda(state, 25) as content. Its restart lambda shares the
         * FlightMealRestartLambda type with FlightMealDetailsContent, told apart by index 0
         * against 1.
         */
        @JvmStatic
        fun FlightMealDetailsScreen(flightMealDetailsViewModel: FlightMealDetailsViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(-1956932439)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(flightMealDetailsViewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val state: p1_2 = ViewModelExtensionsKt.observeAsState(
                    flightMealDetailsViewModel, null, composerImpl, dirty and 0xe, 1
                )
                Theme.AppTheme(false, B7.e_2.L(composerImpl, -1555283035, ObservedStateLambda(state, 25)), composerImpl, 48)
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = FlightMealRestartLambda(flightMealDetailsViewModel, changed, 0)
            }
        }

        /**
         * Passes name unchanged to Id.b_2.e and returns its logger.
         */
        @JvmStatic
        fun getLogger(name: String): Id.a_2 {
            return Id.b_2.e(name)
        }

        /**
         * Four parameter slots at 0xe, 0x70, 0x380 and 0x1c00 are filled as in MaterialButton. The
         * skip test (finalDirty and 0x16db) == 1170, that is 0x492, means the same for these four
         * slots: each must read 1 or 3 and bit 0 must be clear.
         */
        @JvmStatic
        fun LazyLayout(
            itemProvider: Ab.s_2<*>,
            modifier: p_2,
            prefetchState: Y_2?,
            measurePolicy: tb.n_2<*, *, *>,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.W(2002163445)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.i(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(prefetchState)) 256 else 128)
            }
            val finalDirty = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.i(measurePolicy)) 2048 else 1024) else dirty
            if ((finalDirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // itemProvider goes through v_2.D and the result, with prefetchState, modifier and
                // measurePolicy, is captured by G.N_2 as content for j0_2.a.
                val currentItemProvider: U.l0_2 = v_2.D(itemProvider, composerImpl)
                j0_2.a(
                    B7.e_2.L(
                        composerImpl, -1488997347,
                        G.N_2(prefetchState, modifier, measurePolicy, currentItemProvider, 0)
                    ),
                    composerImpl, 6
                )
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = O_2(itemProvider, modifier, prefetchState, measurePolicy, changed, 0)
            }
        }

        /**
         * Observes the view model and wraps VMDLifecycleView around
         * ObservedStateContentLambda(state, 29); the changed value passed down keeps the view
         * model's slot and adds 0x30.
         */
        @JvmStatic
        fun OperationMessage(operationMessageViewModel: OperationMessageViewModel, composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(-447604974)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(operationMessageViewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val viewModelChanged = dirty and 0xe
                val state: p1_2 = ViewModelExtensionsKt.observeAsState(
                    operationMessageViewModel, null, composerImpl, viewModelChanged, 1
                )
                VMDLifecycleViewKt.VMDLifecycleView(
                    operationMessageViewModel,
                    B7.e_2.L(composerImpl, 532120962, ObservedStateContentLambda(state, 29)),
                    composerImpl, viewModelChanged or 0x30
                )
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = OperationMessageRestartLambda(operationMessageViewModel, changed, 0)
            }
        }

        /**
         * Emits a leaf node with no changed parameter, skip test or restart lambda, so it runs in
         * full on every call. Unlike the other emitters it also sets the materialized modifier
         * with F against a_2.c, and wraps the node factory in I0_2.
         */
        @JvmStatic
        fun Spacer(composer: m_2, modifier: p_2) {
            val composerImpl = composer as n_2
            composerImpl.V(-72882467)
            val measurePolicy = E.p_2.c
            composerImpl.V(544976794)
            val compositeKeyHash = composerImpl.P
            val materializedModifier: p_2 = com.lansano.otpublishers.headless.Internal.Network.m_2.z(composerImpl, modifier)
            val localMap: x0_2 = composerImpl.o()
            val nodeFactory: B0.o_2 = androidx.compose.ui.node.a_2.b
            composerImpl.V(1405779621)
            if (composerImpl.a == null) {
                v_2.x()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.n(I0_2(nodeFactory))
            } else {
                composerImpl.k0()
            }
            v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
            v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
            v_2.F(composerImpl, materializedModifier, androidx.compose.ui.node.a_2.c)
            val setCompositeKeyHash: B0.i_2 = androidx.compose.ui.node.a_2.h
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k2.g_2.u(composerImpl, true, false, false, false)
        }

        /**
         * Skips only when changed is 0 and B() returns true. Otherwise it reads the dark theme
         * flag and the k4.c_2.a controller and keeps one SystemBarsEffectLambda in a composer
         * slot, rebuilt when either check returns true or the slot equals U.l_2.a; N_2.b receives
         * it with the constant key gb.K_2.a.
         */
        @JvmStatic
        fun SystemBarsEffect(composer: m_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.W(809369294)
            if (changed == 0 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val darkTheme = isSystemInDarkTheme(composerImpl)
                val systemUiController: k4.a_2 = k4.c_2.a(composerImpl)
                val effectKey = gb.K_2.a
                composerImpl.V(-970231214)
                val invalid = composerImpl.g(systemUiController) or composerImpl.h(darkTheme)
                var effectValue = composerImpl.K()
                if (invalid || effectValue == U.l_2.a) {
                    effectValue = SystemBarsEffectLambda(systemUiController, darkTheme, null)
                    composerImpl.h0(effectValue)
                }
                val effect = effectValue as tb.n_2<*, *, *>
                composerImpl.t(false)
                N_2.b(composerImpl, effectKey, effect)
            }
            val scope: D0_2? = composerImpl.v()
            if (scope != null) {
                scope.d = IndexedRestartLambda(changed, 3)
            }
        }

        /** Packs start and end into a single value, start in the high 32 bits. */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            // Example: textRange(3, 7) gives 0x0000000300000007. Only the signs are checked, so
            // end may be smaller than start.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }
    }
}

package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import androidx.compose.ui.unit.dp
import androidx.fragment.app.r_2

import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.lansano.otpublishers.headless.Internal.c_2
import com.lansano.otpublishers.headless.UI.extensions.a_2
import com.lansano.otpublishers.headless.UI.extensions.g_2
import com.lansano.otpublishers.headless.UI.extensions.h_2

import app.flight.FlightLayoverContent

import io.ktor.utils.io.Y_2

import java.lang.annotation.Annotation
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.H_2
import kotlin.math.pow
import kotlin.reflect.KClass

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import app.destinations.ComposeState

import org.json.JSONException
import org.json.JSONObject

import app.typography.AppColors
import theme.AppFontWeight
import theme.AppTypography
import theme.TextSize

/**
 * Static helper methods.
 *
 * This class provides static utility methods for tasks such as checking color lightness
 * and overlaying colors with transparency, as well as Compose, coroutine, reflection
 * and OneTrust preference helpers.
 */
object f_2 {

    /**
     * Computes the relative luminance of a color from its XYZ representation.
     *@return true if the color is not transparent and its luminance is above 0.5, else false
     */
    @JvmStatic
    fun A(color: Int): Boolean {
        // A transparent color is never treated as light
        if (color == Color.TRANSPARENT) return false

        // This method may be called again and again to evaluate a color,
        // so a cached per-thread array is reused to save memory
        val cache = s1.a_2.a
        var outXyz = cache.get() as DoubleArray?
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            cache.set(outXyz)
        }

        // Alpha plays no part below: only the exact value Color.TRANSPARENT is rejected above, so
        // a fully transparent color with non-zero RGB is still judged by its RGB.
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        // The array comes from a per-thread cache rather than this call, so its length is checked
        // before the three components are written.
        if (outXyz.size != 3) throw IllegalArgumentException("outXyz must have a length of 3.")

        val sr = r / 255.0
        val sg = g / 255.0
        val sb = b / 255.0

        // sRGB gamma expansion: small channel values are linear, the rest follow the 2.4 power
        // curve.
        val redL = (if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4))
        val greenL = (if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4))
        val blueL = (if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4))

        outXyz[0] = 100 * (redL * 0.4124 + greenL * 0.3576 + blueL * 0.1805) // X
        outXyz[1] = 100 * (redL * 0.2126 + greenL * 0.7152 + blueL * 0.0722) // Y
        outXyz[2] = 100 * (redL * 0.0193 + greenL * 0.1192 + blueL * 0.9505) // Z

        // Y is relative luminance times 100. White gives 100, so true; mid-gray 128 gives about
        // 21.6, so false.
        return outXyz[1] / 100.0 > 0.5
    }

    /**
     * Composites [overlayColor], with its alpha scaled by [overlayAlpha], over [backgroundColor].
     */
    @JvmStatic
    fun B(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int {
        // The overlay's own alpha is scaled, not replaced: alpha 200 with overlayAlpha 0.5 becomes
        // 100 before compositing.
        return s1.a_2.c(
            s1.a_2.e(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
            backgroundColor
        )
    }

    /**
     * Draws a shadow behind the content using a graphics layer.
     * @param elevation The shadow elevation in dp; no layer is added when it is not positive and [clip] is false.
     * @param shape The shape of the shadow.
     * @param clip Whether the content is clipped to [shape].
     * @return The modifier with the shadow layer, or this modifier unchanged.
     */
    @JvmStatic
    fun Modifier.C(
        elevation: Float,
        shape: Shape = RectangleShape,
        clip: Boolean = elevation.compareTo(0f) > 0
    ): Modifier {
        val shadowColor = DefaultShadowColor
        // A layer is added only for a positive elevation or when clipping is requested; otherwise
        // no graphics layer is created.
        return if (elevation.compareTo(0f) > 0 || clip) {
            inspectableWrapper(
                this,
                NoInspectorInfo,
                Modifier.graphicsLayer {
                    // Runs in the layer's density scope, so dp converts to pixels for the current
                    // screen.
                    shadowElevation = elevation.dp.toPx()
                    this.shape = shape
                    this.clip = clip
                    ambientShadowColor = shadowColor
                    spotShadowColor = shadowColor
                }
            )
        } else {
            this
        }
    }

    /**
     * Parses a base 10 string into a [UInt]. An optional leading '+' is accepted.
     *
     * @param input The string to be converted.
     * @return The parsed value, or null if the string is empty, contains an invalid
     *         digit or the value overflows.
     */
    @JvmStatic
    fun D(input: String): UInt? {
        pc.a_2.a(10)
        val length = input.length
        if (length == 0) return null
        val firstChar = input[0]
        val start: Int
        // Both sign characters sort below '0' and only '+' is accepted, so "-1", " 1" and a lone
        // "+" return null.
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            start = 1
        } else {
            start = 0
        }
        val limitForMaxRadix = 119304647u
        var limitBeforeMul = limitForMaxRadix
        var result = 0u
        for (i in start until length) {
            val digit = Character.digit(input[i].code, 10)
            if (digit < 0) return null
            // The cheap bound limitForMaxRadix is tried first. Once result passes it, the bound is
            // raised to the exact UInt.MAX_VALUE / 10, above which multiplying by 10 would
            // overflow. Passing the raised bound as well returns null.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != limitForMaxRadix) return null
                limitBeforeMul = UInt.MAX_VALUE / 10u
                if (result > limitBeforeMul) return null
            }
            val beforeAdding = result * 10u
            result = beforeAdding + digit.toUInt()
            // Catches wraparound on the final add. For "4294967296", result is 429496729 before
            // the last digit, which does not pass the raised bound; 4294967290 + 6 wraps to 0, so
            // null is returned, while "4294967295" parses.
            if (result < beforeAdding) return null
        }
        return result
    }

    /**
     * Parses a base 10 string into a [ULong]. An optional leading '+' is accepted.
     *
     * @param input The string to be parsed.
     * @return The parsed value, or `null` if the string is empty, contains an invalid
     * digit or the value overflows.
     */
    @JvmStatic
    fun E(input: String): ULong? {
        pc.a_2.a(10)
        val length = input.length
        if (length == 0) return null
        var start = 0
        val firstChar = input[0]
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            start = 1
        }
        val limitForMaxRadix = 512409557603043100uL
        var limitBeforeMul = limitForMaxRadix
        var result = 0uL
        for (i in start until length) {
            val digit = Character.digit(input[i].code, 10)
            if (digit < 0) return null
            // Same two-stage bound as D, raised to ULong.MAX_VALUE / 10 once the cheap bound is
            // passed.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != limitForMaxRadix) return null
                limitBeforeMul = ULong.MAX_VALUE / 10uL
                if (result > limitBeforeMul) return null
            }
            val beforeAdding = result * 10uL
            result = beforeAdding + digit.toUInt()
            // Catches wraparound on the last add: "18446744073709551616" returns null while
            // "18446744073709551615" parses.
            if (result < beforeAdding) return null
        }
        return result
    }

    /*
    * Sets the z-index of the element.
    * */
    @JvmStatic
    fun Modifier.F(zIndex: Float): Modifier {
        return then(ZIndexElement(zIndex))
    }

    /**
     * Shows [content] inside a navigation view bound to [navigationViewModel].
     * In inspection mode the content is shown directly.
     */
    @Composable
    @JvmStatic
    fun a(navigationViewModel: ComposeState, content: @Composable () -> Unit) {
        // Inspection-mode previews skip the navigation view, so no nav controller is created
        // there.
        if (LocalInspectionMode.current) {
            content()
            return
        }
        val navController = g_2.E()
        VMDNavigationView(navigationViewModel, navController) {
            content()
        }
    }

    /**
     * Combines two float values into a single long value.
     * The upper 32 bits are derived from the int representation of the first Float argument.
     * The lower 32 bits are derived from the int representation of the second Float argument.
     *
     * @param val1 The first float value.
     * @param val2 The second float value.
     * @return The packed long value.
     */
    @JvmStatic
    fun b(val1: Float, val2: Float): Long {
        // Raw bits keep NaN payloads instead of folding them into one canonical NaN.
        val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
        val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
        // The mask is required because toLong sign-extends, so a negative bit pattern in val2
        // would fill the upper half with ones. b(1f, -1f) gives 0x3F800000BF800000.
        return v1 shl 32 or (v2 and 0xFFFFFFFF)
    }

    /**
     * Displays an icon, a text and a duration label in a row on a rounded card.
     *
     * @param content The icon, text and duration to display.
     */
    @Composable
    @JvmStatic
    fun c(content: FlightLayoverContent) {
        val padding = 16.dp
        // RoundedCornerShape(12) with an Int is a percentage of the shorter side, not 12 dp. The
        // first padding comes before the background, so it spaces the card from the edges; the
        // last padding sits inside the card.
        Row(
            modifier = h_2.h(
                Modifier
                    .padding(horizontal = padding)
                    .fillMaxWidth(),
                RoundedCornerShape(12)
            )
                .background(AppColors.cardBackground(MaterialTheme.colors))
                .padding(padding),
            verticalAlignment = g0.b_2.l
        ) {
            Image(
                painter = painterResource(content.icon),
                contentDescription = null
            )
            a_2.g(8)
            Text(
                text = content.text,
                style = AppTypography.textStyle(
                    TextSize.TEXT_SM,
                    AppColors.smallTextColor(MaterialTheme.colors)
                )
            )
            a_2.f()
            Text(
                text = content.duration,
                style = AppTypography.textStyle(
                    TextSize.TEXT_MD,
                    AppColors.mediumTextColor(MaterialTheme.colors),
                    AppFontWeight.W510
                )
            )
        }
    }

    /**
     * Creates a new job without a parent.
     */
    @JvmStatic
    fun d(): sc.k0_2 {
        return sc.k0_2(null)
    }

    /**
     * Builds the OneTrust data JSON object from shared preferences.
     */
    @JvmStatic
    fun e(prefs: e_2): String {
        val otData = JSONObject()
        // Each entry falls back to an empty object when c_2.j is true for it or when it fails to
        // parse, so one bad entry does not stop the others from being added.
        val domainData: JSONObject = try {
            val jsonObject = prefs.b().getString("OT_API_FETCH_STATUS_DATA", "")

            if (!c_2.j(jsonObject)) {
                JSONObject(jsonObject)
            } else JSONObject()
        } catch (e: JSONException) {
            r_2.w("error while getting status data json, err: ", e, "OneTrust", 6)
            JSONObject()
        }
        val domainDataString = prefs
            .b()
            .getString("OTT_DOMAIN_DATA", "")
        val domainString: JSONObject = if (!c_2.j(domainDataString)) {
            try {
                JSONObject(domainDataString)
            } catch (e: JSONException) {
                r_2.w("error while returning domain data, err: ", e, "OneTrust", 6)
                JSONObject()
            }
        } else JSONObject()

        val cultureData: JSONObject = try {
            val cultureDataString = prefs
                .b()
                .getString("OT_CULTURE_DATA", "")
            if (!c_2.j(cultureDataString)) {
                JSONObject(cultureDataString)
            } else JSONObject()
        } catch (e: JSONException) {
            r_2.w("Error while getting culture data json on getCultureData, err: ", e, "OneTrust", 6)
            JSONObject()
        }
        try {
            otData.put("status", domainData)
        } catch (e: JSONException) {
            r_2.w("Exception thrown while constructing ott data, err : ", e, "OTSharedPreferenceHelper", 3)
        }
        try {
            otData.put("domain", domainString)
        } catch (e: JSONException) {
            r_2.w("Exception thrown while constructing ott data, err : ", e, "OTSharedPreferenceHelper", 3)
        }
        try {
            otData.put("culture", cultureData)
        } catch (e: JSONException) {
            r_2.w("Exception thrown while constructing ott data, err : ", e, "OTSharedPreferenceHelper", 3)
        }
        return otData.toString()
    }

    /**
     * Sets the background color of a view from a color string parsed by [Color.parseColor];
     * does nothing when the string is null or empty.
     */
    @JvmStatic
    fun f(view: View, rgba: String?) {
        if (!rgba.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException for an unknown color string; only
            // null and empty are filtered out.
            view.setBackgroundColor(Color.parseColor(rgba))
        }
    }

    /**
     * Throws a recovered copy of [exception] when one can be created, else [exception] itself.
     */
    @JvmStatic
    fun g(exception: Throwable) {
        val recoveredException = try {
            Y_2.b(exception, exception)
        } catch (ignored: Throwable) {
            null
        }
        // Never returns normally. A failure while building the recovered copy is swallowed, so the
        // original exception is thrown instead.
        throw recoveredException ?: exception
    }

    /**
     * Appends a series of comma-separated question marks ( '?') to a [StringBuilder] used for building SQL placeholder lists.
     *
     * Example: If `listSize = 3`, the method appends "?,?,?" to the builder.
     *
     * @param listSize The number of placeholders to append.
     * @param builder The [StringBuilder] instance to append the placeholders to.
     */
    @JvmStatic
    fun h(listSize: Int, builder: StringBuilder) {
        // A zero or negative listSize appends nothing. Commas go only between marks, so there is
        // no trailing comma.
        for (i in 0 until listSize) {
            builder.append("?")
            if (i < listSize - 1) {
                builder.append(",")
            }
        }
    }

    /**
     * Returns the target value of a decay animation starting at 0 with the given initial velocity.
     */
    @JvmStatic
    fun i(decaySpec: z.y_2<Float>, initialVelocity: Float): Float {
        // decaySpec must be a z.z_2 and the result a z.p_2; anything else throws
        // ClassCastException.
        val spec = decaySpec as z.z_2<*>
        return (z.K0_2(spec.a).a(z.p_2(0.0f), z.p_2(initialVelocity)) as z.p_2).a
    }

    /**
     * Cancels the job of this context, if there is one.
     */
    @JvmStatic
    fun CoroutineContext.j(cause: CancellationException?) {
        // Does nothing when the context carries no Job.
        this[Job]?.cancel(cause)
    }

    /**
     * Throws the cancellation exception of this context's job if the job is no longer active.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun CoroutineContext.k() {
        val job = this[Job]
        // isActive is false for cancelling, cancelled and completed jobs, so all of these throw
        // here. A context without a Job never throws.
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
    }

    /**
     * Returns the content of the primitive stored under [key] in this JSON object, or an empty string.
     * Throws if this element is not a JSON object.
     */
    @JvmStatic
    fun JsonElement.l(key: String): String {
        // A missing key gives an empty string, but a JSON null gives the text "null". An object or
        // array value throws, since jsonPrimitive only accepts primitives.
        return this.jsonObject[key]?.jsonPrimitive?.content ?: ""
    }

    /**
     * Returns the [KClass] of the annotation's type.
     */
    @JvmStatic
    fun Annotation.m(): KClass<*> {
        return this.annotationType().t()
    }

    /**
     * Resolves a color attribute from the context's theme, or returns [defaultValue] if it is not set.
     */
    @JvmStatic
    fun n(context: Context, attribute: Int, defaultValue: Int): Int {
        val value: TypedValue? = E5.c_2.a(context, attribute)
        val color: Int? = if (value != null) {
            val resourceId = value.resourceId
            // A non-zero resourceId means the attribute points at a color resource that must be
            // resolved; otherwise data holds the color value itself.
            if (resourceId != 0) q1.d_2.a(context, resourceId) else value.data
        } else {
            null
        }
        return color ?: defaultValue
    }

    /**
     * Resolves a color attribute from the view's theme.
     */
    @JvmStatic
    fun o(view: View, attribute: Int): Int {
        val context = view.context
        val value = E5.c_2.c(view.context, attribute, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        // Same resource-or-inline rule as n, but with no default value to fall back on.
        return if (resourceId != 0) q1.d_2.a(context, resourceId) else value.data
    }

    /**
     * Returns the Java class of this [KClass].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.p(): Class<T> {
        // Every KClass passed here must be backed by ClassBasedDeclarationContainer, or the cast
        // throws.
        return (this as ClassBasedDeclarationContainer).jClass as Class<T>
    }

    /**
     * Returns the wrapper class for this [KClass] if it represents a primitive type.
     * If it is not a primitive type, its Java class is returned as is.
     *
     * Example Usage:
     * ```kotlin
     * val kClass = Int::class
     * val wrapperClass = kClass.q() // Returns Integer::class.java
     * ```
     *
     * @return The wrapper [Class] if the class is primitive, otherwise the original class.
     */
    @JvmStatic
    fun KClass<*>.q(): Class<*> {
        val t = (this as ClassBasedDeclarationContainer).jClass
        if (!t.isPrimitive) {
            return t
        } else {
            when (t.name) {
                "int" -> return java.lang.Integer::class.java
                "boolean" -> return java.lang.Boolean::class.java
                "char" -> return java.lang.Character::class.java
                "byte" -> return java.lang.Byte::class.java
                "long" -> return java.lang.Long::class.java
                "float" -> return java.lang.Float::class.java
                "double" -> return java.lang.Double::class.java
                "short" -> return java.lang.Short::class.java
                "void" -> return java.lang.Void::class.java
            }
            return t
        }
    }

    /**
     * Returns the primitive class for this [KClass] if it represents a wrapper type.
     * If it is already primitive, its Java class is returned as is.
     *
     * @return The primitive [Class], or null if the class has no primitive counterpart.
     */
    @JvmStatic
    fun KClass<*>.r(): Class<*>? {
        val t = (this as ClassBasedDeclarationContainer).jClass
        return if (t.isPrimitive) {
            t
        } else {
            // Unlike q, a class with no primitive counterpart gives null rather than itself.
            when (t.name) {
                "java.lang.Integer" -> Int::class.java
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Double" -> Double::class.java
                "java.lang.Void" -> Void.TYPE
                else -> null
            }

        }
    }

    /**
     * Returns the job of this context, or throws if there is none.
     */
    @JvmStatic
    fun CoroutineContext.s(): Job {
        return this[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")
    }

    /**
     * Returns the [KClass] for this Java class.
     */
    @JvmStatic
    fun Class<*>.t(): KClass<*> {
        return H_2.a.b(this)
    }

    /**
     * Converts a value in dp to a packed sp text unit, using the current font scale.
     *
     * @param value The value in dp.
     * @return The packed text unit in sp.
     */
    @Composable
    @JvmStatic
    fun u(value: Int): Long {
        // Dividing by fontScale cancels the user's font scaling so the text renders at value dp:
        // 16 at fontScale 1.5 gives about 10.67 sp.
        return Y4.t_2.S(4294967296L, value / LocalDensity.current.fontScale)
    }

    /**
     * Returns the segment held by [value], or throws if it is the closed marker.
     */
    @JvmStatic
    fun v(value: Any?): xc.t_2<*> {
        // Identity check against the shared closed marker. Any other non-segment value fails the
        // cast instead.
        if (value === xc.a_2.a) {
            throw IllegalStateException("Does not contain segment")
        }
        return value as xc.t_2<*>
    }

    /**
     * Builds the key "class:qualifier:scopeQualifier", using an empty string for a missing qualifier.
     */
    @JvmStatic
    fun w(clazz: KClass<*>, id: ud.a_2?, scopeQualifier: ud.a_2): String {
        // A null id leaves the middle part empty, giving "<class>::<scope>". A non-null id must be
        // a ud.b_2 or the cast throws.
        val scopeId: String = when (id) {
            null -> ""
            else -> (id as ud.b_2).a ?: ""
        }
        return "${yd.a_2.a(clazz)}:$scopeId:$scopeQualifier"
    }

    /**
     * Registers [handler] to be invoked when this job completes.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun Job.x(onCancelling: Boolean, handler: sc.l0_2): DisposableHandle {
        // Jobs of type sc.m0_2 register directly; any other Job goes through the public
        // invokeOnCompletion.
        return if (this is sc.m0_2) U(onCancelling, handler)
        else invokeOnCompletion(handler.j(), onCancelling, handler::invoke)
    }

    /**
     * Returns whether the job of this context is active, or true if there is no job.
     */
    @JvmStatic
    fun CoroutineContext.y(): Boolean {
        // A context without a Job counts as active.
        return this[Job]?.isActive ?: true
    }

    /**
     * Checks if the object is the closed marker.
     *
     * @return `true` if the object is the closed marker, `false` otherwise.
     */
    @JvmStatic
    fun z(value: Any?): Boolean = value === xc.a_2.a
}

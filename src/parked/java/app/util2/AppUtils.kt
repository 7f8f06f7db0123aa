/*
 * Gathers many independent static helpers in one object: host and IPv6 canonicalisation, packed
 * text-unit bit arithmetic, chunked packet reads, view and drawable tinting, map-state bundle
 * copying, vendor JSON enrichment, and a set of Compose tiles, cards and a pager. The object has
 * no fields, so any state lives outside it, in view tags, bundles, preferences and Compose state.
 * The linked chains are these: toCanonicalHost calls decodeIpv6; copyMapState calls the get and
 * put map-state helpers; the four Clickable card functions delegate to CardSurface; and packDouble
 * and packInt build on packFloatBits. getVendorDetails may rebuild the translated purpose table
 * through saveTranslatedIabPurposes before it rewrites arrays with replaceWithGvlDetails.
 * requireSameTextUnitType relies on the same type-byte layout that isUnspecifiedPacked reads.
 */
package app.util2

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.e_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.AppButtons
import buttons.DownloadButtonContents
import cards.CardColors
import cards.CardContent
import cards.CardElevation
import cards.CardSemantics
import cards.ContentColors
import cards.ElevationAnimator
import cards.InteractionCollector
import cards.TonalElevations
import chunks.ChunkBuffer
import chunks.UnsafeReads
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextPairContent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.j
import com.lansano.otpublishers.headless.UI.extensions.h_2
import common.ElementCollection
import common.IndexedList
import common.IndexedListBuilder
import common.SharedFunctions
import errors.StreamErrors
import factories.Builders
import geometry.OffsetValue
import helpers.Outlined
import http.Parameters
import http.UrlEncoding
import input.PointerSample
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import messaging.NotificationDelegationTask
import modifiers.GradientModifiers
import node.AlignmentPlaceable
import offers.ExclusiveOffersSheetContent
import offers.ExclusiveOffersSheetViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import packages.PackageManagerWrappers
import packets.PacketInput
import pager.PageSize
import pager.PagerDefaults
import pager.PagerNestedScrollConnection
import pager.PagerSnapDistance
import pager.PagerSnapLayoutInfoProvider
import pager.PagerState
import pagerlayout.PagerLayouts
import preconditions.Preconditions
import progress.ProgressCopyBlock
import sections.CardSectionContent
import sections.CardSectionViewModel
import sessions.ProcessDetails
import shared.GlobalCoroutineScope
import shared.SharedHelpers
import snapping.SnapFlingBehavior
import styles.TintTypedArray
import surfaces.SurfaceLayout
import tasks.TaskSource
import app.typography.AppColors
import theme.AppTypography
import theme.FontWeightToken
import theme.SheetScaffold
import theme.TypographyToken
import timeline.AddOptionPlusTimelineTileViewModel
import timeline.HotelWelcomeSessionsTimelineTileViewModel
import transfer.TransferDetailsContent
import transfer.TransferDetailsViewModel
import transfer.TransferInfoItem
import unitpack.TextUnitTypes
import unitpack.TextUnits
import values.StringValues
import viewcompat.AccessibilityCompat
import viewcompat.ClickListenerCompat
import viewcompat.WindowApi16
import viewcompat.WindowApi30
import viewtag.ViewTagState
import visiting.NumericValue
import datetime.ValueVisitor
import collect.CollectPreconditions
import content.ColorLists
import drawablecompat.DrawableTints
import buffers.Buffer
import hostutil.HostUtils

object AppUtils {

    /**
     * Re-encodes every name and each of its values with the query-component encoder. Only the
     * value call passes spaceToPlus = true, so spaces inside values become '+'. A name whose
     * getAll returns null is still appended, with an empty value list.
     */
    @JvmStatic
    fun toEncodedParameters(parameters: StringValues): Parameters {
        val builder = Builders.parametersBuilder()
        for (name in parameters.names()) {
            val values = parameters.getAll(name) ?: emptyList()
            val encodedName = UrlEncoding.encodeQueryComponent(name)
            val encodedValues = values.map { UrlEncoding.encodeQueryComponent(it, spaceToPlus = true) }
            builder.appendAll(encodedName, encodedValues)
        }
        return builder.build()
    }

    /**
     * True when both references are identical, which covers two nulls. Otherwise it is true only
     * when first is non-null and its equals accepts second, so (null, "a") is false and never
     * calls equals on null.
     */
    @JvmStatic
    fun equalsNullSafe(first: Any?, second: Any?): Boolean {
        return first === second || first != null && first == second
    }

    /**
     * Builds a sequence that starts at view and advances through s0_2.d until that function yields
     * null. It maps each element through s0_2.w and returns the first non-null result, cast to
     * r0_2. A walk where every mapping is null gives null.
     */
    @JvmStatic
    fun findViewTreeLifecycleOwner(view: View): androidx.lifecycle.r0_2? {
        return generateSequence(view, androidx.lifecycle.s0_2.d)
            .mapNotNull(androidx.lifecycle.s0_2.w)
            .firstOrNull() as androidx.lifecycle.r0_2?
    }

    /**
     * Lists only the running processes that share this app's uid. Each entry records whether its
     * process name equals the application's declared process name. A missing ActivityManager or a
     * null process list gives an empty list, and null entries are dropped before the uid filter
     * runs.
     */
    @JvmStatic
    fun getSameUidProcessInfos(context: Context): ArrayList<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        // The lookup uses the literal service name "activity" and an as? cast, so a service of
        // another type or none at all gives null instead of throwing.
        val activityManager = context.getSystemService("activity") as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses
        val processes = (runningAppProcesses ?: emptyList()).filterNotNull()
        val sameUidProcesses = processes.filter { it.uid == uid }
        // Presized to the filtered count, so adding each entry never regrows the list.
        val result = ArrayList<ProcessDetails>(sameUidProcesses.size)
        for (info in sameUidProcesses) {
            result.add(ProcessDetails(info.processName, info.pid, info.importance, info.processName == processName))
        }
        return result
    }

    /**
     * Uses the resource id held at index when there is one and ColorLists returns a list for it. A
     * missing value, a zero id or a null lookup falls back to the wrapper's own getColorStateList
     * for the same index.
     */
    @JvmStatic
    fun getThemedColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
        val typedArray = attributes.wrapped
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            // Zero is the default passed to getResourceId, so it marks an attribute that holds an
            // inline value rather than a resource reference.
            if (resourceId != 0) {
                val list = ColorLists.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Same resolution order as getThemedColorStateList, but on a plain TypedArray: resource lookup
     * through ColorLists first, then the array's own getColorStateList.
     */
    @JvmStatic
    fun getColorStateListOrResource(context: Context, array: TypedArray, index: Int): ColorStateList? {
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorLists.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Same order for drawables. A non-zero resource id is handed to f_2.t together with the
     * context, and only a null result falls back to array.getDrawable.
     */
    @JvmStatic
    fun getDrawableOrResource(context: Context, array: TypedArray, index: Int): Drawable? {
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = com.lansano.otpublishers.headless.UI.extensions.f_2.t(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Keeps one ViewTagState per view under a fixed tag key. The first call creates and stores it,
     * and later calls return that same instance, so anything written into it stays attached to the
     * view between calls.
     */
    @JvmStatic
    fun getOrCreateViewTagState(view: View): ViewTagState {
        var tag = view.getTag(2131296951) as ViewTagState?
        if (tag == null) {
            tag = ViewTagState()
            view.setTag(2131296951, tag)
        }
        return tag
    }

    /**
     * Stores the value as a float with type byte 1 (only bit 32 set). Narrowing to float can lose
     * range, so 1e40 is stored as positive infinity.
     */
    @JvmStatic
    fun packDouble(value: Double): Long {
        return packFloatBits(4294967296L, value.toFloat())
    }

    /**
     * Converting to float drops precision above 2^24, so 16777217 is stored as 16777216.
     */
    @JvmStatic
    fun packInt(value: Int): Long {
        return packFloatBits(4294967296L, value.toFloat())
    }

    /**
     * Writes NumericValue.ZERO as the count. writeZeroPosition and writeZeroLength do the same for
     * position and length.
     */
    @JvmStatic
    fun writeZeroCount(visitor: ValueVisitor) {
        visitor.writeCount(NumericValue.ZERO)
    }

    /**
     * Maps each element to its position in iteration order, starting at 0, so [a, b, c] gives the
     * builder (a, 0), (b, 1), (c, 2). The builder is sized from elements.size before the loop.
     */
    @JvmStatic
    fun toIndexedList(elements: ElementCollection): IndexedList {
        val builder = IndexedListBuilder(elements.size)
        var index = 0
        for (element in elements) {
            builder.put(element, index)
            index++
        }
        return builder.build()
    }

    /**
     * Returns at once when the preference "proxy_notification_initialized" already reads true.
     * Otherwise the enabled value defaults to true and takes the manifest meta-data boolean only
     * when that key is present.
     */
    @JvmStatic
    fun initNotificationDelegation(context: Context) {
        if (SharedHelpers.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return
        }
        val delegationEnabled: Boolean = try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA. Without it applicationInfo.metaData would
                // be null and the manifest flag could not be read.
                val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
        // The delegation task runs only on API 29 and above; older releases call i_2.w(null)
        // instead.
        if (Build.VERSION.SDK_INT >= 29) {
            val taskSource = TaskSource()
            NotificationDelegationTask(context, delegationEnabled, taskSource).run()
        } else {
            com.lansano.otpublishers.headless.UI.UIProperty.i_2.w(null)
        }
    }

    /**
     * The threshold is inclusive: a font scale of 1.3 counts as large, 1.15 does not.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        return context.resources.configuration.fontScale >= 1.3f
    }

    // The unit type sits in bits 32..39; zero there means unspecified.
    @JvmStatic
    fun isUnspecifiedPacked(value: Long): Boolean {
        // Example: a value built by packFloatBits(1L shl 32, 2f) has type byte 1 and is specified,
        // while every value from 0 to 0xffffffff counts as unspecified.
        return (value and 0xff00000000L) == 0L
    }

    @JvmStatic
    fun writeZeroPosition(visitor: ValueVisitor) {
        visitor.writePosition(NumericValue.ZERO)
    }

    /**
     * Returns a new insertion-ordered map, so iteration follows the order in which keys were first
     * added.
     */
    @JvmStatic
    fun <K, V> newLinkedHashMap(): LinkedHashMap<K, V> {
        return LinkedHashMap()
    }

    @JvmStatic
    fun writerChannel(
        channel: io.ktor.utils.io.G_2,
        context: CoroutineContext,
        contentLength: Long?,
        listener: suspend (Long, Long?) -> Unit
    ): io.ktor.utils.io.q_2 {
        // Starts the copy on GlobalCoroutineScope.instance with the given context and true as the
        // third argument of Q_2.b. It passes a ProgressCopyBlock holding the content length, the
        // source channel and the listener, then returns the b member of the result.
        return io.ktor.utils.io.Q_2.b(
            GlobalCoroutineScope.instance,
            context,
            true,
            ProgressCopyBlock(contentLength, channel, listener, null)
        ).b
    }

    // Keeps the unit type bits and stores the float bits in the lower 32 bits.
    @JvmStatic
    fun packFloatBits(bits: Long, value: Float): Long {
        // The mask matters for negative floats. floatToIntBits(-1f) is negative, and widening it
        // to Long without the mask would fill bits 32..63 with ones and overwrite the type byte.
        // With bits = 1L shl 32 and value 2f the result is 0x1_4000_0000.
        return bits or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun hasRequestBody(method: String): Boolean {
        // The comparison is case-sensitive, so only the exact strings "GET" and "HEAD" report no
        // body; "get" and "POST" both return true.
        return method != "GET" && method != "HEAD"
    }

    /**
     * Fills dst from offset for length bytes out of the packet's chunk chain, taking at most the
     * readable bytes of each head before moving to the next. Example: length 10 over heads holding
     * 6 and 8 readable bytes copies 6, then 4. An input with fewer than length bytes, including
     * one with no first head, ends in prematureEndOfStream. A length of 0 never raises it.
     */
    @JvmStatic
    fun copyToArray(input: PacketInput, dst: ByteArray, offset: Int, length: Int) {
        var currentOffset = offset
        var remaining = length
        val first = UnsafeReads.prepareReadFirstHead(input, 1)
        if (first != null) {
            var current: ChunkBuffer = first
            // Tracks whether current must be completed by the finally block.
            var release = true
            try {
                while (true) {
                    val count = min(remaining, current.writePosition - current.readPosition)
                    SharedFunctions.readFully(current, dst, currentOffset, count)
                    remaining -= count
                    currentOffset += count
                    if (remaining > 0) {
                        // While prepareReadNextHead runs, and when it returns null, release stays
                        // false. That way finally skips completeReadHead for the head that was
                        // handed to that call.
                        release = false
                        current = UnsafeReads.prepareReadNextHead(input, current) ?: break
                        release = true
                    } else {
                        break
                    }
                }
            } finally {
                if (release) {
                    UnsafeReads.completeReadHead(input, current)
                }
            }
        }
        // Checked after the finally block so the error reports the bytes still missing, for
        // example 3 when only 7 of 10 were available.
        if (remaining > 0) {
            StreamErrors.prematureEndOfStream(remaining)
        }
    }

    /**
     * Handles only a present drawable with a stateful color list. It picks one color for the
     * layout's drawable state followed by the icon's own state, then applies that as a
     * single-color tint. A null or non-stateful list leaves the icon as it is.
     */
    @JvmStatic
    fun tintEndIcon(
        textInputLayout: TextInputLayout,
        endIconView: CheckableImageButton,
        endIconColorList: ColorStateList?
    ) {
        val drawable = endIconView.drawable
        if (endIconView.drawable != null && endIconColorList != null && endIconColorList.isStateful) {
            val parentState = textInputLayout.drawableState
            val childState = endIconView.drawableState
            val length = parentState.size
            // Parent states come first and the child's are appended after them, so the color list
            // sees states set on either the layout or the button.
            val mergedState = Arrays.copyOf(parentState, parentState.size + childState.size)
            System.arraycopy(childState, 0, mergedState, length, childState.size)
            val color = endIconColorList.getColorForState(mergedState, endIconColorList.defaultColor)
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val mutated = drawable!!.mutate()
            DrawableTints.setTintList(mutated, ColorStateList.valueOf(color))
            endIconView.setImageDrawable(mutated)
        }
    }

    /**
     * Map.get may throw ClassCastException or NullPointerException for keys a map does not accept.
     * Both become null, the same result as an absent key, so callers cannot tell the two cases
     * apart.
     */
    @JvmStatic
    fun safeMapGet(key: Any?, map: Map<Any?, *>): Any? {
        return try {
            map[key]
        } catch (e: ClassCastException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    @JvmStatic
    fun writeZeroLength(visitor: ValueVisitor) {
        visitor.writeLength(NumericValue.ZERO)
    }

    @JvmStatic
    fun setViewTreeLifecycleOwner(view: View, owner: androidx.lifecycle.r0_2?) {
        // Writes owner under a fixed tag key; passing null clears the stored owner.
        view.setTag(2131297292, owner)
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, isLight: Boolean) {
        // API 30 and above go through WindowApi30, anything older through WindowApi16, with
        // isLight passed on unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.apply(window, isLight)
        } else {
            WindowApi16.apply(window, isLight)
        }
    }

    /**
     * Draws the tile as three layers inside one Box: the background image cropped to fill, a
     * vertical gradient over it, then the text column on top, since later children paint over
     * earlier ones. The Box merges descendant semantics, so accessibility reads the tile as one
     * node. Colours here come from SharedHelpers.currentColors(), not from MaterialTheme.colors as
     * in HotelWelcomeSessionsTimelineTile.
     */
    @Composable
    @JvmStatic
    fun AddOptionPlusTimelineTile(addOptionPlusTimelineTileViewModel: AddOptionPlusTimelineTileViewModel) {
        // Read through a delegate, so the tile recomposes whenever the observed view-model state
        // changes.
        val viewModel by addOptionPlusTimelineTileViewModel.observeAsState()
        Box(
            h_2.h(c_2.c(Modifier, 1.0f), RoundedCornerShape(18.dp))
                .semantics(mergeDescendants = true) {}
        ) {
            val boxScope = androidx.compose.foundation.layout.b_2.a
            VMDImage(
                viewModel = viewModel.backgroundImage,
                modifier = boxScope.a(boxScope.b(), Alignment.Center),
                contentScale = ContentScale.Crop
            )
            // Placed after the image so the gradient lies over it. Its stops sit at 0 and 0.59,
            // and 250f is the last argument given to verticalGradient.
            Box(
                GradientModifiers.verticalGradient(
                    boxScope.b(),
                    arrayOf(
                        0.0f to AppColors.gradientStart(SharedHelpers.currentColors()),
                        0.59f to AppColors.gradientEnd(SharedHelpers.currentColors())
                    ),
                    250.0f
                )
            )
            Column(c_2.c(Modifier, 1.0f)) {
                Column(a_2.o(c_2.c(Modifier, 1.0f), 16.dp)) {
                    com.lansano.otpublishers.headless.UI.extensions.a_2.h(24.dp)
                    VMDText(
                        viewModel = viewModel.title,
                        style = AppTypography.style(
                            TypographyToken.TEXT_SM,
                            AppColors.accentText(SharedHelpers.currentColors()),
                            FontWeightToken.W510
                        )
                    )
                    com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp)
                    VMDText(
                        viewModel = viewModel.subtitle,
                        style = AppTypography.style(
                            TypographyToken.DISPLAY_SM,
                            AppColors.primaryText(SharedHelpers.currentColors())
                        )
                    )
                    com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp)
                    VMDText(
                        viewModel = viewModel.description,
                        style = AppTypography.style(
                            TypographyToken.TEXT_MD,
                            AppColors.primaryText(SharedHelpers.currentColors())
                        )
                    )
                    // The primary and secondary buttons are each optional and bring their own
                    // a_2.h calls before and after, so a null button drops those calls too.
                    val primaryButton = viewModel.primaryButton
                    if (primaryButton != null) {
                        com.lansano.otpublishers.headless.UI.extensions.a_2.h(40.dp)
                        AppButtons.PrimaryButton(primaryButton, c_2.c(Modifier, 1.0f))
                        com.lansano.otpublishers.headless.UI.extensions.a_2.h(24.dp)
                    }
                    val secondaryButton = viewModel.secondaryButton
                    if (secondaryButton != null) {
                        com.lansano.otpublishers.headless.UI.extensions.a_2.h(16.dp)
                        AppButtons.SecondaryButton(secondaryButton, c_2.c(Modifier, 1.0f))
                        com.lansano.otpublishers.headless.UI.extensions.a_2.h(16.dp)
                    }
                }
                // The footer is optional as well. Its shape rounds only the bottom two corners, by
                // the same 18 dp used for the tile's own shape.
                val footer = viewModel.footer
                if (footer != null) {
                    Row(
                        modifier = a_2.m(
                            e_2.b(
                                h_2.h(
                                    c_2.c(Modifier, 1.0f),
                                    RoundedCornerShape(0.dp, 0.dp, 18.dp, 18.dp)
                                ),
                                AppColors.highlightBackground(SharedHelpers.currentColors()),
                                RectangleShape
                            ),
                            24.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // contentDescription is null, so accessibility skips the footer icon and
                        // announces only the footer text.
                        Image(
                            painter = painterResource(footer.image),
                            contentDescription = null,
                            modifier = c_2.i(Modifier, 24.dp)
                        )
                        Text(
                            text = footer.text,
                            style = AppTypography.style(
                                TypographyToken.TEXT_MD,
                                AppColors.highlightText(SharedHelpers.currentColors()),
                                FontWeightToken.W510
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Focusability follows either kind of listener, while clickability and pressability follow
     * only click listeners and long-clickability only the long-click listener. Example: a button
     * with just a long-click listener becomes focusable and long-clickable but not clickable. The
     * accessibility importance is 1 (View.IMPORTANT_FOR_ACCESSIBILITY_YES) when focusable and 2
     * (NO) otherwise.
     */
    @JvmStatic
    fun updateClickableState(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val hasOnClickListeners = ClickListenerCompat.hasOnClickListeners(button)
        var focusable = false
        val hasOnLongClickListener = onLongClickListener != null
        if (hasOnClickListeners || hasOnLongClickListener) {
            focusable = true
        }
        button.isFocusable = focusable
        button.isClickable = hasOnClickListeners
        button.setPressable(hasOnClickListeners)
        button.isLongClickable = hasOnLongClickListener
        AccessibilityCompat.setImportantForAccessibility(button, if (!focusable) 2 else 1)
    }

    /**
     * Shared body of the four clickable card functions. Colours switch on enabled. When an
     * elevation is given, it is animated toward a target chosen from the most recent collected
     * interaction, and the animated value becomes the surface's tonal elevation. The static
     * default or disabled elevation is added to the inherited absolute elevation. A null elevation
     * makes both 0 dp and skips interaction collection.
     */
    @Composable
    @JvmStatic
    fun CardSurface(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        val animatedElevation: State<Dp>? = if (elevation == null) {
            null
        } else {
            // The list is remembered across recompositions and filled by InteractionCollector
            // inside a LaunchedEffect keyed on interactionSource, so passing a new source restarts
            // the collection.
            val interactions = remember { mutableStateListOf<Interaction>() }
            LaunchedEffect(interactionSource) {
                InteractionCollector.collect(interactionSource, interactions)
            }
            // Only the last entry counts. When enabled the priority is press, then hover enter,
            // then focus, else default; when disabled, disabledElevation applies whatever the
            // interactions are.
            val interaction = interactions.lastOrNull()
            val target = if (!enabled) {
                elevation.disabledElevation
            } else if (interaction is PressInteraction.Press) {
                elevation.pressedElevation
            } else if (interaction is HoverInteraction.Enter) {
                elevation.hoveredElevation
            } else if (interaction is FocusInteraction.Focus) {
                elevation.focusedElevation
            } else {
                elevation.defaultElevation
            }
            // Created once with the first target. Later targets do not recreate it; they restart
            // the effect keyed on target, which hands the same Animatable to ElevationAnimator.
            val animatable = remember { Animatable(target, Dp.VectorConverter) }
            LaunchedEffect(target) {
                ElevationAnimator.animate(animatable, target, enabled, elevation, interaction)
            }
            animatable.asState()
        }
        val tonalElevation = animatedElevation?.value ?: 0.dp
        // The shadow part ignores interactions: it is defaultElevation when enabled and
        // disabledElevation otherwise.
        val shadowElevation = if (elevation != null) {
            if (enabled) elevation.defaultElevation else elevation.disabledElevation
        } else {
            0.dp
        }
        val semanticsModifier = modifier.semantics(
            mergeDescendants = false,
            properties = CardSemantics.containerProperties
        )
        // Wrapped in a lambda so CardContent is composed by SurfaceLayout inside the
        // CompositionLocalProvider scope below.
        val cardContent: @Composable () -> Unit = { CardContent(contentColor, contentPadding, content) }
        // Elevation builds up through nested surfaces. With 1 dp inherited and a 2 dp default
        // elevation, this card and everything inside it see 3 dp.
        val absoluteElevation = TonalElevations.localAbsoluteTonalElevation.current + shadowElevation
        CompositionLocalProvider(
            ContentColors.localContentColor provides contentColor,
            TonalElevations.localAbsoluteTonalElevation provides absoluteElevation
        ) {
            SurfaceLayout(
                semanticsModifier,
                shape,
                containerColor,
                absoluteElevation,
                border,
                interactionSource,
                enabled,
                onClick,
                tonalElevation,
                cardContent
            )
        }
    }

    /**
     * Any colon marks the host as an IPv6 literal, with or without surrounding brackets, and a
     * malformed literal gives null. Other hosts go through IDN.toASCII and are lowercased with
     * Locale.US, so the result does not depend on the device locale's casing rules. Empty results,
     * control or non-ASCII characters, any listed delimiter, and an IllegalArgumentException from
     * IDN all give null.
     */
    @JvmStatic
    fun toCanonicalHost(host: String): String? {
        if (host.contains(":")) {
            val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            }) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups, which is written as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    var runEnd = i
                    while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                        runEnd += 2
                    }
                    val runLength = runEnd - i
                    // Only runs of at least two groups (4 bytes) qualify, and a later run must be
                    // strictly longer to win, so ties keep the first. In 2001:db8:0:0:1:0:0:1 both
                    // zero runs are 4 bytes long, and the one at byte offset 4 is chosen.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = runLength
                    }
                    // Skips the run plus one more group. That group is either non-zero or past the
                    // end, so no run can start there.
                    i = runEnd + 2
                }
                val result = Buffer()
                var position = 0
                while (position < address.size) {
                    // At the run start a single ASCII colon (58) is written, and the separator
                    // written before the next group supplies the second one. For ::1 the run
                    // covers bytes 0..13, one colon is written, position jumps to 14, and the last
                    // group adds the second colon before its digits.
                    if (position == longestRunOffset) {
                        result.writeByte(58)
                        position += longestRunLength
                        // A run that reaches the end gets its second colon here, because no later
                        // group would write one; an address like 1:: ends this way.
                        if (position == 16) {
                            result.writeByte(58)
                        }
                        continue
                    }
                    if (position > 0) {
                        result.writeByte(58)
                    }
                    // Joins two bytes into one unsigned 16-bit group; the 0xff masks stop negative
                    // bytes from sign-extending into the high bits.
                    val group = (address[position].toInt() and 0xff) shl 8 or (address[position + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    position += 2
                }
                return result.readUtf8()
            }
            // decodeIpv6 always builds 16 bytes, so the only other length expected here is the 4
            // bytes of an IPv4-mapped address.
            if (address.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
            return inetAddress.hostAddress
        }
        var result: String? = null
        try {
            // IDN.toASCII turns internationalised labels into their ASCII form and throws
            // IllegalArgumentException for labels it rejects; the empty catch below then leaves
            // the result null.
            val ascii = IDN.toASCII(host)
            val lowercase = ascii.lowercase(Locale.US)
            if (lowercase.isEmpty()) {
                return null
            }
            for (c in lowercase) {
                // Rejects control characters up to 0x1f, everything from DEL upward, and the
                // listed delimiters. The result is still null at this point, so this return gives
                // null.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return result
                }
            }
            result = lowercase
        } catch (e: IllegalArgumentException) {
        }
        return result
    }

    @Composable
    @JvmStatic
    fun DownloadButton(downloadButton: VMDButtonViewModel, modifier: Modifier = Modifier) {
        // Applies c_2.c, then c_2.d with 44 dp, then h_2.h with a 12 dp rounded shape to the given
        // modifier, and uses DownloadButtonContents.content as the button's body.
        VMDButton(
            modifier = h_2.h(c_2.d(c_2.c(modifier, 1.0f), 44.dp), RoundedCornerShape(12.dp)),
            viewModel = downloadButton,
            content = DownloadButtonContents.content
        )
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when packageName does not belong to uid,
     * which gives false; a normal return gives true. The service comes from the wrapper's context,
     * not the argument, and a null service raises a NullPointerException that is not caught here.
     */
    @JvmStatic
    fun checkPackageForUid(context: Context, uid: Int, packageName: String): Boolean {
        val wrapper = PackageManagerWrappers.get(context)
        var result = false
        try {
            val appOpsManager = wrapper.context.getSystemService("appops") as AppOpsManager?
                ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
            appOpsManager.checkPackage(uid, packageName)
            result = true
        } catch (e: SecurityException) {
        }
        return result
    }

    /**
     * ClickableCard, ClickableElevatedCard, ClickableOutlinedCard and ClickableFilledCard share
     * one signature and one body: each passes every argument to CardSurface unchanged, so they
     * differ only in what callers pass.
     */
    @Composable
    @JvmStatic
    fun ClickableCard(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        CardSurface(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    }

    /**
     * Sets this class's loader on the outer bundle and on the nested "map_state" bundle before
     * reading, so the Parcelable classes stored there can be unmarshalled. Returns null when
     * map_state is absent or holds nothing under key.
     */
    @JvmStatic
    fun getMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
        val classLoader = AppUtils::class.java.classLoader
        Preconditions.checkNotNull(classLoader)
        bundle.classLoader = classLoader
        val mapState = bundle.getBundle("map_state") ?: return null
        mapState.classLoader = classLoader
        return mapState.getParcelable<Parcelable>(key)
    }

    @Composable
    @JvmStatic
    fun ExclusiveOffersSheet(exclusiveOffersSheetViewModel: ExclusiveOffersSheetViewModel) {
        // Observes the view model and shows ExclusiveOffersSheetContent inside
        // SheetScaffold.Sheet, with false as the sheet's first argument.
        val viewModel by exclusiveOffersSheetViewModel.observeAsState()
        SheetScaffold.Sheet(false) {
            ExclusiveOffersSheetContent(viewModel)
        }
    }

    /**
     * Copies three parcelables through the nested map_state bundle and two plain extras at the top
     * level. A key absent from source leaves target's entry for that key as it was. Each put
     * reuses or creates target's map_state bundle, so all three parcelables end up together in one
     * nested bundle.
     */
    @JvmStatic
    fun copyMapState(source: Bundle, target: Bundle) {
        val mapOptions = getMapStateParcelable(source, "MapOptions")
        if (mapOptions != null) {
            putMapStateParcelable(target, "MapOptions", mapOptions)
        }
        val panoramaOptions = getMapStateParcelable(source, "StreetViewPanoramaOptions")
        if (panoramaOptions != null) {
            putMapStateParcelable(target, "StreetViewPanoramaOptions", panoramaOptions)
        }
        val camera = getMapStateParcelable(source, "camera")
        if (camera != null) {
            putMapStateParcelable(target, "camera", camera)
        }
        // containsKey is checked first so an absent position is not written into target as an
        // explicit null.
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"))
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            // The false default matters only when the key holds a value of another type, since an
            // absent key is already excluded by containsKey.
            target.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
            )
        }
    }

    @Composable
    @JvmStatic
    fun ClickableElevatedCard(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        CardSurface(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    }

    /**
     * Reuses the bundle's existing map_state entry when there is one, so earlier entries are kept,
     * then stores it back under map_state. The class loader is set on both bundles, as in
     * getMapStateParcelable.
     */
    @JvmStatic
    fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
        val classLoader = AppUtils::class.java.classLoader
        Preconditions.checkNotNull(classLoader)
        bundle.classLoader = classLoader
        var mapState = bundle.getBundle("map_state")
        if (mapState == null) {
            mapState = Bundle()
        }
        mapState.classLoader = classLoader
        mapState.putParcelable(key, parcelable)
        bundle.putBundle("map_state", mapState)
    }

    /**
     * Wraps PagerLayouts.Pager with horizontal alignment fixed to CenterHorizontally; only the
     * defaults are built here. The default fling behaviour allows a snap of one page, with a
     * spline decay and a spring of stiffness 400. It is remembered against the state, specs, snap
     * distance and density, so a change in any of them rebuilds it.
     */
    @Composable
    @JvmStatic
    fun HorizontalPagerLayout(
        state: PagerState,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = a_2.a(0.dp),
        pageSize: PageSize = PageSize.Fill,
        beyondBoundsPageCount: Int = 0,
        pageSpacing: Dp = 0.dp,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        flingBehavior: SnapFlingBehavior = run {
            val snapDistance = PagerSnapDistance(1)
            val snapSpec = PagerDefaults.snapAnimationSpec
            val decayAnimationSpec = rememberSplineBasedDecay<Float>()
            val springSpec = spring<Float>(stiffness = 400.0f)
            val density = LocalDensity.current
            remember(state, snapSpec, decayAnimationSpec, springSpec, snapDistance, density) {
                SnapFlingBehavior(
                    PagerSnapLayoutInfoProvider(state, 0.5f, decayAnimationSpec, snapDistance),
                    snapSpec,
                    decayAnimationSpec,
                    springSpec
                )
            }
        },
        userScrollEnabled: Boolean = true,
        reverseLayout: Boolean = false,
        key: ((Int) -> Any)? = null,
        pageNestedScrollConnection: NestedScrollConnection = remember(state) {
            // Remembered per state, so a new PagerState gets a new horizontal nested-scroll
            // connection.
            PagerNestedScrollConnection(state, Orientation.Horizontal)
        },
        pageContent: @Composable (Int) -> Unit
    ) {
        // Arguments are passed by position in an order different from this function's parameters,
        // so any change to Pager's parameter order must be mirrored here.
        PagerLayouts.Pager(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsPageCount,
            pageSpacing,
            pageSize,
            pageNestedScrollConnection,
            key,
            Alignment.CenterHorizontally,
            verticalAlignment,
            pageContent
        )
    }

    /**
     * Stacks icon, title, subtitle, description and an optional link button in one column with
     * merged semantics, so accessibility reads the tile as a single node. Colours come from
     * MaterialTheme.colors, and each text has its own typography token and weight.
     */
    @Composable
    @JvmStatic
    fun HotelWelcomeSessionsTimelineTile(hotelWelcomeSessionsTimelineTileViewModel: HotelWelcomeSessionsTimelineTileViewModel) {
        val viewModel by hotelWelcomeSessionsTimelineTileViewModel.observeAsState()
        Column(
            a_2.o(
                e_2.b(
                    h_2.h(c_2.c(Modifier, 1.0f), RoundedCornerShape(18.dp)),
                    AppColors.tileBackground(MaterialTheme.colors),
                    RectangleShape
                ),
                16.dp
            ).semantics(mergeDescendants = true) {}
        ) {
            VMDImage(
                viewModel = viewModel.icon,
                modifier = c_2.i(a_2.q(Modifier, 18.dp, 32.dp), 64.dp)
            )
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(40.dp)
            val titleStyle = AppTypography.style(
                TypographyToken.DISPLAY_XXS,
                AppColors.accentText(MaterialTheme.colors),
                FontWeightToken.W510
            )
            VMDText(viewModel = viewModel.title, style = titleStyle)
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp)
            val subtitleStyle = AppTypography.style(
                TypographyToken.DISPLAY_SM,
                AppColors.primaryText(MaterialTheme.colors),
                FontWeightToken.W400
            )
            VMDText(viewModel = viewModel.subtitle, style = subtitleStyle)
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp)
            val descriptionStyle = AppTypography.style(
                TypographyToken.TEXT_MD,
                AppColors.secondaryText(MaterialTheme.colors),
                FontWeightToken.W400
            )
            VMDText(viewModel = viewModel.description, style = descriptionStyle)
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(24.dp)
            // Both the link button and the a_2.h call after it appear only when actionButton is
            // non-null.
            val actionButton = viewModel.actionButton
            if (actionButton != null) {
                AppButtons.LinkButton(actionButton, null)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(24.dp)
            }
        }
    }

    @Composable
    @JvmStatic
    fun TransferInfoCard(item: TransferInfoItem) {
        // Icon and title share a row with the body text below, inside a column with a 12 dp
        // rounded shape and 8 dp between its children.
        Column(
            modifier = a_2.m(
                e_2.b(
                    h_2.h(c_2.c(Modifier, 1.0f), RoundedCornerShape(12.dp)),
                    AppColors.surface(MaterialTheme.colors),
                    RectangleShape
                ),
                16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                VMDImage(viewModel = item.icon, modifier = c_2.i(Modifier, 16.dp))
                VMDText(
                    modifier = a_2.n(Modifier, 8.dp, 4.dp),
                    viewModel = item.title,
                    style = AppTypography.style(
                        TypographyToken.TEXT_LG,
                        AppColors.primaryText(MaterialTheme.colors),
                        FontWeightToken.W510
                    )
                )
            }
            VMDText(
                modifier = a_2.n(Modifier, 8.dp, 4.dp),
                viewModel = item.text,
                style = AppTypography.style(
                    TypographyToken.TEXT_MD,
                    AppColors.secondaryText(MaterialTheme.colors),
                    FontWeightToken.W400
                )
            )
        }
    }

    @Composable
    @JvmStatic
    fun ClickableOutlinedCard(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        CardSurface(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    }

    @Composable
    @JvmStatic
    fun TextPairContent(content: VMDTextPairContent, modifier: Modifier, showPlaceholder: Boolean) {
        // Both texts pass showPlaceholder and b_2.t() to j.D for their modifier. The first uses
        // DISPLAY_XS, the second TEXT_XS, with 8 dp between them.
        Column(
            modifier = a_2.m(modifier, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = content.first,
                modifier = j.D(Modifier, showPlaceholder, com.lansano.otpublishers.headless.Internal.b_2.t()),
                style = AppTypography.style(
                    TypographyToken.DISPLAY_XS,
                    AppColors.primaryText(MaterialTheme.colors),
                    FontWeightToken.W400
                )
            )
            Text(
                text = content.second,
                modifier = j.D(Modifier, showPlaceholder, com.lansano.otpublishers.headless.Internal.b_2.t()),
                style = AppTypography.style(
                    TypographyToken.TEXT_XS,
                    AppColors.primaryText(MaterialTheme.colors),
                    FontWeightToken.W400
                )
            )
        }
    }

    @Composable
    @JvmStatic
    fun ClickableFilledCard(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit
    ) {
        CardSurface(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    }

    @Composable
    @JvmStatic
    fun TransferDetails(transferDetailsViewModel: TransferDetailsViewModel) {
        // Same pattern as ExclusiveOffersSheet: observe the view model and show
        // TransferDetailsContent inside a sheet.
        val viewModel by transferDetailsViewModel.observeAsState()
        SheetScaffold.Sheet(false) {
            TransferDetailsContent(viewModel)
        }
    }

    @Composable
    @JvmStatic
    fun CardSection(viewModel: CardSectionViewModel, modifier: Modifier) {
        // A centred title sits above a Card whose content is CardSectionContent, and the title's
        // modifier receives viewModel.showPlaceholder through j.D. The Card's elevation is 0 dp,
        // so it draws no shadow.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            VMDText(
                modifier = j.D(Modifier, viewModel.showPlaceholder, com.lansano.otpublishers.headless.Internal.b_2.t()),
                viewModel = viewModel.title,
                textAlign = TextAlign.Center,
                style = AppTypography.style(
                    TypographyToken.DISPLAY_XS,
                    AppColors.primaryText(MaterialTheme.colors),
                    FontWeightToken.W400
                )
            )
            Card(
                modifier = c_2.c(Modifier, 1.0f),
                shape = RoundedCornerShape(18.dp),
                backgroundColor = AppColors.surface(MaterialTheme.colors),
                elevation = 0.dp
            ) {
                CardSectionContent(viewModel)
            }
        }
    }

    /**
     * Returns an enriched copy of vendor, or null. When categories are stored, data-declaration
     * ids are replaced by objects holding an id and a name. The translated purpose table may be
     * rebuilt, and then each non-empty purpose-like array is swapped for its translated entries.
     * Null comes back when c_2.j still returns true for the translated string, or when any step of
     * the rewrite throws.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getVendorDetails(context: Context, vendorId: Int, vendor: JSONObject): JSONObject? {
        // The round trip through a string makes an independent copy, so none of the puts below
        // ever change the caller's vendor object.
        val vendorDetails = JSONObject(vendor.toString())
        val preferences = com.lansano.otpublishers.headless.Internal.Preferences.g_2(context)
        val sharedPreferences = preferences.a
        // Declared as a var because it is read again after a possible rebuild.
        var purposesTranslated = sharedPreferences.b().getString("OT_IAB_PURPOSES_TRANSLATED", "")
        val domainData = preferences.b()
        // Legitimate-interest purposes stay allowed unless LegIntSettings exists and holds
        // PAllowLI; only then does that boolean decide.
        val allowLegitimateInterest = if (!domainData.isNull("LegIntSettings") &&
            domainData.getJSONObject("LegIntSettings").has("PAllowLI")
        ) {
            domainData.getJSONObject("LegIntSettings").getBoolean("PAllowLI")
        } else {
            true
        }
        val dataDeclarationCategories = sharedPreferences.b().getString("OT_DATA_DECLARATION_CATEGORIES", "")
        OTLogger.c("IAB2V2Flow", 3, "Getting getDataDeclarationCategories = $dataDeclarationCategories")
        // Declaration ids are expanded only when c_2.j returns false for the stored categories
        // string and the vendor has a non-empty dataDeclaration array.
        if (!com.lansano.otpublishers.headless.Internal.c_2.j(dataDeclarationCategories)) {
            val categories = JSONObject(dataDeclarationCategories)
            if (vendorDetails.has("dataDeclaration") && vendorDetails.getJSONArray("dataDeclaration").length() > 0) {
                val declarations = JSONArray()
                var i = 0
                while (i < vendorDetails.getJSONArray("dataDeclaration").length()) {
                    val declaration = JSONObject()
                    // Each id becomes {"id": id as a string, "name": the Name under that id in the
                    // categories}, so [3] becomes [{"id":"3","name":categories["3"].Name}]. An id
                    // absent from the categories makes getJSONObject throw JSONException, which
                    // leaves the method because this block has no catch.
                    val id = vendorDetails.getJSONArray("dataDeclaration").getInt(i)
                    declaration.put("id", id.toString())
                    declaration.put("name", categories.getJSONObject(id.toString()).optString("Name"))
                    declarations.put(declaration)
                    i++
                }
                vendorDetails.put("dataDeclaration", declarations)
            }
        }
        // When c_2.j returns true for the stored translation, the table is rebuilt from the domain
        // data's Groups. This happens only if the domain data is non-empty and a_2.c returns false
        // for that array. A JSONException during the rebuild is logged, and the stored string is
        // still read again.
        if (com.lansano.otpublishers.headless.Internal.c_2.j(purposesTranslated)) {
            val domain = preferences.b()
            if (domain.length() != 0) {
                try {
                    val groups = domain.getJSONArray("Groups")
                    if (!com.lansano.otpublishers.headless.Internal.a_2.c(groups)) {
                        saveTranslatedIabPurposes(preferences, groups)
                    }
                } catch (e: JSONException) {
                    androidx.fragment.app.r_2.y(
                        "error while constructing IAB purposes object, err:",
                        e,
                        "VendorUtils",
                        6
                    )
                }
            }
            // Read again after the rebuild, so the check below sees whatever
            // saveTranslatedIabPurposes just stored.
            purposesTranslated = sharedPreferences.b().getString("OT_IAB_PURPOSES_TRANSLATED", "")
        }
        if (!com.lansano.otpublishers.headless.Internal.c_2.j(purposesTranslated)) {
            try {
                val translated = JSONObject(purposesTranslated)
                // Each array is rewritten only when non-empty, in the order purposes,
                // legIntPurposes, specialFeatures, specialPurposes, features, flexiblePurposes.
                // getJSONArray throws when any of these keys is absent.
                if (vendorDetails.getJSONArray("purposes").length() > 0) {
                    replaceWithGvlDetails("purposes", translated, vendorDetails)
                }
                // When legitimate interest is disallowed, the array is emptied even if it had
                // entries. When it is allowed, an empty array is left as it is.
                if (vendorDetails.getJSONArray("legIntPurposes").length() > 0 && allowLegitimateInterest) {
                    replaceWithGvlDetails("legIntPurposes", translated, vendorDetails)
                } else if (!allowLegitimateInterest) {
                    vendorDetails.put("legIntPurposes", JSONArray())
                }
                if (vendorDetails.getJSONArray("specialFeatures").length() > 0) {
                    replaceWithGvlDetails("specialFeatures", translated, vendorDetails)
                }
                if (vendorDetails.getJSONArray("specialPurposes").length() > 0) {
                    replaceWithGvlDetails("specialPurposes", translated, vendorDetails)
                }
                if (vendorDetails.getJSONArray("features").length() > 0) {
                    replaceWithGvlDetails("features", translated, vendorDetails)
                }
                if (vendorDetails.getJSONArray("flexiblePurposes").length() > 0) {
                    replaceWithGvlDetails("flexiblePurposes", translated, vendorDetails)
                }
                OTLogger.c("VendorUtils", 4, "Vendor details for ID $vendorId : $vendorDetails")
                return vendorDetails
            } catch (e: Exception) {
                Outlined.logException(e, "Could not fetch Vendor details for ID $vendorId : ", "VendorUtils", 6)
                return null
            }
        }
        // Reached only when c_2.j still returns true for the translated string after the rebuild
        // attempt.
        OTLogger.c("VendorUtils", 5, "Empty Vendor List to fetch Details")
        return null
    }

    /**
     * Picks the data block key by the result of g_2(context).l(), then reads vendorListVersion
     * from that block as a string and stores it as an int. An absent block or field stores
     * nothing. A non-numeric version makes Integer.parseInt throw NumberFormatException, which is
     * not caught here.
     */
    @JvmStatic
    fun saveVendorListVersion(
        context: Context,
        preferences: com.lansano.otpublishers.headless.Internal.Preferences.e_2,
        domainData: JSONObject
    ) {
        val key: String
        val iabData: JSONObject?
        if (com.lansano.otpublishers.headless.Internal.Preferences.g_2(context).l()) {
            key = "Iab2V2Data"
            iabData = if (!domainData.has("Iab2V2Data")) null else domainData.optJSONObject(key)
        } else {
            key = "IabV2Data"
            iabData = if (!domainData.has("IabV2Data")) null else domainData.optJSONObject(key)
        }
        if (iabData != null && iabData.has("vendorListVersion")) {
            val version = Integer.parseInt(iabData.optString("vendorListVersion"))
            preferences.b().edit().putInt("OT_DOMAIN_DATA_IAB_VENDOR_LIST_VERSION", version).apply()
        }
    }

    /**
     * Builds four id-keyed tables from the groups flagged IsIabPurpose and stores them as one JSON
     * string under OT_IAB_PURPOSES_TRANSLATED. A group's Type picks its table, with both spellings
     * of a type sharing one table, and its entry is {"id": id, "name": GroupName}. Groups whose
     * Type matches none of them are skipped, and a repeated id replaces the earlier entry, because
     * JSONObject.put overwrites. An absent IsIabPurpose throws JSONException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun saveTranslatedIabPurposes(
        preferences: com.lansano.otpublishers.headless.Internal.Preferences.g_2,
        groups: JSONArray
    ) {
        val translated = JSONObject()
        val features = JSONObject()
        val specialFeatures = JSONObject()
        val purposes = JSONObject()
        val specialPurposes = JSONObject()
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            if (group.getBoolean("IsIabPurpose")) {
                // CustomGroupId defaults to "-1" before it goes through d_2.q, whose result serves
                // as the key in whichever table the type selects.
                val id = com.lansano.otpublishers.headless.Internal.Helper.d_2.q(group.optString("CustomGroupId", "-1"))
                val type = group.getString("Type")
                val groupName = group.getString("GroupName")
                if (type == "IAB2_PURPOSE" || type == "IAB2V2_PURPOSE") {
                    val entry = JSONObject()
                    entry.put("id", id)
                    entry.put("name", groupName)
                    purposes.put(id, entry)
                }
                if (type == "IAB2_FEATURE" || type == "IAB2V2_FEATURE") {
                    val entry = JSONObject()
                    entry.put("id", id)
                    entry.put("name", groupName)
                    features.put(id, entry)
                }
                if (type == "IAB2_SPL_PURPOSE" || type == "IAB2V2_SPL_PURPOSE") {
                    val entry = JSONObject()
                    entry.put("id", id)
                    entry.put("name", groupName)
                    specialPurposes.put(id, entry)
                }
                if (type == "IAB2_SPL_FEATURE" || type == "IAB2V2_SPL_FEATURE") {
                    val entry = JSONObject()
                    entry.put("id", id)
                    entry.put("name", groupName)
                    specialFeatures.put(id, entry)
                }
            }
        }
        translated.put("features", features)
        translated.put("purposes", purposes)
        translated.put("specialFeatures", specialFeatures)
        translated.put("specialPurposes", specialPurposes)
        val value = translated.toString()
        // Stored through SharedHelpers.putString into preferences.a under the same key that
        // getVendorDetails reads back.
        SharedHelpers.putString(preferences.a, "OT_IAB_PURPOSES_TRANSLATED", value)
    }

    /**
     * Replaces each id in vendorDetails[key] with the entry stored under that id's string form in
     * translated[lookupKey]. legIntPurposes and flexiblePurposes reuse the purposes table, so
     * legIntPurposes [2, 7] becomes [purposes["2"], purposes["7"]]. An id with no entry makes get
     * throw JSONException, which reaches the caller.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun replaceWithGvlDetails(key: String, translated: JSONObject, vendorDetails: JSONObject) {
        OTLogger.c("VendorUtils", 2, "getting details of " + key + "from GVL")
        val details = JSONArray()
        val lookupKey: String
        if (key != "legIntPurposes" && key != "flexiblePurposes") {
            lookupKey = key
        } else {
            OTLogger.c("VendorUtils", 2, "contains legIntPurposes/flexiblePurposes details")
            lookupKey = "purposes"
        }
        var i = 0
        while (i < vendorDetails.getJSONArray(key).length()) {
            details.put(translated.getJSONObject(lookupKey).get(vendorDetails.getJSONArray(key).get(i).toString()))
            i++
        }
        vendorDetails.put(key, details)
    }

    /**
     * Returns the line's position in this placeable, or Int.MIN_VALUE when neither the measure
     * result nor the child provides it. A value already present in the measure result wins;
     * otherwise the child's own position for the line is shifted by where the child sits. A null
     * child throws IllegalStateException before any lookup.
     */
    @JvmStatic
    fun calculateAlignmentLine(placeable: AlignmentPlaceable, alignmentLine: AlignmentLine): Int {
        val child = placeable.child()
            ?: throw IllegalStateException("Child of $placeable cannot be null when calculating alignment line")
        val containsKey = placeable.measureResult().alignmentLines().containsKey(alignmentLine)
        var result = Int.MIN_VALUE
        if (containsKey) {
            // A key that maps to null leaves the result at Int.MIN_VALUE.
            val position = placeable.measureResult().alignmentLines()[alignmentLine]
            if (position != null) {
                result = position
            }
        } else {
            val positionInChild = child.alignmentLineOf(alignmentLine)
            // Int.MIN_VALUE from the child means it has no such line either, so no re-placement
            // happens.
            if (positionInChild != Int.MIN_VALUE) {
                // Both flags are set only for the duration of replace() and cleared right after,
                // so only that call sees them.
                child.isShallowPlacing = true
                placeable.isPlacingForAlignment = true
                placeable.replace()
                child.isShallowPlacing = false
                placeable.isPlacingForAlignment = false
                // The packed position holds x in the upper and y in the lower 32 bits.
                val offset = if (alignmentLine is HorizontalAlignmentLine) {
                    // A horizontal line is measured along y, so the lower half is used. Example: a
                    // line at 10 inside the child, with the child placed at y = 20, gives 30.
                    child.position() and 0xffffffffL
                } else {
                    child.position() shr 32
                }
                result = positionInChild + offset.toInt()
            }
        }
        return result
    }

    /**
     * Mutates the icon, tints it, and installs it again only when mutate produced a different
     * drawable. A stateful list is reduced to the single colour for the layout's state plus the
     * icon's state, while any other list, null included, goes to setTintList as it is. A null
     * iconTintMode leaves the current mode. With no drawable nothing is tinted and no image is
     * set.
     */
    @JvmStatic
    fun applyIconTint(
        textInputLayout: TextInputLayout,
        iconView: CheckableImageButton,
        iconTintList: ColorStateList?,
        iconTintMode: PorterDuff.Mode?
    ) {
        var icon = iconView.drawable
        if (icon != null) {
            icon = icon.mutate()
            if (iconTintList != null && iconTintList.isStateful) {
                val parentState = textInputLayout.drawableState
                val childState = iconView.drawableState
                val length = parentState.size
                val mergedState = Arrays.copyOf(parentState, parentState.size + childState.size)
                System.arraycopy(childState, 0, mergedState, length, childState.size)
                DrawableTints.setTintList(
                    icon,
                    ColorStateList.valueOf(iconTintList.getColorForState(mergedState, iconTintList.defaultColor))
                )
            } else {
                DrawableTints.setTintList(icon, iconTintList)
            }
            if (iconTintMode != null) {
                DrawableTints.setTintMode(icon, iconTintMode)
            }
        }
        // Skipped when mutate returned the same instance, so an unchanged drawable is not set
        // again.
        if (iconView.drawable !== icon) {
            iconView.setImageDrawable(icon)
        }
    }

    /**
     * Composites color at alpha over backgroundColor, then contentColor over that result. It
     * returns the larger relative luminance plus 0.05 divided by the smaller plus 0.05, so the
     * result is at least 1 whichever side is lighter. Example: opaque black content over a white
     * composite gives 1.05 / 0.05 = 21.
     */
    @JvmStatic
    fun contrastRatio(color: Color, alpha: Float, contentColor: Color, backgroundColor: Color): Float {
        val composite = color.copy(alpha = alpha).compositeOver(backgroundColor)
        val contentLuminance = contentColor.compositeOver(composite).luminance() + 0.05f
        val compositeLuminance = composite.luminance() + 0.05f
        return max(contentLuminance, compositeLuminance) / min(contentLuminance, compositeLuminance)
    }

    // Sums the distances between consecutive samples and compares the vertical and horizontal totals.
    @JvmStatic
    fun isMostlyHorizontal(samples: ArrayList<*>): Boolean {
        val size = samples.size
        // One sample or none counts as horizontal.
        if (size < 2) {
            return true
        }
        val deltas: List<OffsetValue> = if (samples.size != 0 && samples.size != 1) {
            val result = ArrayList<OffsetValue>()
            var previous = samples[0]
            val lastIndex = samples.lastIndex
            var i = 0
            while (i < lastIndex) {
                i++
                val current = samples[i]
                val currentSample = current as PointerSample
                val previousSample = previous as PointerSample
                // The abs calls make each step add its distance on each axis, so a zigzag adds up
                // instead of cancelling out.
                val delta = j.f(
                    abs(
                        OffsetValue.xOf(previousSample.pointer().position()) -
                            OffsetValue.xOf(currentSample.pointer().position())
                    ),
                    abs(
                        OffsetValue.yOf(previousSample.pointer().position()) -
                            OffsetValue.yOf(currentSample.pointer().position())
                    )
                )
                result.add(OffsetValue(delta))
                previous = current
            }
            result
        } else {
            emptyList()
        }
        val total: Long
        // A single step is the total by itself; more steps are folded from the left with
        // OffsetValue.add.
        if (deltas.size == 1) {
            total = deltas.first().packedValue
        } else {
            if (deltas.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator = deltas.first()
            for (index in 1..deltas.lastIndex) {
                accumulator = OffsetValue(OffsetValue.add(accumulator.packedValue, deltas[index].packedValue))
            }
            total = accumulator.packedValue
        }
        // Ties go to vertical. Samples (0,0), (10,2), (20,8) sum to (20, 8) and return true, while
        // equal totals return false.
        val x = OffsetValue.xOf(total)
        return OffsetValue.yOf(total) < x
    }

    /**
     * Turns an expected size into a larger capacity. Sizes 0 to 2 give size + 1 after
     * CollectPreconditions.checkNonnegative, so 2 gives 3. Below 2^30 the result is size / 0.75 +
     * 1, so 12 gives 17. From 2^30 on the result is Int.MAX_VALUE.
     */
    @JvmStatic
    fun capacity(expectedSize: Int): Int {
        if (expectedSize < 3) {
            CollectPreconditions.checkNonnegative(expectedSize, "expectedSize")
            return expectedSize + 1
        }
        if (expectedSize < 1073741824) {
            return (expectedSize / 0.75f + 1.0f).toInt()
        }
        return Int.MAX_VALUE
    }

    /**
     * Both values must carry a non-zero type byte and the same type. An unspecified value fails
     * first; a mismatch then fails with both type descriptions in the message. Matching types
     * return with no effect.
     */
    @JvmStatic
    fun requireSameTextUnitType(first: Long, second: Long) {
        if (isUnspecifiedPacked(first) || isUnspecifiedPacked(second)) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }
        if (!TextUnitTypes.same(TextUnits.typeOf(first), TextUnits.typeOf(second))) {
            throw IllegalArgumentException(
                "Cannot perform operation for " + TextUnitTypes.describe(TextUnits.typeOf(first)) +
                    " and " + TextUnitTypes.describe(TextUnits.typeOf(second))
            )
        }
    }

    @JvmStatic
    fun toScaleType(value: Int): ImageView.ScaleType {
        // Maps the codes 0 to 6 to scale types. Code 4 has no case, so it falls through to CENTER
        // together with every code outside 0 to 6.
        return when (value) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    // Parses an IPv6 literal between pos and limit, returning null when it is malformed.
    @JvmStatic
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        // Writes groups into a 16-byte array, with b as the next byte index. compress marks the
        // byte index just after a "::", and groupOffset the start of the group being parsed. At
        // the end, the bytes written after compress move to the tail and the gap is zero-filled,
        // so 1::2 gives the groups 1, 0, 0, 0, 0, 0, 0, 2.
        var position = pos
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1
        while (position < limit) {
            // A ninth group is rejected, since b reaches 16 after eight groups.
            if (b == 16) {
                return null
            }
            val next = position + 2
            // A second "::" is rejected. b advances by two here, reserving one zero group, so "::"
            // always stands for at least one group.
            if (next <= limit && input.startsWith("::", position)) {
                if (compress != -1) {
                    return null
                }
                b += 2
                // A trailing "::" ends parsing, with compress at the current b.
                if (next == limit) {
                    compress = b
                    break
                }
                compress = b
                groupOffset = next
            } else {
                // Between groups exactly one ':' is required; the first group, at b = 0, needs
                // none.
                if (b != 0) {
                    if (!input.startsWith(":", position)) {
                        // A '.' means the group just read was the start of a dotted IPv4 tail.
                        // Parsing restarts at groupOffset and writes four octets from byte b - 2
                        // onward.
                        if (input.startsWith(".", position)) {
                            // An embedded IPv4 address replaces the last group read.
                            val addressOffset = b - 2
                            var ipv4Offset = addressOffset
                            var ipv4Position = groupOffset
                            while (ipv4Position < limit) {
                                if (ipv4Offset == 16) {
                                    return null
                                }
                                if (ipv4Offset != addressOffset) {
                                    if (input[ipv4Position] != '.') {
                                        return null
                                    }
                                    ipv4Position++
                                }
                                var octet = 0
                                var digitEnd = ipv4Position
                                while (digitEnd < limit) {
                                    val c = input[digitEnd]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    // Rejects leading zeros: once an octet has started with 0, any
                                    // further digit fails, so "01" gives null while "0" is
                                    // accepted.
                                    if (octet == 0 && ipv4Position != digitEnd) {
                                        return null
                                    }
                                    octet = octet * 10 + c.code - 48
                                    // Each octet must stay within 0..255, so "256" fails at its
                                    // third digit.
                                    if (octet > 255) {
                                        return null
                                    }
                                    digitEnd++
                                }
                                if (digitEnd - ipv4Position == 0) {
                                    return null
                                }
                                address[ipv4Offset] = octet.toByte()
                                ipv4Offset++
                                ipv4Position = digitEnd
                            }
                            // Exactly four octets are accepted: ipv4Offset must end 4 bytes after
                            // b - 2, and then b moves past them and the outer loop stops. Fewer or
                            // more octets end in null.
                            if (ipv4Offset == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null
                    }
                    position++
                }
                groupOffset = position
            }
            position = groupOffset
            var value = 0
            while (position < limit) {
                // parseHexDigit returns -1 for a character that is not a hex digit, which ends the
                // group.
                val hexDigit = HostUtils.parseHexDigit(input[position])
                if (hexDigit == -1) {
                    break
                }
                value = (value shl 4) + hexDigit
                position++
            }
            val groupLength = position - groupOffset
            // Each group needs 1 to 4 hex digits, so "12345" and an empty group both give null.
            if (groupLength == 0 || groupLength > 4) {
                return null
            }
            val lowIndex = b + 1
            // The high byte goes first, then the low byte at the saved index.
            address[b] = (value ushr 8 and 0xff).toByte()
            b += 2
            address[lowIndex] = (value and 0xff).toByte()
        }
        if (b != 16) {
            if (compress == -1) {
                return null
            }
            val count = b - compress
            System.arraycopy(address, compress, address, 16 - count, count)
            Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
        }
        // Builds the address from the raw bytes with no name lookup; an IPv4-mapped result comes
        // back as an Inet4Address.
        return InetAddress.getByAddress(address)
    }
}

/*
 * Collects top-level helpers that share one package: coroutine builders (launch-style,
 * async-style, runBlocking, withContext and withTimeoutOrNull) built directly on
 * kotlinx.coroutines internals, packed-Long Duration construction and ISO-8601 duration parsing,
 * Lottie loading, Compose screens for travel requirements, consent status lookup and consent JSON
 * parsing, and Koin secondary-type binding. The file-level Suppress is what allows calls into
 * library declarations that are internal, such as BlockingCoroutine, Result.Failure and the
 * Duration constructor. Several helpers feed each other: awaitLottieComposition calls
 * loadLottieComposition and this file's withContext, sendBlocking goes through this runBlocking,
 * withTimeoutOrNull relies on setupTimeout, and parseIsoDuration builds its result through
 * parseLongSafe and the durationOf overloads. TravelRequirementsScreen hosts
 * TravelRequirementsContent, which draws one TravelRequirementCard per requirement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lansano.otpublishers.headless.UI.DataModels

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.loadFontsFromAssets
import com.airbnb.lottie.compose.loadImagesFromAssets
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder as materialPlaceholder
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import app.ui.horizontalScreenPadding
import com.lansano.otpublishers.headless.Internal.Preferences.ConsentPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.GeneralPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.UI.Helper.ScreenContainer
import app.ui.spacing.VerticalSpacer
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus
import htmltext.HtmlText
import app.ui.modifier.insetsPadding
import io.ktor.utils.io.ByteChannel
import java.util.Locale
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.convertDurationUnit
import kotlin.time.convertDurationUnitOverflow
import kotlin.time.toTimeUnit
import kotlinx.coroutines.BlockingCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.unboxState
import main.MainScreenContent
import main.MainViewModel
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import app.typography.AppColors
import theme.FontWeightToken
import app.typography.TextStyles
import theme.TextToken
import app.travelrequirements.TravelRequirementViewModel
import app.travelrequirements.TravelRequirementsViewModel
import app.travelrequirements.orangeBorderDark
import app.travelrequirements.orangeBorderLight
import app.travelrequirements.orangePressedDark
import app.travelrequirements.orangePressedLight
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.InternalCoroutinesApi
import org.koin.core.annotation.KoinInternalApi

/**
 * Works like launch: the scope's context is merged with the given one, and the Job that is
 * returned is the coroutine itself.
 */
fun CoroutineScope.startAsyncWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block and runs it only when it is first started or joined, so an
    // active StandaloneCoroutine is used only for the eager start modes.
    val coroutine = if (start == CoroutineStart.LAZY) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, active = true)
    }
    // The start mode decides how the block begins: dispatched, undispatched, atomic, or not yet
    // for LAZY.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Works like async but always starts eagerly with CoroutineStart.DEFAULT; the Deferred that is
 * returned is the coroutine, and await gives the block's value or rethrows its failure.
 */
fun <T> CoroutineScope.asyncWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    val coroutine = DeferredCoroutine<T>(newContext, active = true)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

fun loadLottieComposition(
    context: Context,
    spec: LottieCompositionSpec?,
    cacheKey: String?
): LottieTask<LottieComposition> {
    // A null spec is rejected with this exception before anything loads; the spec's contents play
    // no further part in which resource is opened.
    if (spec == null) throw NoWhenBranchMatchedException()
    return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
        // The default key lets the factory derive the cache key from the raw resource
        LottieCompositionFactory.fromRawRes(context, 2131755010)
    } else {
        // Any other key, null included, is handed to the factory as given.
        LottieCompositionFactory.fromRawRes(context, 2131755010, cacheKey)
    }
}

/**
 * Bridges Lottie's callback task into a suspending call, then fills in image and font assets
 * before the composition is returned.
 */
suspend fun awaitLottieComposition(
    context: Context,
    spec: LottieCompositionSpec?,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    val task = loadLottieComposition(context, spec, cacheKey)
    // The first listener to fire resumes the caller: a success with the composition, a failure
    // with its exception.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        task.addListener { continuation.resume(it) }
        task.addFailureListener { continuation.resumeWithException(it) }
    }
    // Asset loading reads from storage, so it runs on the IO dispatcher, and only when the
    // composition declares images or fonts.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadImagesFromAssets(context, composition, imageAssetsFolder)
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontsFromAssets(context, composition, fontAssetsFolder, fontFileExtension)
        }
    }
    return composition
}

/**
 * Parses an optionally signed decimal string into a Long; for example "+42" gives 42 and
 * "-99999999999999999999" gives Long.MIN_VALUE.
 */
fun parseLongSafe(key: String): Long {
    val length = key.length
    var startIndex = 0
    // A leading sign is skipped when the digits are counted, so "-" plus 17 digits counts as 17
    // digits.
    if (length > 0 && key[0] in "+-") startIndex = 1

    // Too many digits for a Long: a pure digit string saturates to the bound
    if (length - startIndex > 16) {
        // Saturation applies only when every character after the sign is a digit; anything else
        // falls through to toLong, which throws NumberFormatException, as it does for an empty
        // string.
        if ((startIndex..key.lastIndex).all { key[it] in '0'..'9' }) {
            return if (key[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
        }
    }

    // The leading '+' is stripped before toLong runs.
    return if (key.startsWith("+")) key.drop(1).toLong() else key.toLong()
}

/**
 * Forwards to the material placeholder, fixing color to Color.Unspecified and shape to null so
 * that only visibility and highlight are chosen by the caller.
 */
fun Modifier.placeholder(
    visible: Boolean,
    highlight: PlaceholderHighlight?
): Modifier = materialPlaceholder(
    visible = visible,
    color = Color.Unspecified,
    shape = null,
    highlight = highlight,
)

/**
 * Blocks the calling thread until the block completes, running queued events itself in between,
 * and returns the block's value or throws its failure.
 */
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val currentThread = Thread.currentThread()
    // The interceptor in the given context decides whether this thread must drive an event loop
    // itself.
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    if (contextInterceptor == null) {
        // No dispatcher given: run on the event loop of the current thread
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // With a dispatcher of its own, the coroutine runs elsewhere; any event loop already on
        // this thread is still pumped so nested work does not stall.
        eventLoop = ThreadLocalEventLoop.currentOrNull()
        newContext = GlobalScope.newCoroutineContext(context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // The use count marks the loop as busy for the whole wait and is released in finally even when
    // an interrupt is thrown.
    eventLoop?.incrementUseCount()
    try {
        // Each pass handles one event, stops once the coroutine has left the Incomplete state, and
        // otherwise parks for the delay the loop reported; without a loop it parks until the
        // completing coroutine unparks this thread.
        while (true) {
            if (Thread.interrupted()) {
                val exception = InterruptedException()
                coroutine.cancelCoroutine(exception)
                throw exception
            }
            // processNextEvent returns how long to wait for the next scheduled task, so a delay of
            // 50 ms in the block parks the thread for about that long.
            val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
            if (coroutine.state !is Incomplete) break
            LockSupport.parkNanos(coroutine, parkNanos)
        }
    } finally {
        eventLoop?.decrementUseCount()
    }
    // The final state is either the result value or CompletedExceptionally, whose cause is
    // rethrown here on the calling thread.
    val state = coroutine.state.unboxState()
    (state as? CompletedExceptionally)?.let { throw it.cause }
    @Suppress("UNCHECKED_CAST")
    return state as T
}

/**
 * Starts the block of a TimeoutCoroutine and tries to finish it without suspending; it returns
 * COROUTINE_SUSPENDED when the result must arrive later.
 */
@OptIn(InternalCoroutinesApi::class)
private fun <U, T : U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // The timeout is scheduled through the Delay of the caller's context, and the handle is
    // disposed once the coroutine completes, so a block that finishes in time never has the
    // timeout fire.
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.disposeOnCompletion(handle)
    val result = try {
        // The block starts on the current thread with no dispatch; a synchronous throw is turned
        // into CompletedExceptionally so it follows the same path as a failed completion.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // Suspension of the block means the result comes later through the coroutine's own resumption.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Unfinished children keep the coroutine open, so the caller must suspend as well.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // When the failure is this coroutine's own timeout, the block's own outcome is preferred: its
    // exception is thrown if it failed, otherwise its value is returned.
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // Only the own timeout is ignored; any other failure is rethrown
        if (exception !is TimeoutCancellationException || exception.coroutine !== coroutine) throw exception
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}

/**
 * Throws the wrapped exception when the value is a Result.Failure built, for example, by
 * createFailure; any other value, including null, passes through without effect.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}

/**
 * Converts a Double amount to nanoseconds first, keeping full precision when that fits and falling
 * back to whole milliseconds otherwise; for example 1.5 seconds gives 1_500_000_000 ns.
 */
fun Double.durationOf(unit: DurationUnit): Duration {
    val valueInNs = convertDurationUnit(this, unit, DurationUnit.NANOSECONDS)
    // NaN is rejected here because it could not be placed on either the nanosecond or the
    // millisecond scale.
    require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
    val nanos = valueInNs.roundToLong()
    // The bound is the largest nanosecond magnitude stored in nanosecond form; larger values lose
    // sub-millisecond precision in the millisecond form.
    return if (nanos in -4611686018426999999L..4611686018426999999L) {
        durationOfNanos(nanos)
    } else {
        // The millisecond value is recomputed from the original Double rather than from the
        // rounded nanoseconds, so an infinite input reaches the millisecond clamp.
        durationOfMillisNormalized(convertDurationUnit(this, unit, DurationUnit.MILLISECONDS).roundToLong())
    }
}

/**
 * For units up to SECONDS, an Int always fits as nanoseconds, since Int.MAX_VALUE seconds is about
 * 2.1e18 ns, under the nanosecond bound; larger units go through the Long overload's range check.
 */
fun Int.durationOf(unit: DurationUnit): Duration =
    if (unit <= DurationUnit.SECONDS)
        durationOfNanos(convertDurationUnitOverflow(this.toLong(), unit, DurationUnit.NANOSECONDS))
    else
        this.toLong().durationOf(unit)

/**
 * Builds an exact nanosecond Duration when the value fits and otherwise a millisecond Duration
 * clamped to the representable range.
 */
fun Long.durationOf(unit: DurationUnit): Duration {
    // The nanosecond bound is expressed in the caller's unit so the range check needs no
    // multiplication that could overflow.
    val maxNsInUnit = convertDurationUnitOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (this in -maxNsInUnit..maxNsInUnit) {
        return durationOfNanos(convertDurationUnitOverflow(this, unit, DurationUnit.NANOSECONDS))
    } else {
        // TimeUnit.convert saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing,
        // and the coerceIn then keeps the millisecond value inside the Duration range; for example
        // Long.MAX_VALUE days ends up as the largest millisecond Duration.
        val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
        return durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }
}

/**
 * Sends from non-suspending code: trySend is tried first, and only when it fails is the thread
 * blocked until a suspending send finishes.
 */
@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.sendBlocking(element: E) {
    val result = trySend(element)
    if (result.isFailure) {
        // Any exception from send, including the one a closed channel raises, is captured inside
        // the block by runCatching, so it does not propagate out of sendBlocking.
        runBlocking(EmptyCoroutineContext) {
            val sendResult = runCatching { send(element) }
            if (sendResult.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sendResult.exceptionOrNull())
        }
    }
}

/**
 * Runs the block with the caller's context merged with the given one and picks the cheapest way to
 * start it, suspending only when the block or a dispatch requires it.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val oldContext = uCont.context
    // Only contexts that hold a CopyableThreadContextElement need the full merge that
    // newCoroutineContext performs; otherwise a plain plus is enough.
    val hasCopyableElements = context.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val newContext = if (!hasCopyableElements) oldContext + context else oldContext.newCoroutineContext(context)
    // A cancelled Job in the merged context throws here, before the block is started.
    newContext.ensureActive()
    // An unchanged context needs no new dispatch and no thread-context switch, so the block runs
    // as a plain scope.
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
    }
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Same dispatcher: run in place with the new thread context
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        val oldValue = updateThreadContext(coroutine.context, null)
        try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(coroutine.context, oldValue)
        }
    } else {
        // A different dispatcher means the block is dispatched there and the caller suspends until
        // the result comes back.
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        // getResult returns either the value, if the block already finished, or
        // COROUTINE_SUSPENDED, which suspends the caller.
        coroutine.getResult()
    }
}

/**
 * Runs the block under a timer and returns null instead of failing when this call's own timeout
 * expires.
 */
suspend fun <T> withTimeoutOrNull(
    timeoutMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    // A non-positive timeout returns null at once without running the block.
    if (timeoutMillis <= 0L) return null

    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeoutMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only the exception raised by this call's own coroutine becomes null; a timeout from an
        // enclosing withTimeout is rethrown so that it reaches its own handler.
        if (e.coroutine === coroutine) return null
        throw e
    }
}

/**
 * Draws a declarative button inset by the screen's horizontal padding, labelled with the text of
 * its current content.
 */
@Composable
fun renderButton(model: VMDButtonViewModel<VMDTextContent>) {
    VMDButton(
        Modifier.padding(start = horizontalScreenPadding()),
        model
    ) { Text(it.text) }
}

/**
 * The source region is the whole image, from offset zero with the bitmap's full width and height.
 */
fun bitmapPainter(image: ImageBitmap, filterQuality: FilterQuality): BitmapPainter =
    BitmapPainter(image, IntOffset.Zero, IntSize(image.width, image.height), filterQuality)

/**
 * Without auto-flush, written bytes become readable only after flush is called on the channel.
 */
fun createByteChannel(): ByteChannel = ByteChannel(autoFlush = false)

/**
 * Lays out the header text followed by a card for each requirement, inside the window insets and
 * the screen's horizontal padding.
 */
@Composable
fun TravelRequirementsContent(viewModel: TravelRequirementsViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .insetsPadding()
            .padding(horizontal = horizontalScreenPadding())
            .padding(bottom = 24.dp)
    ) {
        VerticalSpacer(16)
        val fontSize = TextStyles.fontSize(TextToken.DISPLAY_MD).sp
        val color = AppColors.textPrimary(MaterialTheme.colors)
        VMDText(
            viewModel = viewModel.header,
            style = TextStyle(color = color, fontSize = fontSize)
        )
        // The header and requirements come from the state currently passed in, so a new view model
        // state recomposes the whole list.
        for (requirement in viewModel.requirements.elements) {
            TravelRequirementCard(viewModel, requirement)
        }
    }
}

/**
 * Packs two floats into one Long by their raw bits; for example x = 1f (0x3F800000) and y = 2f
 * (0x40000000) give 0x3F80000040000000.
 */
fun offsetOf(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // The mask is needed because toLong sign-extends, so a y with its top bit set, such as -1f,
    // would otherwise fill the high 32 bits and overwrite x.
    val yBits = y.toRawBits().toLong()
    // x in the high 32 bits, y in the low 32 bits
    return (yBits and 0xFFFFFFFFL) or (xBits shl 32)
}

/**
 * Draws one requirement as a rounded card with title, optional badge, optional HTML description
 * and an HTML footer whose links are sent to the screen's view model.
 */
@Composable
fun TravelRequirementCard(
    viewModel: TravelRequirementsViewModel,
    requirement: TravelRequirementViewModel?
) {
    // A null requirement draws nothing, not even the spacer above it.
    if (requirement == null) return
    VerticalSpacer(24)
    // Only style ordinals 0 and 1 are handled; any other ordinal throws while composing, in this
    // check and in the padding check below.
    val backgroundColor = when (requirement.style.ordinal) {
        0 -> AppColors.defaultBackground(MaterialTheme.colors)
        1 -> AppColors.highlightBackground(MaterialTheme.colors)
        else -> throw NoWhenBranchMatchedException()
    }
    val contentPadding = when (requirement.style.ordinal) {
        0 -> 0.dp
        1 -> 16.dp
        else -> throw NoWhenBranchMatchedException()
    }
    // Clipping before background makes the rounded corners trim the rectangular fill, and merging
    // semantics lets accessibility services read the card as a single element.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor, RectangleShape)
            .padding(contentPadding)
            .semantics(mergeDescendants = true) {}
    ) {
        val colors = MaterialTheme.colors
        VMDText(
            viewModel = requirement.title,
            style = TextStyles.textStyle(TextToken.DISPLAY_SM, AppColors.textPrimary(colors), FontWeightToken.W400, 0)
        )
        VerticalSpacer(8)
        // The badge is a pill whose fill and text colours switch between the light and dark
        // palettes of the current theme.
        requirement.badge?.let { badge ->
            VMDText(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .background(
                        if (colors.isLight) AppColors.orangeBorderLight else AppColors.orangeBorderDark,
                        RectangleShape
                    )
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 4.dp),
                viewModel = badge,
                style = TextStyles.textStyle(
                    TextToken.TEXT_XS,
                    if (colors.isLight) AppColors.orangePressedLight else AppColors.orangePressedDark,
                    FontWeightToken.W400,
                    0
                )
            )
            VerticalSpacer(8)
        }
        // The description, when present, is followed by a larger gap than the badge so the footer
        // stands apart.
        requirement.description?.let { description ->
            HtmlText(Modifier.fillMaxWidth(), description, AppColors.textPrimary(colors), 16)
            VerticalSpacer(20)
        }
        // The footer is always drawn; clicked links are forwarded with their value to onLinkClick.
        HtmlText(
            Modifier.fillMaxWidth(),
            requirement.footer,
            AppColors.textPrimary(colors),
            16,
            onLinkClick = { viewModel.onLinkClick(it) }
        )
    }
}

/**
 * Observes the view model as Compose state and hosts a navigation graph that starts on the
 * requirements page.
 */
@Composable
fun TravelRequirementsScreen(travelRequirementsViewModel: TravelRequirementsViewModel) {
    // Reading value inside the lambdas keeps both the container and the page up to date when the
    // view model publishes new state.
    val viewModelState = travelRequirementsViewModel.observeAsState()
    ScreenContainer(viewModelState.value) {
        // A link's web view (the view model's own route) opens over the notices and closes back to them.
        val navController = rememberNavController()
        VMDNavigationView(travelRequirementsViewModel, navController) {
            NavHost(navController, "TravelRequirementsPage") {
                composable("TravelRequirementsPage") { TravelRequirementsContent(viewModelState.value) }
                // The routes added by mainRoutes sit beside the start page in the same graph, so
                // navigating back returns to the requirements list.
                mainRoutes(travelRequirementsViewModel)
            }
        }
    }
}

/**
 * Maps a consent entry to a status: a missing key gives UNDEFINED, an empty value or one equal to
 * "DNAC" in any case gives UNASSIGNED, and a value naming a known custom group gives GRANTED or
 * DENIED from stored consent.
 */
@Throws(JSONException::class)
fun getConsentStatus(
    context: Context,
    consentJson: JSONObject,
    key: String,
    customGroupsJson: String?
): OTGCMConsentStatus {
    if (!consentJson.has(key)) {
        return OTGCMConsentStatus.UNDEFINED
    }
    val status = consentJson.getString(key)
    // The value stored under the key is treated as a group id in the steps below.
    if (!status.equals("DNAC", ignoreCase = true)) {
        val value = consentJson.getString(key)
        if (!value.isNullOrEmpty()) {
            val groupId = consentJson.getString(key)
            val locale = Locale.ENGLISH
            // Both the groups JSON and the id are lowercased with the English locale, so the
            // membership test ignores case without locale-specific rules; invalid groups JSON
            // throws JSONException.
            if (!customGroupsJson.isNullOrEmpty() &&
                JSONObject(customGroupsJson!!.lowercase(locale)).has(groupId.lowercase(locale))
            ) {
                val consentValues = JSONObject()
                JSONObject()
                val sharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
                )
                if (sharedPreferences.getBoolean("OT_MULTI_PROFILE_ENABLED", false)) {
                    val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    ProfilePreferences(context, sharedPreferences, activeProfileId)
                }
                val consentPreferences = ConsentPreferences(context)
                JSONObject()
                GeneralPreferences(context)
                ConsentPreferences(context)
                // A JSONException during the lookup is logged and turned into -1.
                val consent = try {
                    if (consentValues.has(groupId)) consentValues.getInt(groupId) else consentPreferences.getConsent(groupId)
                } catch (e: JSONException) {
                    Log.e("CustomGroupDetails", "Error while getting updated value of Purpose Consent $e")
                    -1
                }
                // Only a stored value of exactly 1 counts as granted; 0, -1 or any other number
                // gives DENIED.
                return if (consent == 1) OTGCMConsentStatus.GRANTED else OTGCMConsentStatus.DENIED
            }
            // A group id missing from the custom groups, or no custom groups at all, gives
            // UNDEFINED.
            return OTGCMConsentStatus.UNDEFINED
        }
    }
    // Reached when the value is empty or equals "DNAC".
    return OTGCMConsentStatus.UNASSIGNED
}

/**
 * Turns each entry of a consent JSON object into a ConsentItem, supporting a capitalized layout,
 * where the key is the id, and a lower-case layout, where the id is a field; an object with no
 * entries gives an empty list.
 */
fun parseConsentItems(json: JSONObject, useCapitalizedKeys: Boolean): ArrayList<ConsentItem> {
    val items = ArrayList<ConsentItem>()
    // Items follow the order of names(), and every entry must be a JSON object, otherwise
    // getJSONObject throws JSONException.
    val names = json.names() ?: return items
    val length = names.length()
    for (index in 0 until length) {
        val itemJson = json.getJSONObject(names.get(index).toString())
        val item = if (useCapitalizedKeys) {
            // The object key is the id
            val id = names.get(index).toString()
            val name = try {
                itemJson.getString("Name")
            } catch (e: Exception) {
                ""
            }
            val consent = try {
                itemJson.getInt("consent")
            } catch (e: Exception) {
                -1
            }
            // Consent codes 0, 1 and 2 map to Deny, Grant and AlwaysActive; a missing or unknown
            // code, read as -1, gives NoToggle.
            val state = when (consent) {
                0 -> ConsentState.Deny
                1 -> ConsentState.Grant
                2 -> ConsentState.AlwaysActive
                else -> ConsentState.NoToggle
            }
            ConsentItem(id, name, state)
        } else {
            // A missing id becomes "-1" and a missing name becomes an empty string, so a malformed
            // entry still yields an item.
            val id = try {
                itemJson.getString("id")
            } catch (e: Exception) {
                "-1"
            }
            val name = try {
                itemJson.getString("name")
            } catch (e: Exception) {
                ""
            }
            val consent = try {
                itemJson.getInt("consent")
            } catch (e: Exception) {
                -1
            }
            val state = when (consent) {
                0 -> ConsentState.Deny
                1 -> ConsentState.Grant
                2 -> ConsentState.AlwaysActive
                else -> ConsentState.NoToggle
            }
            ConsentItem(id, name, state)
        }
        items.add(item)
    }
    return items
}

/**
 * Keeps only the vendors whose name contains the query, ignoring case; for example the query "ads"
 * keeps a vendor named "Sample Ads".
 */
fun filterBySearchQuery(
    useCapitalizedKeys: Boolean,
    searchQuery: String,
    allVendors: JSONObject?,
    vendors: JSONObject
): JSONObject {
    val filtered = JSONObject()
    // An empty query, or a vendors object with no entries, returns the same object that was passed
    // in rather than a copy.
    if (searchQuery.isEmpty()) {
        return vendors
    }
    val names = vendors.names() ?: return vendors
    val nameKey = if (useCapitalizedKeys) "Name" else "name"
    val length = names.length()
    for (index in 0 until length) {
        val vendorKey = names.getString(index)
        val vendor = vendors.getJSONObject(vendorKey)
        // The name key follows the same capitalized or lower-case layout as parseConsentItems; a
        // vendor without that key makes getString throw JSONException.
        val vendorName = vendor.getString(nameKey).lowercase(Locale.ENGLISH)
        if (vendorName.contains(searchQuery, ignoreCase = true)) {
            filtered.put(vendorKey, vendor)
        }
    }
    return filtered
}

/**
 * Parses an ISO-8601 duration with days, hours, minutes and seconds, for example "PT1H30M" into 90
 * minutes or "-P1DT0.5S" into minus one day and half a second.
 */
fun parseIsoDuration(value: String): Duration {
    val length = value.length
    if (length == 0) throw IllegalArgumentException("The string is empty")
    val firstChar = value[0]
    var index = if (firstChar != '+' && firstChar != '-') 0 else 1
    // A sign is accepted only before the 'P'; a leading '-' negates the whole total at the end.
    val isNegative = index > 0 && value.startsWith('-')
    if (length <= index) throw IllegalArgumentException("No components")
    // Every malformed input throws IllegalArgumentException, some without a message, as here for a
    // missing 'P' or nothing after it.
    if (value[index] != 'P') throw IllegalArgumentException()
    index++
    if (index == length) throw IllegalArgumentException()
    var prevUnit: DurationUnit? = null
    var result = Duration.ZERO
    var isTimeComponent = false
    // Each pass reads either the 'T' separator or one number followed by its unit letter.
    while (index < length) {
        if (value[index] == 'T') {
            // A second 'T', or a 'T' at the very end, is rejected.
            if (isTimeComponent || ++index == length) throw IllegalArgumentException()
            isTimeComponent = true
            continue
        }
        var end = index
        while (end < value.length) {
            val c = value[end]
            // Signs and dots are taken into the number as well, so "PT-5S" reads the component
            // "-5".
            if (c !in '0'..'9' && c !in "+-.") break
            end++
        }
        val component = value.substring(index, end)
        if (component.isEmpty()) throw IllegalArgumentException()
        val unitIndex = index + component.length
        // A number that runs to the end of the string has no unit letter and is rejected.
        if (unitIndex < 0 || unitIndex >= value.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        val unit = if (!isTimeComponent) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            DurationUnit.DAYS
        } else {
            when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }
        // Units must strictly decrease in the DurationUnit order, so "PT30M1H" and a repeated
        // "PT1H2H" are both rejected.
        if (prevUnit != null && prevUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = component.indexOf('.')
        // Only seconds may carry a fraction: "1.5" is split into the whole 1 and ".5", which is
        // parsed as a Double and added as half a second.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
            val wholePart = component.substring(0, dotIndex)
            val wholeResult = result + parseLongSafe(wholePart).durationOf(unit)
            val fractionPart = component.substring(dotIndex)
            result = wholeResult + fractionPart.toDouble().durationOf(unit)
        } else {
            result += parseLongSafe(component).durationOf(unit)
        }
        prevUnit = unit
    }
    // Negation is applied once to the sum, so "-PT1H30M" gives minus 90 minutes.
    return if (isNegative) -result else result
}

/**
 * Registers the definition under one more type: the class joins the secondary types, and the
 * module maps its index key, built with the same qualifier and scope qualifier, to this factory,
 * replacing any factory already mapped to that key.
 */
@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.bindType(clazz: KClass<*>) {
    val beanDefinition = factory.beanDefinition
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + clazz
    val mapping = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
    module.mappings[mapping] = factory
}

/**
 * Does the same for several classes at once, building a new list that holds the existing secondary
 * types followed by the added ones.
 */
@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.bindTypes(classes: Array<KClass<*>>) {
    val beanDefinition = factory.beanDefinition
    val secondaryTypes = beanDefinition.secondaryTypes
    val types = ArrayList<KClass<*>>(secondaryTypes.size + classes.size)
    types.addAll(secondaryTypes)
    types.addAll(classes)
    beanDefinition.secondaryTypes = types
    for (clazz in classes) {
        val mapping = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
        module.mappings[mapping] = factory
    }
}

fun zero(): Long = 0L

/**
 * Wraps the exception as Result.Failure, the same form that throwOnFailure detects and rethrows.
 */
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

// Raw duration values keep the unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds
fun durationOfMillis(normalMillis: Long): Duration = Duration((normalMillis shl 1) + 1)

/**
 * Converts milliseconds to the nanosecond form when millis * 1_000_000 stays inside the nanosecond
 * bound, for example 1500 ms to 1_500_000_000 ns, and otherwise keeps millisecond form clamped to
 * the representable range.
 */
fun durationOfMillisNormalized(millis: Long): Duration =
    if (millis in -4611686018426L..4611686018426L) {
        durationOfNanos(millis * 1_000_000)
    } else {
        durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }

/**
 * Shifting left leaves the lowest bit 0, the nanosecond marker, so 3 ns is stored as the raw value
 * 6.
 */
fun durationOfNanos(normalNanos: Long): Duration = Duration(normalNanos shl 1)

/**
 * Exposes the array as the list of enum entries without copying it into a new collection.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

/**
 * Reads the composition local's current value and returns it only if it has type H, otherwise
 * null; reified H makes the cast a real runtime check.
 */
@Composable
inline fun <reified H> ProvidableCompositionLocal<*>.currentHostOrNull(): H? = current as? H

/**
 * NaN or infinite coordinates make this false, which includes Offset.Unspecified since its
 * coordinates are NaN.
 */
fun Offset.hasFiniteCoordinates(): Boolean = x.isFinite() && y.isFinite()

/**
 * Compares against Offset.Unspecified itself, so an offset with only one NaN coordinate still
 * counts as specified here.
 */
fun Offset.isSpecifiedOffset(): Boolean = this != Offset.Unspecified

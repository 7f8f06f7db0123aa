/*
 * Collects standalone top-level helpers that share no state except the lateinit appContext, which
 * must be assigned before any read. The largest piece is a focus helper. It walks up the modifier
 * tree to the nearest focus-target ancestor and then grows a lazy layout's beyond-bounds interval
 * one item at a time until a callback returns a result. Other helpers set window flags, build and
 * cancel coroutine scopes, render observed declarative view models in Compose, load logos with
 * Glide, and scope view models and saved state to a navigation back stack entry. The rest parse
 * and deep-copy vector path strings (both using copyFloatArray) and save or read an app locales
 * record as a small XML file.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import cards.InfoCard
import com.apollographql.apollo.api.json.JsonReader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.Internal.t
import com.lansano.otpublishers.headless.UI.DataModels.D
import app.components3.ToggleButtonViewModel
import dialogs.AlertDialog
import app.flight5.ContentStyle
import app.flow.operators.FlightSearchViewModel
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import s1.f_2
import searchresults.FilterButtonContents
import searchresults.columnItems
import searchresults.rowItems
import app.strings.StringKey
import theme.cardBackground
import theme.selectedButtonBackground
import theme.unselectedButtonBackground
import trips.DocumentType
import trips.RescheduledFlightAdapter3
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.cos
import kotlin.math.sin

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException; none of the
 * functions shown here read it.
 */
lateinit var appContext: Context

/**
 * Returns null when node has no beyond-bounds layout, or when its nearest focus-target ancestor
 * sees the same one. Otherwise it asks the lazy layout to keep extra items composed, one more per
 * step in the focus direction, remeasuring after each step. It stops when callback returns
 * non-null or no content is left, and returns that result.
 */
fun <T> searchBeyondBounds(
    node: FocusTargetNode,
    direction: FocusDirection,
    callback: (BeyondBoundsLayout.BeyondBoundsScope) -> T?
): T? {
    val self = node.node

    // Parent links are only meaningful on an attached node, so a detached one fails fast with
    // IllegalStateException.
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    // The walk starts at the parent so node itself is never taken as its own ancestor.
    var current = self.parent
    var layoutNode: LayoutNode? = node.requireLayoutNode()
    var ancestor: FocusTargetNode? = null
    // 0x400 is the kind mask of focus target nodes
    search@ while (layoutNode != null) {
        // The head's aggregate kind set covers the whole chain, so layout nodes with no focus
        // target anywhere in their modifiers are skipped without visiting each node.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    // Depth-first search through delegates: a candidate is either a
                    // FocusTargetNode, a delegating node to descend into, or nothing, in which
                    // case the next one is popped from the stack.
                    while (candidate != null) {
                        if (candidate is FocusTargetNode) {
                            ancestor = candidate
                            break@search
                        }
                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                            // With exactly one matching delegate, it simply becomes the next
                            // candidate. With two or more, the first one taken is pushed back and
                            // every further match is pushed too, so the stack holds all of them.
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single match needs no stack, so the loop goes straight on with
                            // that delegate.
                            if (count == 1) {
                                continue
                            }
                        }
                        val pending = stack
                        // Popping from the end makes the last matching delegate the next one
                        // visited.
                        candidate = if (pending == null || pending.isEmpty()) null else pending.removeAt(pending.size - 1)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // The parent layout node's chain is walked from its tail toward its head through the
        // parent links of its modifier nodes.
        current = layoutNode?.nodes?.tail
    }
    if (ancestor != null) {
        // When the enclosing focus target sees the same beyond-bounds provider, this call returns
        // null and does no layout work.
        if (with(ancestor) { ModifierLocalBeyondBoundsLayout.current } == with(node) { ModifierLocalBeyondBoundsLayout.current }) {
            return null
        }
    }
    val beyondBoundsLayout = with(node) { ModifierLocalBeyondBoundsLayout.current } ?: return null
    // Only the six directional and sequential focus directions map to a layout direction; any
    // other, such as Enter or Exit, throws.
    val dir = when (direction) {
        FocusDirection.Up -> BeyondBoundsLayout.LayoutDirection.Above
        FocusDirection.Down -> BeyondBoundsLayout.LayoutDirection.Below
        FocusDirection.Left -> BeyondBoundsLayout.LayoutDirection.Left
        FocusDirection.Right -> BeyondBoundsLayout.LayoutDirection.Right
        FocusDirection.Next -> BeyondBoundsLayout.LayoutDirection.After
        FocusDirection.Previous -> BeyondBoundsLayout.LayoutDirection.Before
        else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
    }
    // The cast throws ClassCastException if the provider is any other BeyondBoundsLayout
    // implementation.
    val modifierLocal = beyondBoundsLayout as LazyLayoutBeyondBoundsModifierLocal
    val state = modifierLocal.state
    var result: T? = null
    // With no items or nothing visible, the callback runs once with the empty scope and no
    // interval is added.
    if (state.itemCount > 0 && state.hasVisibleItems) {
        // Example: with items 10 to 14 placed and direction Down, the interval starts as 14..14
        // and the first step makes it 14..15. Moving Up from the same state gives 9..10.
        val startIndex = if (modifierLocal.isForward(dir)) state.lastPlacedIndex else state.firstPlacedIndex
        val beyondBoundsItems = modifierLocal.beyondBoundsInfo.beyondBoundsItems
        var interval = LazyLayoutBeyondBoundsInfo.Interval(startIndex, startIndex)
        beyondBoundsItems.add(interval)
        while (result == null && modifierLocal.hasMoreContent(interval, dir)) {
            var start = interval.start
            var end = interval.end
            if (modifierLocal.isForward(dir)) {
                end++
            } else {
                start--
            }
            val nextInterval = LazyLayoutBeyondBoundsInfo.Interval(start, end)
            // The new interval is added before the old one is removed, so the list is never left
            // without an interval that covers the starting item.
            beyondBoundsItems.add(nextInterval)
            beyondBoundsItems.remove(interval)
            interval = nextInterval
            // Remeasuring lays out the newly included item before the callback looks for a focus
            // target in it.
            state.remeasure()
            // The scope's hasMoreContent reads the interval variable at call time, so it reflects
            // the latest widened interval.
            result = callback.invoke(object : BeyondBoundsLayout.BeyondBoundsScope {
                override val hasMoreContent: Boolean
                    get() = modifierLocal.hasMoreContent(interval, dir)
            })
        }
        // Cleanup runs whether or not a result was found: the last interval is dropped and a
        // remeasure releases the extra items.
        beyondBoundsItems.remove(interval)
        state.remeasure()
    } else {
        result = callback.invoke(LazyLayoutBeyondBoundsModifierLocal.emptyBeyondBoundsScope)
    }
    return result
}

/**
 * Only an Activity has a window to change; any other Context makes this a no-op.
 */
fun Context.setKeepScreenOn(keepOn: Boolean) {
    (this as? Activity)?.window?.apply {
        if (keepOn) {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

fun Context.setScreenBrightness(brightness: Float?) {
    (this as? Activity)?.window?.apply {
        // Assigning attributes back is what applies the change to the window. A null brightness
        // means full brightness, 1.0f.
        attributes = attributes?.apply {
            screenBrightness = brightness ?: 1.0f
        }
    }
}

// statuses 0, 6 and 7 have no label
fun getFlightStatusText(style: ContentStyle, i18N: I18n): String? = when (style.ordinal) {
    0, 6, 7 -> null
    // The label is chosen by ordinal, so reordering ContentStyle's constants changes which label
    // each gets. Any ordinal above 7 throws NoWhenBranchMatchedException.
    1 -> i18N.translate(StringKey.FLIGHT_STATUS_STATUS_ADVANCED)
    2 -> i18N.translate(StringKey.FLIGHT_STATUS_ESTIMATED_PLANNED)
    3 -> i18N.translate(StringKey.FLIGHT_STATUS_STATUS_PROPOSED)
    4 -> i18N.translate(StringKey.FLIGHT_STATUS_STATUS_DELAYED)
    5 -> i18N.translate(StringKey.FLIGHT_STATUS_STATUS_CANCELLED)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * A Job is added only when the context lacks one, so the scope always has a job to cancel; a
 * context that already carries a Job is used unchanged.
 */
fun createScope(context: CoroutineContext): ContextScope {
    return ContextScope(if (context[Job] == null) context + Job() else context)
}

/**
 * Under a SupervisorJob, a failing child does not cancel its siblings or the scope. Work starts on
 * the main dispatcher.
 */
fun createDefaultScope(): ContextScope {
    val job = SupervisorJob()
    return ContextScope(Dispatchers.Main + job)
}

/**
 * The two branches differ only in background color and button content. Both buttons are 32dp with
 * corners rounded at 40 percent, and the same margin modifier from D is appended last.
 */
@Composable
fun ViewModelButton(viewModel: ToggleButtonViewModel, enabled: Boolean) {
    val viewModelButton by viewModel.observeAsState()
    val margin = D(Modifier, enabled, t())

    if (viewModelButton.isSelected) {
        VMDButton(
            modifier = Modifier
                .clip(RoundedCornerShape(40))
                .size(32.dp)
                .background(MaterialTheme.colors.selectedButtonBackground)
                .then(margin),
            viewModel = viewModelButton,
            content = FilterButtonContents.selected
        )
    } else {
        VMDButton(
            modifier = Modifier
                .clip(RoundedCornerShape(40))
                .size(32.dp)
                .background(MaterialTheme.colors.unselectedButtonBackground)
                .then(margin),
            viewModel = viewModelButton,
            content = FilterButtonContents.unselected
        )
    }
}

@Composable
fun VMDListContent(viewModel: VMDListViewModelImpl<*>, enabled: Boolean) {
    val viewModelList by viewModel.observeAsState()
    val listState = rememberLazyListState()
    val margin = s() - 12.dp

    // Observed list items are laid out horizontally, 8dp apart, with equal start and end padding.
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(start = margin, end = margin),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        rowItems(viewModelList, enabled)
    }
}

/**
 * Nothing is emitted while the observed view model is hidden. The primary list always gets enabled
 * true, and the secondary list is shown only when enabled is false.
 */
@Composable
fun SearchResultsContent(caltaRixSearchResultsViewModel: FlightSearchViewModel, enabled: Boolean = false) {
    val viewModelList by caltaRixSearchResultsViewModel.observeAsState()

    if (!viewModelList.isHidden) {
        Column(modifier = Modifier.padding(top = 24.dp)) {
            VMDListContent(viewModel = viewModelList.carouselList, enabled)

            h(16.dp)
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = s())) {
                VMDListSection(viewModel = viewModelList.primaryList, true)
                if (!enabled) {
                    VMDListSection(viewModel = viewModelList.secondaryList, false)
                }

                InfoCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .clip(RoundedCornerShape(18))
                        .background(MaterialTheme.colors.cardBackground)
                        .padding(32.dp),
                    viewModelList.infoCard,
                    0f,
                    0f
                )
            }
        }
    }
}

/**
 * Hiding goes through the hidden modifier rather than skipping the LazyColumn, so the column stays
 * in composition with its 16dp spacing and bottom padding.
 */
@Composable
fun VMDListSection(viewModel: VMDListViewModelImpl<*>, enabled: Boolean) {
    val viewModel2 by viewModel.observeAsState()
    LazyColumn(
        modifier = Modifier.hidden(viewModel2.isHidden),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        columnItems(viewModel2, enabled)
    }
}

/**
 * With a non-empty logoUrl, Glide loads it with listener e_2, which is given every input including
 * fallbackUrl. With a null or empty logoUrl, fallbackUrl is loaded directly with listener c_2, and
 * any exception thrown while building that request is logged instead of propagated. Both requests
 * use a 10000 ms timeout and fit-center scaling.
 */
fun loadLogo(logoType: Int, imageView: ImageView, logoUrl: String?, fallbackUrl: String?, logoName: String?) {
    val timeout = 10000
    val listener = e_2(logoType, 10000, imageView, logoName, logoUrl, fallbackUrl)
    if (logoUrl != null && logoUrl.length != 0) {
        Glide.with(imageView)
            .load(logoUrl)
            .fitCenter()
            .apply(RequestOptions().timeout(timeout))
            .listener(listener)
            .into(imageView)
    } else {
        val fallbackListener = c_2(logoName, fallbackUrl, imageView, logoType)
        try {
            Glide.with(imageView)
                .load(fallbackUrl)
                .fitCenter()
                .apply(RequestOptions().timeout(timeout))
                .listener(fallbackListener)
                .into(imageView)
        } catch (e: Exception) {
            OTLogger.c("OneTrust", 3, "error on showing $logoName logo, $e")
        }
    }
}

fun ImageView.setDrawableTint(color: String?) {
    // A null or empty color leaves the tint unchanged; a non-empty string that Color.parseColor
    // cannot read throws IllegalArgumentException.
    if (color != null && color.length != 0) {
        drawable.setTint(Color.parseColor(color))
    }
}

@Composable
fun ProvideViewModelStores(
    backStackEntry: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit
) {
    // The back stack entry becomes the view model store, lifecycle and saved state owner for
    // content. View models, lifecycle observers and saved state inside it are therefore tied to
    // that entry.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides backStackEntry,
        LocalLifecycleOwner provides backStackEntry,
        LocalSavedStateRegistryOwner provides backStackEntry
    ) {
        ScreenWithViewModel(saveableStateHolder, content)
    }
}

@Composable
fun ScreenWithViewModel(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    // Provides content with saveable UI state keyed by the id of a BackStackEntryIdViewModel taken
    // from the current owner. The owner's default factory and creation extras are used when it has
    // them.
    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val hasDefaultFactory = owner is HasDefaultViewModelProviderFactory
    val defaultViewModelCreationExtras = if (hasDefaultFactory) {
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val modelClass = BackStackEntryIdViewModel::class
    val provider = if (hasDefaultFactory) {
        ViewModelProvider.create(
            owner.viewModelStore,
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
    } else {
        ViewModelProvider.create(owner)
    }
    // The store returns the existing instance for this owner if there is one, so the id, and with
    // it the saved state key, stays the same across recompositions.
    val viewModel = provider[modelClass]
    // The holder is kept only through a WeakReference, so the view model does not keep it
    // reachable.
    viewModel.saveableStateHolderRef = WeakReference(saveableStateHolder)
    saveableStateHolder.SaveableStateProvider(viewModel.id, content)
}

/**
 * Traces a five-pointed star as ten straight edges inside size. The outer radius is half the
 * smaller side and the inner radius is 0.2 of it. Vertices alternate between inner and outer, and
 * y is computed as centerY minus the sine because screen y grows downward.
 */
fun drawStar(path: AndroidPath, size: Size) {
    val outerRadius = size.minDimension * 0.5f
    val innerRadius = size.minDimension * 0.2f
    val centerX = size.width / 2
    val centerY = size.height / 2
    // 2π/5 is 72 degrees between points, and each half step of 36 degrees moves between an outer
    // and an inner vertex.
    val angleStep = 6.283185307179586 / 5
    path.moveTo(centerX, 0.0f)
    var point = 1
    var angle = Math.PI / 2.0
    while (true) {
        val nextPoint = point + 1
        val halfStep = angleStep / 2
        val innerAngle = angle + halfStep
        // Example for a 100 by 100 size: the first inner vertex at 126 degrees with radius 20
        // lands near (38.2, 33.8). The next outer vertex at 162 degrees with radius 50 lands near
        // (2.4, 34.5).
        path.lineTo((cos(innerAngle) * innerRadius + centerX).toFloat(), (centerY - sin(innerAngle) * innerRadius).toFloat())
        angle = innerAngle + halfStep
        path.lineTo((cos(angle) * outerRadius + centerX).toFloat(), (centerY - sin(angle) * outerRadius).toFloat())
        // After five rounds the angle has gone a full 360 degrees back to the top, so the path is
        // closed there.
        if (point == 5) {
            path.close()
            return
        }
        point = nextPoint
    }
}

/**
 * Every receiver gets the same six types in this order, as a new list on each read.
 */
val RescheduledFlightAdapter3.documentTypes
    get() = listOf(DocumentType.BAGGAGE, DocumentType.BOARDING_PASSES, DocumentType.EBINDERS, DocumentType.EDOCS, DocumentType.TRIP, DocumentType.UPSELLS)

/**
 * Throws IllegalStateException when the scope has no Job, since there is nothing to cancel.
 */
fun CoroutineScope.cancelScope(e: CancellationException?) {
    val job = coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(e)
}

/**
 * A scope without a Job counts as active.
 */
val CoroutineScope.isActive: Boolean get() = coroutineContext[Job]?.isActive ?: true

/**
 * Builds a dialog with a single OK button and null as its fourth argument.
 */
fun createOkDialog(title: String, message: String) = AlertDialog(title, message, "OK", null)

/**
 * Copies into a new array of newLength. A shorter length truncates, a longer one pads with zeros,
 * so [1, 2, 3] with length 5 gives [1, 2, 3, 0, 0]. A negative length throws
 * IllegalArgumentException.
 */
fun copyFloatArray(original: FloatArray, newLength: Int): FloatArray {
    if (newLength < 0) {
        throw IllegalArgumentException()
    }
    val length = original.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }

    val copyLength = Math.min(newLength, length)
    val copy = FloatArray(newLength)
    System.arraycopy(original, 0, copy, 0, copyLength)
    return copy
}

/**
 * Runs block at once in the caller's thread inside a ScopeCoroutine built on the continuation's
 * context. The block's result comes back directly, or the suspension marker does if it suspends,
 * and the continuation is resumed later.
 */
fun <R> runSuspend(block: suspend CoroutineScope.() -> R, continuation: Continuation<R>): Any? {
    val coroutine = ScopeCoroutine(continuation.context, continuation)
    return coroutine.startUndispatchedOrReturn(coroutine, block)
}

/**
 * Splits a vector path string into one node per command letter, each holding the letter in a and
 * its numbers in b. A null input returns null, and a number that cannot be parsed throws
 * RuntimeException naming the command.
 */
fun parsePathData(s: String?): Array<f_2>? {
    if (s == null) {
        return null
    } else {
        var start = 0
        var end = 1
        val nodes = ArrayList<f_2>()

        while (end < s.length) {
            // advance to the next command letter; exponent markers are not commands
            while (end < s.length) {
                val c = s[end]
                // Each product is zero or negative exactly when c lies between the two bounds
                // inclusive, so this tests for an ASCII letter.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break
                }
                end++
            }
            // Trimming removes spaces and control characters around the command, and a segment
            // that is empty after trimming adds no node.
            val command = s.substring(start, end).trim { it <= ' ' }
            if (command.length > 0) {
                val params: FloatArray = if (command[0] != 'z' && command[0] != 'Z') {
                    try {
                        // The command length is an upper bound on how many numbers it can hold,
                        // because each number takes at least one character.
                        val results = FloatArray(command.length)
                        val totalLength = command.length
                        var count = 0
                        // Index 1 skips the command letter.
                        var position = 1
                        while (position < totalLength) {
                            var previousWasExponent = false
                            var seenDot = false
                            var foundSeparator = false
                            var endsWithNegativeOrDot = false
                            var current = position
                            while (current < command.length) {
                                when (command[current]) {
                                    ' ' -> {
                                        previousWasExponent = false
                                        foundSeparator = true
                                    }
                                    'E', 'e' -> previousWasExponent = true
                                    ',' -> {
                                        previousWasExponent = false
                                        foundSeparator = true
                                    }
                                    '-' -> {
                                        // a minus sign starts a new number unless it follows an exponent
                                        if (current != position && !previousWasExponent) {
                                            foundSeparator = true
                                            endsWithNegativeOrDot = true
                                        }
                                        previousWasExponent = false
                                    }
                                    '.' -> {
                                        // a second dot starts a new number
                                        if (!seenDot) {
                                            seenDot = true
                                        } else {
                                            foundSeparator = true
                                            endsWithNegativeOrDot = true
                                        }
                                        previousWasExponent = false
                                    }
                                    else -> previousWasExponent = false
                                }
                                if (foundSeparator) {
                                    break
                                }
                                current++
                            }
                            // An empty token, as between two separators, adds no number.
                            if (position < current) {
                                results[count] = command.substring(position, current).toFloat()
                                count++
                            }
                            // When a token ended at a minus sign or a second dot, that character
                            // starts the next number, so it is not skipped. Example: "L10-5.5.5"
                            // yields 10, -5.5 and .5, and in "1e-5" the minus stays inside the
                            // exponent.
                            position = if (endsWithNegativeOrDot) current else current + 1
                        }
                        // Trims the array to the count actually parsed.
                        copyFloatArray(results, count)
                    } catch (e: NumberFormatException) {
                        throw RuntimeException("error in parsing \"$command\"", e)
                    }
                } else {
                    FloatArray(0)
                }

                val node = f_2()
                node.a = command[0]
                node.b = params
                nodes.add(node)
            }

            // The next segment starts at the letter just found.
            start = end
            ++end
        }

        // The outer loop exits before handling a final segment that is a single character.
        // Example: in "M0 0Z", the "M0 0" node is added in the loop and the trailing "Z" is added
        // here with no numbers.
        if (end - start == 1 && start < s.length) {
            val node = f_2()
            node.a = s[start]
            node.b = FloatArray(0)
            nodes.add(node)
        }

        return nodes.toTypedArray()
    }
}

fun debugLog(tag: String, format: String, arg: Any?) {
    // The tag gets a TRuntime. prefix, and the message is only formatted when debug logging is
    // enabled for it.
    if (Log.isLoggable("TRuntime.${tag}", Log.DEBUG)) {
        Log.d("TRuntime.${tag}", String.format(format, arg))
    }
}

/**
 * Deep copy: each node and its number array are new, so changing the copy never alters pathData. A
 * null input returns null.
 */
fun copyPathData(pathData: Array<f_2>?): Array<f_2>? {
    if (pathData == null) {
        return null
    } else {
        return Array(pathData.size) { index ->
            val src = pathData[index]
            val copy = f_2()
            copy.a = src.a
            val params = src.b
            copy.b = copyFloatArray(params, params.size)
            copy
        }
    }
}

fun getTypename(reader: JsonReader): String {
    // selectName returns 0 only when the next name is __typename. Any other field in that position
    // throws, as does a null value.
    if (reader.selectName(listOf("__typename")) != 0) {
        throw IllegalStateException("__typename not found")
    } else {
        return reader.nextString() ?: throw IllegalStateException("__typename is null")
    }
}

/**
 * Searches each direct child's subtree in child order and returns the first match. The receiver
 * itself is never matched, and a view that is not a ViewGroup always gives null.
 */
fun View.findChildViewById(id: Int): View? {

    if (this !is ViewGroup) return null

    val vg: ViewGroup = this

    repeat(vg.childCount) { idx ->

        val viewById = vg.getChildAt(idx).findViewById<View>(id)
        if (viewById != null) return viewById

    }

    return null

}

/**
 * Resolves the drawable through appcompat's shared ResourceManagerInternal instance.
 */
fun getDrawableCompat(context: Context, resId: Int): Drawable? {
    return ResourceManagerInternal.get().getDrawable(context, resId)
}

fun persistLocales(context: Context, locales: String) {
    // An empty string deletes the record, so a later readLocales returns empty.
    if (locales == "") {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        return
    }
    val stream: FileOutputStream
    try {
        // If the file cannot be opened, the call returns without writing.
        stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE)
    } catch (e: FileNotFoundException) {
        return
    }
    val serializer = Xml.newSerializer()
    try {
        serializer.setOutput(stream, null)
        // Writes a standalone UTF-8 document holding one locales element with the list in its
        // application_locales attribute; the file is private to the app.
        serializer.startDocument("UTF-8", true)
        serializer.startTag(null, "locales")
        serializer.attribute(null, "application_locales", locales)
        serializer.endTag(null, "locales")
        serializer.endDocument()
    } catch (e: Exception) {
        // the record is only a cache; a failed write is ignored
    } finally {
        // The stream is closed whether or not serializing failed, and an error on close is
        // ignored.
        try {
            stream.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * Returns the locales string last saved by persistLocales, or empty when the file is missing or
 * cannot be parsed.
 */
fun readLocales(context: Context): String {
    var appLocales = ""
    val stream: FileInputStream
    try {
        stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    } catch (e: FileNotFoundException) {
        return appLocales
    }
    try {
        val parser = Xml.newPullParser()
        parser.setInput(stream, "UTF-8")
        // The depth is read before the first next call, so the loop runs over the whole document
        // until END_DOCUMENT or the first locales tag.
        val outerDepth = parser.depth
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= outerDepth)) {
                break
            }
            // End tags and text are skipped, and start tags other than locales are passed over.
            if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                continue
            }
            // Only the first locales element is read.
            if (parser.name == "locales") {
                appLocales = parser.getAttributeValue(null, "application_locales")
                break
            }
        }
    } catch (e: XmlPullParserException) {
    } catch (e: IOException) {
    } finally {
        try {
            stream.close()
        } catch (e: IOException) {
        }
    }
    // An empty result, whether from a missing attribute or a parse error, deletes the record so
    // the same result is not read again.
    if (appLocales.isEmpty()) {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    }
    return appLocales
}

@Composable
fun screenHeightDp(): Dp {
    // Reading LocalConfiguration makes callers recompose when the configuration changes, such as
    // on rotation.
    return LocalConfiguration.current.screenHeightDp.dp
}

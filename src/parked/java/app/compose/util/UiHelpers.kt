/*
 * Gathers standalone helpers that share only a few top-level caches. The Compose functions take an
 * explicit composer and packed change bits, pick their defaults, and hand composerImpl.v() a fresh
 * object built from their arguments; BoardingPassDetailsScreen calls LocalContextContent after its
 * content. For bytes, readAllBytes collects a stream into growing chunks and hands them to
 * concatChunks, and the slice and copy helpers leave the source buffer's position alone. The
 * pre-API-28 key dispatch and the process-name lookup each fill their caches once. initializeMaps,
 * which is synchronized, installs the map delegates once and records the renderer.
 */
package app.compose.util

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.RemoteException
import android.os.StrictMode
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import boardingpass.BoardingPassQrCodeDetailsViewModel
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import hotel.HotelCheckoutViewModel
import java.io.BufferedReader
import java.io.EOFException
import java.io.FileReader
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import navigation.NavigationRoute
import org.json.JSONException

/**
 * Set true only after initializeMaps has installed its delegates; from then on that function
 * returns 0 at once. An unavailable-services error or a RemoteException during installation leaves
 * it false, so the next call tries again.
 */
@JvmField
var mapsInitialized = false

/**
 * Starts at 1 and becomes 2 only when the renderer query in initializeMaps replies 2; any other
 * reply leaves the value as it is. The closing string in that function labels 1 LEGACY and 2
 * LATEST.
 */
@JvmField
var loadedRenderer = 1

/**
 * Marks that the onMenuKeyEvent lookup has been attempted. It turns true even when the lookup
 * throws, so a missing method is looked up only once.
 */
@JvmField
var menuKeyEventMethodFetched = false

/**
 * Holds the action bar's onMenuKeyEvent(KeyEvent) method, or null when it was not found. It is
 * taken from the class of the first action bar met and reused for every later one.
 */
@JvmField
var menuKeyEventMethod: Method? = null

/**
 * The same once-only guard as menuKeyEventMethodFetched, here for the Dialog field lookup.
 */
@JvmField
var dialogKeyListenerFieldFetched = false

/**
 * The private mOnKeyListener field of Dialog, already made accessible, or null when the field does
 * not exist.
 */
@JvmField
var dialogKeyListenerField: Field? = null

/**
 * Null until currentProcessName resolves a name. On older releases a failed /proc read keeps it
 * null, so the lookup runs again on the next call.
 */
@JvmField
var cachedProcessName: String? = null

/**
 * 0 means the pid has not been read yet; currentProcessName fills it from Process.myPid() the
 * first time it needs it.
 */
@JvmField
var cachedProcessId = 0

fun createValueHolder(source: gb.m_2): A0.k_2 {
    // Throws ClassCastException when source.a is not an A0.c_2.
    val initial = source.a as A0.c_2
    val holder = A0.k_2(initial)
    // Throws IllegalStateException unless the holder's a is the very instance passed in. Only
    // after that check is source.b written into the holder's b.
    check(initial === holder.a)
    holder.b.setValue(source.b)
    return holder
}

/**
 * The context handed to f_2.a is zc.c_2.b plus the element from b_2.j(). The resulting scope goes,
 * with name, handler and N1.a_2.a, into the new N1.b_2.
 */
fun createDataStore(name: String, handler: M1.b_2?): N1.b_2 {
    val scope = com.lansano.otpublishers.headless.UI.extensions.f_2.a(
        zc.c_2.b.plus(com.lansano.otpublishers.headless.Internal.b_2.j())
    )
    return N1.b_2(name, handler, N1.a_2.a, scope)
}

/**
 * onPull and onRelease are bound references to the state's onPull and onRelease functions, each
 * Float to Float. They go into a Q.k_2 with true, which a_2.a attaches to an empty modifier. That
 * piece is chained after the caller's modifier through C0.P0_2.a, so the caller's modifier comes
 * first.
 */
fun withPullToRefreshNestedScroll(modifier: g0.p_2, state: Q.n_2): g0.p_2 {
    val noInspectorInfo = C0.P0_2.a
    val emptyModifier = g0.m_2.a
    val onPull = G9.j(1, state, Q.n_2::class.java, "onPull", "onPull\$material_release(F)F", 0, 22)
    val onRelease = Q.i_2(2, state, Q.n_2::class.java, "onRelease", "onRelease\$material_release(F)F", 4)
    return C0.P0_2.a(
        modifier, noInspectorInfo,
        C0.P0_2.a(
            emptyModifier, noInspectorInfo,
            androidx.compose.ui.input.nestedscroll.a_2.a(emptyModifier, Q.k_2(onPull, onRelease, true), null)
        )
    )
}

// Fills [buffer] from the packet's chunks, failing when the packet runs out first.
fun bb.d_2.writeBufferToPackets(buffer: ByteBuffer) {
    // Each pass takes the next chunk from g0(); a null chunk stops the loop early. Example: 10
    // bytes are needed and a chunk has b = 32, c = 40, so 8 are available. All 8 are copied, the
    // chunk goes to S0, and the last 2 bytes come from the next chunk.
    while (buffer.hasRemaining()) {
        val chunk = g0() ?: break
        val remaining = buffer.remaining()
        val available = chunk.c - chunk.b
        // The comparison is strict, so a chunk holding exactly the bytes still needed takes the
        // whole-chunk path and is passed to S0.
        if (remaining < available) {
            W5.a_2.H(chunk, buffer, remaining)
            // Only the partial path keeps the chunk; it then stores chunk.b in this.d.
            this.d = chunk.b
            break
        }
        W5.a_2.H(chunk, buffer, available)
        S0(chunk)
    }
    // Reached after a null chunk and after a complete fill alike. The exception fires only when
    // bytes are still missing, and its message gives how many.
    if (buffer.hasRemaining()) {
        throw EOFException(
            "Not enough data in packet to fill buffer: " + buffer.remaining() + " more bytes required"
        )
    }
}

/**
 * Picks by type. A U5.d0_2 supplies w(), a U5.R0_2 is unwrapped to its a, a RandomAccess list goes
 * into a U5.P0_2, and any other list into a U5.R0_2. The two type checks come first, so those
 * types never reach the RandomAccess test.
 */
fun wrapList(list: List<Any?>): List<Any?> {
    if (list is U5.d0_2) {
        return list.w()
    }
    if (list is U5.R0_2) {
        return list.a
    }
    if (list is RandomAccess) {
        return U5.P0_2(list)
    }
    return U5.R0_2(list)
}

fun View.setViewLifecycleOwner(value: androidx.lifecycle.B_2?) {
    // Stores the value under a fixed tag key on this view; passing null replaces any earlier value
    // with null.
    setTag(2131297289, value)
}

fun ByteBuffer.sliceBuffer(position: Int, limit: Int): ByteBuffer {
    // Works on a duplicate, so this buffer's position and limit stay as they were. The second
    // argument is a length: position 4 with limit 10 gives a 10-byte slice over bytes 4 to 13, and
    // its index 0 is byte 4. A position past the current limit, or a sum past the capacity, makes
    // the Buffer calls throw IllegalArgumentException.
    val buf = duplicate()
    buf.position(position)
    buf.limit(position + limit)
    return buf.slice()
}

// Copies every component of [url] into this builder.
fun Qa.D_2.copyRequestBuilder(url: Qa.D_2) {
    this.a = url.a
    this.b = url.b
    this.c = url.c
    this.h = url.h
    this.e = url.e
    this.f = url.f
    // Every field is taken from url as is except i and j. i becomes the new collection from
    // W5.a_2.j(), after J5.a_2.o has been given it together with url.i. j is a Qa.K_2 built over
    // that same new collection, so i and j stay tied to each other.
    val parameters = W5.a_2.j()
    J5.a_2.o(parameters, url.i)
    this.i = parameters
    this.j = Qa.K_2(parameters)
    this.g = url.g
    this.d = url.d
}

/**
 * Reads the whole stream into a byte array, using chunks that grow up to 8192 bytes first.
 */
@Throws(IOException::class)
fun readAllBytes(input: J6.d_2): ByteArray {
    // Chunks are queued in read order, and each chunk except the last is filled completely before
    // the next one is made. concatChunks relies on this when it copies them back to back.
    val chunks = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this evaluates to max(128, 0) = 128 bytes for the first chunk.
    var chunkCapacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0
    // 2147483639 (Int.MAX_VALUE minus 8) is the largest total this returns. Each chunk is capped
    // so the running total never passes it.
    while (totalRead < 2147483639) {
        val chunkSize = Math.min(chunkCapacity, 2147483639 - totalRead)
        val chunk = ByteArray(chunkSize)
        chunks.add(chunk)
        var offset = 0
        while (offset < chunkSize) {
            // A short read leaves offset below chunkSize, and the loop asks again for the rest. -1
            // ends the stream and returns what was read so far, cut to totalRead.
            val read = input.read(chunk, offset, chunkSize - offset)
            if (read == -1) {
                return chunks.concatChunks(totalRead)
            }
            offset += read
            totalRead += read
        }
        // Growth is computed in Long so it cannot overflow before the clamp. Chunks grow fourfold
        // while under 4096 and twofold after that, giving 128, 512, 2048, 8192, 16384 and so on.
        val grown = chunkCapacity.toLong() * (if (chunkCapacity < 4096) 4 else 2)
        chunkCapacity = when {
            grown > 2147483647L -> Int.MAX_VALUE
            grown < -2147483648L -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }
    // Reached only after exactly 2147483639 bytes. Any further byte from the stream is reported as
    // OutOfMemoryError.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return chunks.concatChunks(2147483639)
}

/**
 * Splits the Long into its two 32-bit halves, high half first, which undoes packInts. For example,
 * 10.packInts(20) gives 0x0000000A00000014, and this passes 10 and 20 to n_2.i.
 */
fun Long.toUiSize(): Long =
    com.lansano.otpublishers.headless.UI.UIProperty.n_2.i((this shr 32).toInt(), (this and 0xffffffffL).toInt())

fun Fc.u_2.setZeroValue() {
    h(Fc.b0_2.ZERO)
}

// Maps a zero-based ordinal to its one-based value; an unknown ordinal gives 1.
fun Int.fromZeroBased(): Int {
    // Searches the table rather than adding 1, so only ordinals 0 to 5 map through. For example, 3
    // gives 4, while 6 or -1 fall back to 1.
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val value = values[index]
        if (value - 1 == this) {
            return value
        }
    }
    return 1
}

fun BoardingPassDetailsScreen(
    boardingPassQrCodeDetailsViewModel: BoardingPassQrCodeDetailsViewModel,
    composer: U.m_2,
    changed: Int
) {
    // Any composer other than a U.n_2 fails this cast with ClassCastException.
    val composerImpl = composer as U.n_2
    composerImpl.W(1839651294)
    // changed packs a three-bit slot per parameter, starting at bit 1 (mask 6 for the first). A
    // slot the caller left empty is filled with 4 when composerImpl.i(viewModel) is true, else 2.
    // A non-empty slot is kept as sent.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(boardingPassQrCodeDetailsViewModel)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is bypassed only when the slot reads 2, bit 0 is clear and composerImpl.B() is
    // true; in that case composerImpl.O() runs instead.
    if ((dirty and 3) == 2 && composerImpl.B()) {
        composerImpl.O()
    } else {
        // dirty and 0xe forwards this function's view-model slot as the first slot of
        // observeAsState.
        val viewState = ViewModelExtensionsKt.observeAsState(
            boardingPassQrCodeDetailsViewModel, null, composerImpl, dirty and 0xe, 1
        )
        // The observed state reaches the content lambda through T8.c_2. LocalContextContent then
        // runs in the same pass with 0 for changed.
        P8.d_2.a(false, B7.e_2.L(composerImpl, 910354786, T8.c_2(viewState, 9)), composerImpl, 48)
        LocalContextContent(composerImpl, 0)
    }
    // Runs whether or not the body was bypassed. It stores an S8.j built from the view model and
    // the caller's changed, not from dirty.
    composerImpl.v()?.d = S8.j(boardingPassQrCodeDetailsViewModel, changed, 13)
}

fun DetailsSection(
    modifier: g0.p_2?,
    item: r9.t_2,
    color: Long,
    composer: U.m_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as U.n_2
    composerImpl.W(2060710690)
    // In defaults, bit 1 marks the modifier as not supplied and bit 4 the color; the item has no
    // default.
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var resolvedColor = color
    // A defaulted modifier gets slot value 6 without being examined. Otherwise the empty-slot rule
    // fills it with 4 or 2 from composerImpl.g.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // With a defaulted color this slot is always 128, because the && stops before
        // composerImpl.f is called.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.f(color)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bit of each of the three slots. 146 = 2 + 16 + 128, so the
    // body is bypassed only when all three slots hold their lower mark and composerImpl.B() is
    // true.
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.O()
    } else {
        composerImpl.Q()
        // When bit 0 of changed is set and composerImpl.A() is false, the passed values are kept.
        // Otherwise the defaults are filled in.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = g0.m_2.a
            }
            if ((defaults and 4) != 0) {
                // The default color comes from the O.e0_2 read through O.g0_2.a. Its slot is then
                // cleared from dirty.
                resolvedColor = P8.a_2.b(composerImpl.l(O.g0_2.a) as O.e0_2)
                dirty = dirty and 0x380.inv()
            }
        }
        composerImpl.u()
        // The flags keep the modifier and item slots (0xe and 0x70) and set 0xc00 for the fourth
        // argument, the lambda built around resolvedColor.
        com.lansano.otpublishers.headless.UI.UIProperty.n_2.c(
            resolvedModifier, item, null,
            B7.e_2.L(composerImpl, -501032207, D8.j(resolvedColor, 3)), composerImpl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70)
        )
    }
    // Stores the resolved modifier and color together with the caller's changed and defaults.
    composerImpl.v()?.d = app.ui.button.B_2(resolvedModifier, item, resolvedColor, changed, defaults)
}

fun BorderedBox(
    modifier: g0.p_2?,
    color: Long,
    thickness: Float,
    startIndent: Float,
    composer: U.m_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as U.n_2
    composerImpl.W(-1249392198)
    // In defaults, bit 1 is the modifier, 2 the color and 4 the thickness; startIndent has no
    // default bit.
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var resolvedColor = color
    var resolvedThickness = thickness
    var resolvedIndent = startIndent
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(color)) 32 else 16)
    }
    val thicknessDefault = defaults and 4
    if (thicknessDefault != 0) {
        // A defaulted thickness gets slot value 0x180 without calling composerImpl.d.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.d(thickness)) 256 else 128)
    }
    // 0x16db holds bit 0 plus the lowest and highest bit of each of the four slots. Or-ing 0xc00
    // supplies startIndent's lower mark 1024, which dirty never sets itself. 1170 = 2 + 16 + 128 +
    // 1024, so the bypass needs every slot at its lower mark with the high bits clear, and
    // composerImpl.B() true.
    if (((dirty or 0xc00) and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.O()
    } else {
        composerImpl.Q()
        val emptyModifier = g0.m_2.a
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier
            }
            if ((defaults and 2) != 0) {
                resolvedColor = m0.z_2.b((composerImpl.l(O.g0_2.a) as O.e0_2).c(), 0.12f)
            }
            if (thicknessDefault != 0) {
                resolvedThickness = 1f
            }
            resolvedIndent = 0f
        }
        composerImpl.u()
        // Only a nonzero indent adds the a_2.q modifier, with the indent as its first value. A
        // zero indent adds nothing to the chain.
        val indentModifier = if (resolvedIndent != 0.0f) {
            androidx.compose.foundation.layout.a_2.q(emptyModifier, resolvedIndent, 0.0f, 0.0f, 0.0f, 14)
        } else {
            emptyModifier
        }
        composerImpl.V(1228914189)
        // A zero thickness means a single physical pixel.
        val targetThickness = if (W0.g_2.a(resolvedThickness, 0.0f)) {
            // Example: at density 3 the target thickness is 1/3, about 0.333.
            1.0f / (composerImpl.l(C0.A0_2.e) as W0.c_2).getDensity()
        } else {
            resolvedThickness
        }
        composerImpl.t(false)
        // The chain applies, in order: resolvedModifier!! (a null modifier throws
        // NullPointerException here), the indent, c_2.c with 1.0f, c_2.d with the target
        // thickness, then e_2.b with the color and m0.g0_2.a.
        E.q_2.a(
            androidx.compose.foundation.e_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(resolvedModifier!!.then(indentModifier), 1.0f),
                    targetThickness
                ),
                resolvedColor, m0.g0_2.a
            ),
            composerImpl, 0
        )
    }
    // Stores the resolved values with the caller's changed and defaults.
    composerImpl.v()?.d = O.C0_2(resolvedModifier, resolvedColor, resolvedThickness, resolvedIndent, changed, defaults)
}

fun AnimatedSwitchItem(
    expanded: Boolean,
    onDismissRequest: tb.a_2,
    modifier: g0.p_2,
    offset: Long,
    scrollState: A.S0_2?,
    properties: a1.G_2,
    content: c0.b_2,
    composer: U.m_2,
    changed: Int
) {
    val composerImpl = composer as U.n_2
    composerImpl.W(-1137929566)
    // There are seven slots, in parameter order: expanded via h, onDismissRequest via i, modifier
    // via g, offset via f, scrollState, properties via g, and content via i.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(expanded)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(offset)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // scrollState is never examined. Its slot is set to 0x2000 here and later cleared from
        // dirty with 0xe000.inv().
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(properties)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 1048576 else 524288)
    }
    val resolvedScrollState: A.S0_2?
    if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
        composerImpl.O()
        resolvedScrollState = scrollState
    } else {
        composerImpl.Q()
        val resolvedDirty: Int
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
            resolvedDirty = dirty and 0xe000.inv()
            resolvedScrollState = scrollState
        } else {
            // The passed scrollState is kept only when bit 0 of changed is set and
            // composerImpl.A() is false. Otherwise A.Q0_2.b(composerImpl) supplies it.
            resolvedScrollState = A.Q0_2.b(composerImpl)
            resolvedDirty = dirty and 0xe000.inv()
        }
        composerImpl.u()
        composerImpl.V(463006278)
        // When composerImpl.K() returns U.l_2.a, a new z.X_2(false) is made and handed to
        // composerImpl.h0. Later passes reuse that stored object.
        var remembered = composerImpl.K()
        val empty = U.l_2.a
        if (remembered === empty) {
            remembered = z.X_2(false)
            composerImpl.h0(remembered)
        }
        val expandedStates = remembered as z.X_2
        composerImpl.t(false)
        // Its c state follows expanded on every pass. The content is drawn while either b or c is
        // true, so it stays after expanded turns false for as long as b holds true.
        expandedStates.c.setValue(expanded)
        if ((expandedStates.b.getValue() as Boolean) || (expandedStates.c.getValue() as Boolean)) {
            composerImpl.V(463006465)
            var rememberedOrigin = composerImpl.K()
            if (rememberedOrigin === empty) {
                // The U.l0_2 holding m0.x0_2(m0.x0_2.c) is made once and then reused.
                rememberedOrigin = U.v_2.B(m0.x0_2(m0.x0_2.c), U.c0_2.w)
                composerImpl.h0(rememberedOrigin)
            }
            val transformOrigin = rememberedOrigin as U.l0_2
            composerImpl.t(false)
            val density = composerImpl.l(C0.A0_2.e) as W0.c_2
            composerImpl.V(463006596)
            // The position provider is rebuilt when the offset slot is exactly 2048 or
            // composerImpl.g(density) is true; otherwise the stored one is reused.
            val providerChanged = ((resolvedDirty and 0x1c00) == 2048) or composerImpl.g(density)
            var rememberedProvider = composerImpl.K()
            if (providerChanged || rememberedProvider === empty) {
                rememberedProvider = S.x_2(offset, density, 0, O.I_2(transformOrigin, 1), 4, null)
                composerImpl.h0(rememberedProvider)
            }
            val positionProvider = rememberedProvider as S.x_2
            composerImpl.t(false)
            // In the flags, 0x70 keeps the onDismissRequest slot in place and 0xc00 fills the
            // fourth slot. Shifting right by 9 moves the properties slot (0x70000) down to 0x380,
            // the third slot; for example, 131072 becomes 256.
            a1.s_2.a(
                positionProvider, onDismissRequest, properties,
                B7.e_2.L(
                    composerImpl, -848116919,
                    O.G_2(expandedStates, transformOrigin, resolvedScrollState, modifier, content, 1)
                ),
                composerImpl,
                (resolvedDirty and 0x70) or 0xc00 or ((resolvedDirty shr 9) and 0x380), 0
            )
        }
    }
    // Receives the resolved scrollState and the caller's changed.
    composerImpl.v()?.d = O.H_2(
        expanded, onDismissRequest, modifier, offset, resolvedScrollState, properties, content, changed, 1
    )
}

fun ViewModelContent(
    content: tb.n_2,
    viewModel: com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.j,
    modifier: g0.p_2,
    leading: tb.n_2,
    trailing: tb.n_2,
    enabled: Boolean,
    style: S.C_2,
    contentPadding: E.t0_2,
    interactionSource: D.l_2,
    composer: U.m_2,
    changed: Int
) {
    val composerImpl = composer as U.n_2
    composerImpl.W(1826340448)
    // There are nine slots, one per parameter in order, filled by i, g or h.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(leading)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(trailing)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(style)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(interactionSource)) 67108864 else 33554432)
    }
    // 38347922 is the sum of the nine lower marks, from 2 up to 33554432, so every slot must hold
    // its lower mark for the bypass.
    if ((0x2492493 and dirty) == 38347922 && composerImpl.B()) {
        composerImpl.O()
    } else {
        composerImpl.Q()
        // No parameter has a default, so the two branches differ only in the composerImpl.O()
        // call, and all arguments pass through unchanged.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
        }
        composerImpl.u()
        // dirty and 0xffffffe forwards the nine slots (bits 1 to 27) and clears bit 0.
        S.E_2.b(
            content, viewModel, modifier, leading, trailing, enabled, style, contentPadding, interactionSource,
            composerImpl, dirty and 0xffffffe
        )
    }
    composerImpl.v()?.d = S.c_2(
        content, viewModel, modifier, leading, trailing, enabled, style, contentPadding, interactionSource, changed, 0
    )
}

// HotelCheckoutHeader is in src/main/java/app/compose/util/HotelCheckoutHeader.kt (mended from decompiled Compose).

fun Int.packInts(other: Int) = (this.toLong() shl 32) or (other.toLong() and 0xFFFFFFFF)

fun HorizontalPager(
    modifier: g0.p_2,
    state: H.J_2,
    contentPadding: E.t0_2,
    reverseLayout: Boolean,
    flingBehavior: C.m_2,
    userScrollEnabled: Boolean,
    beyondBoundsPageCount: Int,
    pageSpacing: Float,
    pageSize: H.i_2,
    pageNestedScrollConnection: v0.a_2,
    key: tb.k_2?,
    horizontalAlignment: g0.g_2.a_2,
    verticalAlignment: g0.d_2,
    pageContent: c0.b_2,
    composer: U.m_2,
    changed: Int,
    changed1: Int
) {
    // The orientation is fixed to Horizontal and serves both as a measure key and as an argument
    // to the scroll setup.
    val orientation = B.p0_2.Horizontal
    val composerImpl = composer as U.n_2
    composerImpl.W(-301644943)
    // A negative beyondBoundsPageCount is rejected with IllegalArgumentException before anything
    // is stored; 0 is allowed.
    if (beyondBoundsPageCount < 0) {
        throw IllegalArgumentException(
            N7.f_2.d(beyondBoundsPageCount, "beyondBoundsPageCount should be greater than or equal to 0, you selected ")
        )
    }
    val overscrollEffect = Kd.h_2.b0(composerImpl)
    composerImpl.V(-735094232)
    // H.c_2(state, 1) is kept until composerImpl.g(state) is true and feeds the item provider.
    // H.c_2(state, 0) below is kept the same way for measuring.
    val stateChanged = composerImpl.g(state)
    var rememberedPageCount = composerImpl.K()
    val empty = U.l_2.a
    if (stateChanged || rememberedPageCount === empty) {
        rememberedPageCount = H.c_2(state, 1)
        composerImpl.h0(rememberedPageCount)
    }
    // Four keys decide whether the item provider is rebuilt: state, the content and key holders
    // from U.v_2.D, and the page-count object. Kotlin's or does not short-circuit, so
    // composerImpl.g is called for every key.
    val providerKeys = arrayOfNulls<Any>(4)
    providerKeys[0] = state
    val pageCountForProvider = rememberedPageCount as tb.a_2
    composerImpl.t(false)
    composerImpl.V(-1372505274)
    val updatedContent = U.v_2.D(pageContent, composerImpl)
    providerKeys[1] = updatedContent
    val latestContent = updatedContent as U.l0_2
    val updatedKey = U.v_2.D(key, composerImpl)
    providerKeys[2] = updatedKey
    val latestKey = updatedKey as U.l0_2
    providerKeys[3] = pageCountForProvider
    composerImpl.V(-568225417)
    var providerInvalid = false
    for (index in 0 until 4) {
        providerInvalid = providerInvalid or composerImpl.g(providerKeys[index])
    }
    var rememberedProvider = composerImpl.K()
    if (providerInvalid || rememberedProvider === empty) {
        val policy = U.c0_2.d
        // Both states use policy U.c0_2.d. intervalContent is built from the latest content, key
        // and page count, and provider from intervalContent, 7 and state. What gets stored is a
        // bound getter for provider's value property.
        val intervalContent = U.v_2.t(policy, C0.o1_2(latestContent, latestKey, pageCountForProvider, 2))
        val provider = U.v_2.t(policy, A.P_2(intervalContent, 7, state))
        rememberedProvider = F.t_2(0, provider, U.p1_2::class.java, "value", "getValue()Ljava/lang/Object;", 1)
        composerImpl.h0(rememberedProvider)
    }
    composerImpl.t(false)
    val itemProvider = rememberedProvider as Ab.s_2
    composerImpl.t(false)
    val beyondBoundsInfo = H.N_2.d
    composerImpl.V(-735093678)
    val stateChangedForMeasure = composerImpl.g(state)
    var rememberedMeasureCount = composerImpl.K()
    if (stateChangedForMeasure || rememberedMeasureCount === empty) {
        rememberedMeasureCount = H.c_2(state, 0)
        composerImpl.h0(rememberedMeasureCount)
    }
    // Ten keys guard the measure policy, with pageSpacing entering as a W0.g_2 wrapper.
    val measureKeys = arrayOfNulls<Any>(10)
    measureKeys[0] = state
    measureKeys[1] = contentPadding
    val pageCountForMeasure = rememberedMeasureCount as tb.a_2
    composerImpl.t(false)
    composerImpl.V(-1615726010)
    measureKeys[2] = reverseLayout
    val spacing = W0.g_2(pageSpacing)
    measureKeys[3] = orientation
    measureKeys[4] = horizontalAlignment
    measureKeys[5] = verticalAlignment
    measureKeys[6] = spacing
    measureKeys[7] = pageSize
    measureKeys[8] = beyondBoundsInfo
    measureKeys[9] = pageCountForMeasure
    composerImpl.V(-568225417)
    var measureInvalid = false
    for (index in 0 until 10) {
        measureInvalid = measureInvalid or composerImpl.g(measureKeys[index])
    }
    var rememberedMeasure = composerImpl.K()
    if (measureInvalid || rememberedMeasure === empty) {
        val measurePolicy = H.w_2(
            contentPadding, reverseLayout, state, pageSpacing, pageSize, itemProvider, pageCountForMeasure,
            verticalAlignment, horizontalAlignment, beyondBoundsPageCount, beyondBoundsInfo
        )
        composerImpl.h0(measurePolicy)
        rememberedMeasure = measurePolicy
    }
    composerImpl.t(false)
    val measure = rememberedMeasure as tb.n_2
    composerImpl.t(false)
    composerImpl.V(511388516)
    // The fling object is rebuilt when either flingBehavior or state reports true from
    // composerImpl.g.
    val flingChanged = composerImpl.g(flingBehavior) or composerImpl.g(state)
    var rememberedFling = composerImpl.K()
    if (flingChanged || rememberedFling === empty) {
        rememberedFling = H.P_2(flingBehavior, state)
        composerImpl.h0(rememberedFling)
    }
    composerImpl.t(false)
    val pagerFling = rememberedFling as H.P_2
    composerImpl.V(352210115)
    val reverseKey: Boolean = reverseLayout
    val verticalKey: Boolean = false
    composerImpl.V(1618982084)
    // Semantics are keyed on state, reverseLayout and false, and built with false as the second
    // value.
    val semanticsChanged = composerImpl.g(state) or composerImpl.g(reverseKey) or composerImpl.g(verticalKey)
    var rememberedSemantics = composerImpl.K()
    if (semanticsChanged || rememberedSemantics === empty) {
        rememberedSemantics = F.c_2(state, false, 1)
        composerImpl.h0(rememberedSemantics)
    }
    composerImpl.t(false)
    val semanticState = rememberedSemantics as F.c_2
    composerImpl.t(false)
    composerImpl.V(1157296644)
    val stateChangedForBounds = composerImpl.g(state)
    var rememberedBounds = composerImpl.K()
    if (stateChangedForBounds || rememberedBounds === empty) {
        // H.k_2(state) is rebuilt only when state reports a change.
        rememberedBounds = H.k_2(state)
        composerImpl.h0(rememberedBounds)
    }
    composerImpl.t(false)
    val boundsState = rememberedBounds as H.k_2
    // The chain starts with modifier, then state.y and state.w, then what J5.a_2.I adds, and ends
    // with A.F_2.b.
    val scrollModifier = J5.a_2.I(
        modifier.then(state.y).then(state.w), itemProvider, semanticState, orientation, userScrollEnabled,
        reverseLayout, composerImpl
    ).then(A.F_2.b)
    composerImpl.V(373558254)
    val pageCountKey: Int = beyondBoundsPageCount
    composerImpl.V(511388516)
    val stateChangedForModifier = composerImpl.g(state)
    // Rebuilt when either beyondBoundsPageCount or state reports a change.
    val beyondBoundsChanged = composerImpl.g(pageCountKey) or stateChangedForModifier
    var rememberedBeyondBounds = composerImpl.K()
    if (beyondBoundsChanged || rememberedBeyondBounds === empty) {
        rememberedBeyondBounds = H.j(state, beyondBoundsPageCount)
        composerImpl.h0(rememberedBeyondBounds)
    }
    composerImpl.t(false)
    val beyondBoundsModifier = rememberedBeyondBounds as H.j
    composerImpl.t(false)
    val localLayoutDirection = C0.A0_2.k
    // layoutDirection is read once for B7.e_2.Z and read again for reverseScrolling. Example:
    // left-to-right with reverseLayout false gives reverseScrolling true; right-to-left with the
    // same setting gives false.
    val layoutDirection = composerImpl.l(localLayoutDirection) as W0.r_2
    // In right-to-left layouts the scroll direction follows reverseLayout as is.
    val reverseScrolling = if ((composerImpl.l(localLayoutDirection) as W0.r_2) == W0.r_2.Rtl) {
        reverseLayout
    } else {
        !reverseLayout
    }
    // Gets the item provider, the full modifier chain, state.u and the measure policy. The chain
    // wraps scrolling in gestures.a_2.b with the overscroll effect, pager fling, state.r and
    // boundsState, adds w0.O_2.a on state, and attaches pageNestedScrollConnection.
    P4.f_2.v(
        itemProvider,
        androidx.compose.ui.input.nestedscroll.a_2.a(
            androidx.compose.foundation.gestures.a_2.b(
                B7.e_2.Z(
                    scrollModifier, beyondBoundsModifier, state.v, reverseLayout, layoutDirection, orientation,
                    userScrollEnabled, composerImpl
                ).then(overscrollEffect.c()),
                state, orientation, overscrollEffect, userScrollEnabled, reverseScrolling, pagerFling, state.r,
                boundsState
            ).then(w0.O_2.a(g0.m_2.a, state, H.f_2(state, null))),
            pageNestedScrollConnection, null
        ),
        state.u, measure, composerImpl, 0
    )
    // changed and changed1 are never examined in this function and only reach the stored H.b_2;
    // the body has no bypass path.
    composerImpl.v()?.d = H.b_2(
        modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsPageCount,
        pageSpacing, pageSize, pageNestedScrollConnection, key, horizontalAlignment, verticalAlignment, pageContent,
        changed, changed1
    )
}

fun LocalContextContent(composer: U.m_2, changed: Int) {
    val composerImpl = composer as U.n_2
    composerImpl.W(1487223989)
    // The body is bypassed only when changed is 0 and composerImpl.B() is true.
    if (changed == 0 && composerImpl.B()) {
        composerImpl.O()
    } else {
        val context = composerImpl.l(C0.e0_2.b) as Context
        val effectKey = gb.K_2.a
        composerImpl.V(-1178464303)
        val contextChanged = composerImpl.i(context)
        var rememberedEffect = composerImpl.K()
        // A8.l_2(context, 20) is rebuilt whenever composerImpl.i(context) is true and reused
        // otherwise. U.N_2.a receives it under the constant key gb.K_2.a.
        if (contextChanged || rememberedEffect === U.l_2.a) {
            rememberedEffect = A8.l_2(context, 20)
            composerImpl.h0(rememberedEffect)
        }
        val effect = rememberedEffect as tb.k_2
        composerImpl.t(false)
        U.N_2.a(effectKey, effect, composerImpl)
    }
    composerImpl.v()?.d = O8.a_2(changed, 2)
}

fun ViewModelTitle(viewModel: ga.k_2, modifier: g0.p_2, composer: U.m_2, changed: Int) {
    val composerImpl = composer as U.n_2
    composerImpl.W(323211189)
    // There are two slots: viewModel via i (4 or 2) and modifier via g (32 or 16).
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    // 18 = 2 + 16, so the bypass needs both slots at their lower mark and bit 0 clear.
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.O()
    } else {
        val arrangement = E.i_2.g(16)
        composerImpl.V(-483455358)
        val columnPolicy = E.y_2.a(arrangement, g0.b_2.n, composerImpl)
        composerImpl.V(-1323940314)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.a_2.b
        val columnContent = z0.G_2.a(modifier)
        // When composerImpl.a is null, U.v_2.x() is called before the node work below.
        if (composerImpl.a == null) {
            U.v_2.x()
        }
        composerImpl.Y()
        // When composerImpl.O is true a node is made from nodeFactory; otherwise composerImpl.k0()
        // runs. The column policy and local map are then set through a_2.f and a_2.e.
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.k0()
        }
        U.v_2.F(composerImpl, columnPolicy, androidx.compose.ui.node.a_2.f)
        U.v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
        val setCompoundKey = androidx.compose.ui.node.a_2.h
        // The compound key is written when composerImpl.O is true or the stored value differs from
        // it.
        if (composerImpl.O || composerImpl.K() != compoundKey) {
            k2.g_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        k2.g_2.t(0, columnContent, U.S0_2(composerImpl), composerImpl, 2058660585)
        val emptyModifier = g0.m_2.a
        val placeholderStyle = com.lansano.otpublishers.headless.Internal.b_2.t(composerImpl)
        // The title modifier comes from viewModel.b and the placeholder style, and the text itself
        // is viewModel.c in DISPLAY_XS at W400.
        val titleModifier = com.lansano.otpublishers.headless.UI.DataModels.j.D(emptyModifier, viewModel.b, placeholderStyle)
        val localColors = O.g0_2.a
        val titleStyle = P8.c_2.c(
            P8.b_2.DISPLAY_XS, P8.a_2.l(composerImpl.l(localColors) as O.e0_2), P8.e_2.W400, 0
        )
        val textAlign = U0.v_2(U0.v_2.c)
        VMDTextKt.VMDText__4IGK_g(
            titleModifier, viewModel.c, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
            titleStyle, composerImpl, 0, 0, 65020
        )
        // Below the title, U5.m1_2.b receives a full-width modifier, K.g_2.a(18), a color from
        // P8.a_2.h and content from F8.i_2 over the view model.
        U5.m1_2.b(
            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), K.g_2.a(18),
            P8.a_2.h(composerImpl.l(localColors) as O.e0_2), 0,
            B7.e_2.L(composerImpl, 132616700, F8.i_2(viewModel, 10)), composerImpl, 1769478, 24
        )
        k2.g_2.u(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = A8.g_2(viewModel, modifier, changed, 26)
}

fun build(builder: Qa.D_2): Qa.I_2 {
    // A fresh Qa.D_2 takes every field of builder through copyRequestBuilder, and b() is then
    // called on this fresh instance, not on builder.
    val copy = Qa.D_2(null, null, 0, null, null, null, null, null, false, 511, null)
    copy.copyRequestBuilder(builder)
    return copy.b()
}

fun NavigationRouteDialog(navigationRoute: NavigationRoute, context: Context, composer: U.m_2, changed: Int) {
    val composerImpl = composer as U.n_2
    composerImpl.W(-1601571644)
    // There are two slots, route and context, each filled via i.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(navigationRoute)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(context)) 32 else 16)
    }
    // The bypass needs both slots at their lower mark (2 + 16 = 18) and composerImpl.B() true.
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.O()
    } else {
        // Same shape as BoardingPassDetailsScreen: P8.d_2.a gets false, a lambda over the route
        // and context, and 48.
        P8.d_2.a(
            false, B7.e_2.L(composerImpl, -2062655416, A8.r_2(navigationRoute, 6, context)), composerImpl, 48
        )
    }
    composerImpl.v()?.d = Y8.m_2(navigationRoute, context, changed, 2)
}

fun logJsonError(prefix: String, cause: JSONException, tag: String, level: Int) {
    // The message is prefix followed directly by cause.toString() with no separator; tag and level
    // pass through unchanged.
    OTLogger.c(tag, level, StringBuilder(prefix).append(cause).toString())
}

/**
 * The float's raw bits go in the high 32 bits and the Boolean as 1 or 0 in the low 32. For
 * example, 1.0f with true gives 0x3F80000000000001.
 */
fun Float.packFloatWithBoolean(other: Boolean): Long =
    ((if (other) 1L else 0L) and 0xFFFFFFFF) or (this.toBits().toLong() shl 32)

// Adds the leaf values found under [node] to [into], depth first.
fun mapLeavesInto(into: ib.b_2, node: Hc.o_2) {
    // Hc.e_2 contributes its a. Hc.h_2 and Hc.c_2 visit their children in list order, with Hc.c_2
    // visiting its own a first. Hc.y_2 follows a, and Hc.s_2 follows only b. Hc.j and any type not
    // listed add nothing.
    when (node) {
        is Hc.e_2 -> into.add(node.a)
        is Hc.h_2 -> for (child in node.a as List<Hc.r_2>) {
            mapLeavesInto(into, child)
        }
        is Hc.j -> {}
        is Hc.y_2 -> mapLeavesInto(into, node.a)
        is Hc.c_2 -> {
            mapLeavesInto(into, node.a)
            for (child in node.b as List<Hc.o_2>) {
                mapLeavesInto(into, child)
            }
        }
        is Hc.s_2 -> mapLeavesInto(into, node.b)
    }
}

fun String.wrapString(): Sa.l_2 = Sa.l_2(this)

fun rememberDialogState(interactionSource: D.l_2, composer: U.m_2, changed: Int): U.l0_2 {
    val composerImpl = composer as U.n_2
    composerImpl.V(-1692965168)
    // Each V call is matched by a later t(false), innermost first; the final t(false) before the
    // return pairs with the first V.
    composerImpl.V(-492369756)
    var rememberedState = composerImpl.K()
    val empty = U.l_2.a
    if (rememberedState === empty) {
        // The state starts as false and is made only once.
        rememberedState = U.v_2.B(false, U.c0_2.w)
        composerImpl.h0(rememberedState)
    }
    composerImpl.t(false)
    val activeState = rememberedState as U.l0_2
    composerImpl.V(727844388)
    // The collector D.q_2 is rebuilt when either the interaction source or the state object
    // reports a change, and is then given to U.N_2.b with interactionSource.
    val keysChanged = composerImpl.g(interactionSource) or composerImpl.g(activeState)
    var rememberedCollector = composerImpl.K()
    if (keysChanged || rememberedCollector === empty) {
        rememberedCollector = D.q_2(interactionSource, activeState, null)
        composerImpl.h0(rememberedCollector)
    }
    val collector = rememberedCollector as tb.n_2
    composerImpl.t(false)
    U.N_2.b(composerImpl, interactionSource, collector)
    composerImpl.t(false)
    // The caller receives the same state object on every pass.
    return activeState
}

// Joins the queued chunks into one array of [size] bytes.
fun ArrayDeque<ByteArray>.concatChunks(size: Int): ByteArray {
    // An empty deque gives an empty array, whatever size says.
    if (isEmpty()) {
        return ByteArray(0)
    }
    val head = remove()
    // A head of exactly size bytes is returned as is, with no copy.
    if (head.size == size) {
        return head
    }
    var remaining = size - head.size
    // copyOf both cuts and pads. A longer head is cut, leaving remaining negative, so no other
    // chunk is read. A shorter head is padded and filled from the later chunks in order; for
    // example, chunks of 128, 512 and 2048 with size 700 copy 128, then 512, then 60 bytes of the
    // third.
    val result = Arrays.copyOf(head, size)
    while (remaining > 0) {
        // remove() throws NoSuchElementException when the chunks hold fewer than size bytes; every
        // chunk taken is removed from the deque.
        val next = remove()
        val count = Math.min(remaining, next.size)
        System.arraycopy(next, 0, result, size - remaining, count)
        remaining -= count
    }
    return result
}

// Ratio of the destination size to the source size; ordinal 0 takes the larger ratio, ordinal 1 the smaller.
fun physicalProperties(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: X2.g_2,
): Double {
    // Converting to Double first avoids integer division, and a zero source side gives Infinity or
    // NaN instead of an exception. Example: source 200x100 and destination 100x100 give 0.5 and
    // 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5.
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
    return when (scale.ordinal) {
        0 -> Math.max(widthPercent, heightPercent)
        1 -> Math.min(widthPercent, heightPercent)
        else -> throw NoWhenBranchMatchedException()
    }
}

// Copies dest.remaining() bytes starting at [position] of this buffer into [dest].
fun ByteBuffer.copyTo(dest: ByteBuffer, position: Int) {
    // dest sets the byte count, and position is an absolute index. This buffer's own position is
    // neither read nor moved.
    val count = dest.remaining()
    // Heap buffers are copied directly through their backing arrays.
    if (this.hasArray() &&
        !this.isReadOnly &&
        dest.hasArray() &&
        !dest.isReadOnly
    ) {
        // array() throws on read-only buffers, so both buffers must be writable for this path.
        // Offsets add arrayOffset() because a buffer's data can start partway into its array.
        val destPosition = dest.position()
        System.arraycopy(
            this.array(),
            this.arrayOffset() + position,
            dest.array(),
            dest.arrayOffset() + destPosition,
            count
        )
        // Only dest's position advances, which matches what put does in the other path.
        dest.position(destPosition + count)
        return
    }
    // A duplicate keeps this buffer's limit and position unchanged. limit is set before position
    // because position() throws past the current limit. Too few bytes after position make limit()
    // throw IllegalArgumentException.
    val source = this.duplicate()
    source.limit(count + position)
    source.position(position)
    dest.put(source)
}

// Before API 28, checks whether a view registered earlier for this key event should receive it.
fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    // On API 28 and later this returns false without touching the view.
    var handled = false
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // The record stored under this tag key is created empty on first use.
        var manager = view.getTag(2131297114) as C1.e0_2?
        var reference: WeakReference<*>? = null
        if (manager == null) {
            manager = C1.e0_2()
            manager.a = null
            manager.b = null
            manager.c = null
            view.setTag(2131297114, manager)
        }
        val lastEvent = manager.c
        // manager.c holds a weak reference to the last event seen, so the same event object
        // arriving again is skipped and false is returned.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val capturedKeys = manager.b
            // An ACTION_UP removes the key's entry from the map, while other actions only read it.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && C1.Q_2.b(target)) {
                    val listeners = target.getTag(2131297115) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            // Any registered listener is rejected with a ClassCastException.
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // handled is true whenever an entry was found for the key, even if its view has
                // since been collected.
                handled = true
            }
        }
    }
    return handled
}

fun dispatchKeyEventCompat(
    dispatching: C1.o_2?,
    v: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    // A null dispatching returns false before any callback is touched. From API 28 on, the event
    // goes straight to superDispatchKeyEvent.
    if (dispatching == null) return false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return dispatching.superDispatchKeyEvent(event)
    }

    // For an Activity the order is: onUserInteraction, then the action bar menu handler for
    // KEYCODE_MENU, then the window, then C1.f0_2.b on the decor view, and last KeyEvent.dispatch.
    // The first step that returns true ends the chain; callback.window!! throws for an activity
    // without a window.
    if (callback is Activity) {
        callback.onUserInteraction()
        val win = callback.window!!
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = callback.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                if (!menuKeyEventMethodFetched) {
                    try {
                        menuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    menuKeyEventMethodFetched = true
                }
                var menuHandled = false
                val method = menuKeyEventMethod
                if (method != null) {
                    // A null result or a reflection failure counts as not handled, so the key goes
                    // on to the window.
                    try {
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
                            menuHandled = result as Boolean
                        }
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    }
                }
                if (menuHandled) return true
            }
        }
        if (win.superDispatchKeyEvent(event)) return true
        val decorView = win.decorView
        if (C1.f0_2.b(decorView, event)) return true
        return event.dispatch(callback, decorView?.keyDispatcherState, callback)
    }

    // For a Dialog the private key listener is asked first, followed by the same window, decor
    // view and dispatch steps as for an Activity.
    if (callback is Dialog) {
        if (!dialogKeyListenerFieldFetched) {
            try {
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            dialogKeyListenerFieldFetched = true
        }
        val field = dialogKeyListenerField
        val listener = if (field != null) {
            try {
                // A failed read counts as no listener.
                field.get(callback) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            null
        }
        if (listener != null && listener.onKey(callback, event.keyCode, event)) return true
        val win = callback.window!!
        if (win.superDispatchKeyEvent(event)) return true
        val decorView = win.decorView
        if (C1.f0_2.b(decorView, event)) return true
        return event.dispatch(callback, decorView?.keyDispatcherState, callback)
    }

    // For any other callback, C1.f0_2.b is tried on v when v is non-null. If that gives false, or
    // v is null, the event goes to dispatching.superDispatchKeyEvent.
    return (v != null && C1.f0_2.b(v, event)) || dispatching.superDispatchKeyEvent(event)
}

// Walks up from this view and returns the first lifecycle owner found.
fun View.findViewLifecycleOwner(): androidx.lifecycle.B_2? =
    oc.v_2.h(
        oc.v_2.m(oc.r_2.c(this, androidx.lifecycle.s0_2.b), androidx.lifecycle.s0_2.c)
    ) as androidx.lifecycle.B_2?

// Before API 28 the name is read from /proc/<pid>/cmdline.
fun currentProcessName(): String? {
    // A cached name is returned with no further work. From API 28 on, the name comes from
    // Application.getProcessName().
    if (cachedProcessName == null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessName = Application.getProcessName()
        } else {
            var pid = cachedProcessId
            if (pid == 0) {
                pid = android.os.Process.myPid()
                cachedProcessId = pid
            }
            var name: String? = null
            // A pid of 0 or less skips the read, and cachedProcessName stays null.
            if (pid > 0) {
                var reader: BufferedReader? = null
                try {
                    val path = "/proc/$pid/cmdline"
                    // Disk reads are allowed only while the reader is opened. The previous policy
                    // is restored in finally, even when opening throws.
                    val policy = StrictMode.allowThreadDiskReads()
                    val opened = try {
                        BufferedReader(FileReader(path))
                    } finally {
                        StrictMode.setThreadPolicy(policy)
                    }
                    reader = opened
                    val line = opened.readLine()
                    H4.L_2.h(line)
                    // The trim removes every character at or below a space, which includes the NUL
                    // bytes that end cmdline entries.
                    name = line.trim { it <= ' ' }
                } catch (e: IOException) {
                } finally {
                    if (reader != null) {
                        try {
                            // Close failures are ignored. A read failure leaves name null, so a
                            // later call reads the file again.
                            reader.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
            cachedProcessName = name
        }
    }
    return cachedProcessName
}

// Returns 0 once initialized, or the Play services error code when they are not available.
@Synchronized
fun initializeMaps(context: Context): Int {
    // The function is synchronized, so two callers cannot both pass the flag check and install
    // delegates at once.
    H4.L_2.i(context, "Context is null")
    "preferredRenderer: ".plus("null")
    if (mapsInitialized) {
        return 0
    }
    val creator = try {
        Y4.u_2.a(context)
    } catch (e: GooglePlayServicesNotAvailableException) {
        // When Play services are unavailable, the error code is returned and mapsInitialized stays
        // false, so a later call tries again.
        return e.errorCode
    }
    try {
        val factoryDelegate = creator.L0()
        H4.L_2.h(factoryDelegate)
        // The factory delegate is always stored. The second delegate is stored only while J5.a_2.g
        // is still null.
        U5.m1_2.a = factoryDelegate
        val delegate = creator.N0()
        if (J5.a_2.g == null) {
            H4.L_2.i(delegate, "delegate must not be null")
            J5.a_2.g = delegate
        }
    } catch (e: RemoteException) {
        // A RemoteException while installing is rethrown as RuntimeRemoteException, and the flag
        // stays false.
        throw RuntimeRemoteException(e)
    }
    // The flag is set before the renderer calls, so a RemoteException from them is swallowed
    // without undoing initialization.
    mapsInitialized = true
    try {
        // The reply from creator.j with 9 yields an int: 2 sets loadedRenderer to 2, and any other
        // value leaves it unchanged. The reply is recycled before the context wrapper and a 0 are
        // sent with 10.
        val reply = creator.j(creator.H0(), 9)
        val renderer = reply.readInt()
        reply.recycle()
        if (renderer == 2) {
            loadedRenderer = 2
        }
        val contextWrapper = O4.d_2(context)
        val request = creator.H0()
        U4.f_2.d(request, contextWrapper)
        request.writeInt(0)
        creator.K0(request, 10)
    } catch (e: RemoteException) {
    }
    val renderer = loadedRenderer
    "loadedRenderer: ".plus(if (renderer != 1) (if (renderer != 2) "null" else "LATEST") else "LEGACY")
    // Success returns 0, even when the renderer calls failed.
    return 0
}

/**
 * True for any inputType other than TYPE_NULL, which is 0.
 */
fun EditText.hasInputType(): Boolean = inputType != EditorInfo.TYPE_NULL

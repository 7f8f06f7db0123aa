/*
 * Wraps one object, payload, and exposes a role for whichever type it holds. Those roles are
 * protobuf field writers for two output types, an InputStream reader, consent-source maps,
 * analytics session start, crash handling, task and latch callbacks, window insets, coroutine
 * resumption, reflective construction, rope stacking and pattern matching. Each constructor fixes
 * payload and the integer kind, and methods cast payload to the one type they need, so calling a
 * method that doesn't fit the payload throws ClassCastException. The session methods share state
 * through the tracker's prefs: sessionPending is set when a new session is due and is cleared only
 * by beginSession. Consent maps round-trip through toString and parseConsentMap.
 */
package app.view.layout

import analytics.AnalyticsComponent
import analytics.AnalyticsFlags
import analytics.AnalyticsService
import analytics.ConsentCodes
import analytics.ConsentSource
import analytics.ConsentStatus
import analytics.ConsentType
import analytics.EventListener
import analytics.EventRecorder
import analytics.LogChannel
import analytics.LogLevelMapping
import analytics.SessionTracker
import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.datastore.preferences.protobuf.Z_2
import androidx.datastore.preferences.protobuf.m0_2
import androidx.profileinstaller.ProfileInstallReceiver
import checks.Checks
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.C2_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.o2_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.zzjc
import com.google.android.material.appbar.AppBarLayout
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import common.ClientHandle
import crash.CrashHandler
import crash.CrashListener
import crash.CrashTask
import crash.TaskWaiter
import crashlog.CrashLog
import enums.Ordinals
import fragments.FragmentListener
import fragments.FragmentRecord
import fragments.FragmentWrapper
import functions.ResultHandler
import images.HeaderReader
import insets.InsetsListener
import insets.ViewFlags
import insets.ViewInsets
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.EnumMap
import java.util.Stack
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import json.InstanceFactory
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import logging.LogOwner
import numbers.FormatRule
import objects.Equality
import patterns.PatternCache
import profiling.InstallDiagnostics
import settings.CrashSettings
import tasks.CancelListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation

class MultiAdapter : Adapter, HeaderReader, InstanceFactory, FragmentListener, OTCallback, A5_2, EventListener,
    SuccessListener, FailureListener, CancelListener, InstallDiagnostics, InsetsListener, TaskContinuation,
    CrashListener {
    /**
     * Zigzag-maps the value so small negatives stay small; the arithmetic shift right by 31 is all
     * ones for negatives, e.g. 0→0, -1→1, 1→2, -2→3.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.S(fieldNumber, (value shl 1) xor (value shr 31))
    }

    /**
     * The 64-bit form of the zigzag mapping, e.g. -3 gives (-1) xor (-6) = 5 before it reaches U.
     */
    fun writeSInt64(fieldNumber: Int, value: Long) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.U(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Unlike writeSInt32, the value goes to S unchanged, so negative numbers are not
     * zigzag-mapped.
     */
    fun writeInt32(fieldNumber: Int, value: Int) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.S(fieldNumber, value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.U(fieldNumber, value)
    }

    /**
     * Sets sessionPending before checking the foreground state, so if the process isn't in the
     * foreground the flag stays set and a later startSession will begin the session.
     */
    fun checkForegroundSession() {
        val tracker = payload as SessionTracker
        tracker.checkOnWorkerThread()
        val prefs = tracker.prefs()
        if (prefs.isNewSessionDue(System.currentTimeMillis())) {
            tracker.prefs().sessionPending.set(true)
            // getMyMemoryState fills the freshly created RunningAppProcessInfo for this process;
            // only its importance is read.
            ActivityManager.RunningAppProcessInfo().also { myProcessInfo ->
                ActivityManager.getMyMemoryState(myProcessInfo)
                if (myProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    tracker.log().verbose.log("Detected application was in foreground")
                    beginSession(System.currentTimeMillis())
                }
            }
        }
    }


    /**
     * doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, and passes it to x,
     * the same call writeFixed64 and writeUInt64 use.
     */
    @Throws(zzjc.zza::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = payload as C2_2
        output.x(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Raw float bits go through A, the call writeSFixed32 and writeEnum32 also use.
     */
    @Throws(zzjc.zza::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = payload as C2_2
        output.A(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(zzjc.zza::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.C(fieldNumber, value)
    }

    @Throws(zzjc.zza::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        val output = payload as C2_2
        output.x(fieldNumber, value)
    }

    /**
     * Passes bytes.j() to H, then the slice of bytes.b starting at bytes.m() with that same count
     * to p; the three output calls must keep this order.
     */
    @Throws(zzjc.zza::class)
    fun writeBytes(fieldNumber: Int, bytes: com.google.android.gms.internal.measurement.A2_2) {
        val output = payload as C2_2
        output.G(fieldNumber, 2)
        output.H(bytes.j())
        val offset = bytes.m()
        val length = bytes.j()
        output.p(bytes.b, offset, length)
    }

    /**
     * The schema's output is bracketed by G calls on the same field number with 3 and then 4, and
     * the schema writes through output.a, which the constructor set to this adapter, so nested
     * fields re-enter these methods.
     */
    @Throws(zzjc.zza::class)
    fun writeGroup(fieldNumber: Int, obj: Any, schema: A3_2) {
        val message = obj as o3_2
        val output = payload as C2_2
        output.G(fieldNumber, 3)
        schema.a(message, output.a)
        output.G(fieldNumber, 4)
    }

    /**
     * Picks a log channel from the level and the origin flags, then forwards message and up to
     * three arguments.
     */
    fun logEvent(level: Int, message: String, args: List<*>, fromService: Boolean, isInternal: Boolean) {
        val source: LogOwner = payload as AnalyticsComponent
        // The level goes through Ordinals.of and LogLevelMapping.indices; 1 to 4 select debug,
        // error, warning and verbose, and any other value falls to info. For errors and warnings
        // fromService wins over isInternal, and a non-internal source uses the external channel.
        val logger: LogChannel = when (LogLevelMapping.indices[Ordinals.of(level)]) {
            1 -> source.log().debug
            2 -> when {
                fromService -> source.log().serviceError
                !isInternal -> source.log().externalError
                else -> source.log().error
            }
            3 -> when {
                fromService -> source.log().serviceWarning
                !isInternal -> source.log().externalWarning
                else -> source.log().warning
            }
            4 -> source.log().verbose
            else -> source.log().info
        }
        // Only one to three arguments are forwarded; an empty list or more than three logs the
        // bare message and drops every argument.
        when (args.size) {
            1 -> logger.logArg(args[0], message)
            2 -> logger.logTwoArgs(args[0], message, args[1])
            3 -> logger.logThreeArgs(args[0], message, args[1], args[2])
            else -> logger.log(message)
        }
    }


    /**
     * true becomes byte 1 and false byte 0, written by g after the G call for the field.
     */
    @Throws(zzjc.zza::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        val output = payload as C2_2
        output.G(fieldNumber, 0)
        output.g(if (value) 1.toByte() else 0.toByte())
    }



    /**
     * Requires the worker thread and an initialized tracker.
     */
    fun startSession(time: Long, z: Boolean) {
        val tracker = payload as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.checkInitialized()
        // When a new session is due it only marks it pending and may reset the remote session; the
        // session itself is begun below.
        if (tracker.prefs().isNewSessionDue(time)) {
            tracker.prefs().sessionPending.set(true)
            h5_2.a()
            val service = tracker.service as AnalyticsService
            if (service.config.isFlagEnabled(null, AnalyticsFlags.sessionResetFlag)) {
                service.remoteService().resetSession()
            }
        }
        // The start time is stored even when no new session is due.
        tracker.prefs().sessionStartTime.set(time)
        // Also fires for a pending flag left over from checkForegroundSession or from a
        // beginSession that returned early.
        if (tracker.prefs().sessionPending.get()) {
            beginSession(time)
        }
    }

    /**
     * Codes -20 and 0 both map to API, and any unlisted code, e.g. 10, maps to UNSET; the entry
     * replaces any earlier source for that type.
     */
    fun setConsentFromCode(type: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    fun setConsent(type: ConsentType, source: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    @Throws(zzjc.zza::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.A(fieldNumber, value)
    }

    @Throws(zzjc.zza::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        val output = payload as C2_2
        output.D(fieldNumber, value)
    }

    /**
     * Unlike writeGroup, a single G call with 2 precedes the body, then H receives
     * message.a(schema), which is computed before the schema writes the message itself.
     */
    @Throws(zzjc.zza::class)
    fun writeMessage(fieldNumber: Int, obj: Any, schema: A3_2) {
        val message = obj as o3_2
        val output = payload as C2_2
        output.G(fieldNumber, 2)
        output.H((message as o2_2).a(schema))
        schema.a(message, output.a)
    }

    /**
     * Marks the session as begun: stores the session id as a property and in prefs, clears
     * sessionPending, and logs the "_s" event and, when a referrer is stored, an "_ssr" event.
     */
    fun beginSession(time: Long) {
        val tracker = payload as SessionTracker
        tracker.checkOnWorkerThread()
        val service = tracker.service as AnalyticsService
        // Returning here leaves sessionPending and sessionStartTime untouched, so the next
        // startSession call tries again.
        if (!service.isEnabled()) {
            return
        }
        tracker.prefs().sessionStartTime.set(time)
        // The log line shows elapsedRealtime, not the wall-clock time passed in.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = tracker.log()
        logger.verbose.logArg(elapsedRealtime, "Session started, time")
        // The id is the start time in whole seconds, e.g. 5250 ms gives 5.
        val sessionId = time / 1000
        tracker.events().setProperty(time, sessionId, "auto", "_sid")
        tracker.prefs().sessionId.set(sessionId)
        tracker.prefs().sessionPending.set(false)
        val bundle2 = Bundle()
        bundle2.putLong("_sid", sessionId)
        tracker.events().logEvent(time, bundle2, "auto", "_s")
        // The "_ssr" event is sent only for a non-null, non-empty referrer.
        val referrer = tracker.prefs().referrer.get()
        if (!TextUtils.isEmpty(referrer)) {
            val bundle3 = Bundle()
            bundle3.putString("_ffr", referrer)
            tracker.events().logEvent(time, bundle3, "auto", "_ssr")
        }
    }

    @Throws(zzjc.zza::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.C(fieldNumber, value)
    }

    @Throws(zzjc.zza::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        val output = payload as C2_2
        output.x(fieldNumber, value)
    }

    @Throws(zzjc.zza::class)
    fun writeEnum32(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.A(fieldNumber, value)
    }

    /**
     * Zigzag-maps as writeSInt64 does, then calls D, e.g. -3 becomes 5.
     */
    @Throws(zzjc.zza::class)
    fun writeSInt64Fixed(fieldNumber: Int, value: Long) {
        val output = payload as C2_2
        output.D(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Reads two bytes big-endian, e.g. 0x12 then 0x34 gives 0x1234. At end of stream read() gives
     * -1 and the masks turn it into 0xFF bits, so a stream holding only 0x12 yields 0x12FF and an
     * empty one 0xFFFF, never -1.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        val input = payload as InputStream
        val high = input.read()
        val low = input.read()
        return ((high shl 8) and 0xFF00) or (low and 0xFF)
    }

    /**
     * Zigzag-maps the 32-bit value before I, e.g. -2 becomes 3.
     */
    @Throws(zzjc.zza::class)
    fun writeSInt32Fixed(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.I(fieldNumber, (value shl 1) xor (value shr 31))
    }

    @Throws(zzjc.zza::class)
    fun writeVarint64(fieldNumber: Int, value: Long) {
        val output = payload as C2_2
        output.D(fieldNumber, value)
    }

    @Throws(zzjc.zza::class)
    fun writeVarint32(fieldNumber: Int, value: Int) {
        val output = payload as C2_2
        output.I(fieldNumber, value)
    }

    /**
     * Outside the constructors only onResult (23) and toString (5, 6, 14) branch on kind; other
     * methods rely on payload's runtime type alone.
     */
    @JvmField
    val kind: Int

    /**
     * The one wrapped object that every role works on; its type must match the methods called.
     */
    @JvmField
    val payload: Any

    // The kind selects which payload this adapter wraps.
    constructor(kind: Int) {
        this.kind = kind
        // 14 gives an empty consent map, 23 a latch of count 1 so a single countDown releases
        // waiters, 11 a PatternCache built with 100, and any other kind an empty Stack used by
        // appendRope.
        when (this.kind) {
            14 -> this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            23 -> this.payload = CountDownLatch(1)
            11 -> this.payload = PatternCache(100)
            else -> this.payload = Stack<ByteString>()
        }
    }

    /**
     * kind and payload are stored as given and never checked against each other, e.g.
     * fromSingleChar pairs a ConsentStatus with 15.
     */
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }


    constructor(output: androidx.datastore.preferences.protobuf.q_2) {
        this.kind = 12
        androidx.datastore.preferences.protobuf.G_2.a(output, "output")
        this.payload = output
        // writeGroupRaw passes output.a to the schema, so nested messages come back through this
        // same adapter.
        output.a = this
    }

    /**
     * A null output fails with NullPointerException("output") before any field is set.
     */
    constructor(output: C2_2?) {
        this.kind = 19
        if (output == null) {
            throw NullPointerException("output")
        }
        this.payload = output
        // As with the other output type, writeGroup and writeMessage hand output.a to the schema.
        output.a = this
    }

    constructor(enumMap: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 14
        // Entries are copied into a fresh EnumMap, so later setConsent calls don't alter the
        // caller's map and the caller can't alter this one.
        this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        (this.payload as EnumMap<ConsentType, ConsentSource>).putAll(enumMap)
    }

    constructor(client: ClientHandle) {
        this.kind = 9
        Checks.notNull(client)
        this.payload = client
    }


    fun writeFixed32Field(fieldNumber: Int, value: Int) {
        val output = this.payload as androidx.datastore.preferences.protobuf.q_2
        output.F(fieldNumber, value)
    }

    companion object {
        /**
         * Reads the format that toString writes for kind 14.
         */
        @JvmStatic
        fun parseConsentMap(letters: String): MultiAdapter {
            val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // With N consent types the string needs at least N+1 characters and a leading '1';
            // characters 1 to N map by code in enum order, unknown ones become UNSET, and extra
            // trailing characters are ignored. Any other input yields an empty map.
            if (letters.length > ConsentType.values().size
                && letters[0] == '1'
            ) {
                var index = 1
                for (type in ConsentType.values()) {
                    val charAt = letters[index++]
                    enumMap.put(
                        type,
                        ConsentSource.values().find { it.code == charAt } ?: ConsentSource.UNSET
                    )
                }
                return MultiAdapter(enumMap)
            }
            return MultiAdapter(14)
        }

        /**
         * Only a string of exactly one character is decoded through ConsentCodes.statusOf; null,
         * empty or longer input, e.g. "ab", gives UNINITIALIZED.
         */
        @JvmStatic
        fun fromSingleChar(c: String?): MultiAdapter {
            val status = if (!TextUtils.isEmpty(c) && c!!.length <= 1) ConsentCodes.statusOf(c[0]) else ConsentStatus.UNINITIALIZED
            return MultiAdapter(status, 15)
        }
    }

    /**
     * A negative count skips nothing and returns 0; otherwise it returns how many bytes were
     * actually passed over.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        if (count < 0) {
            return 0
        }
        var remaining = count
        while (remaining > 0) {
            val input = payload as InputStream
            val skipped = input.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
                continue
            }
            // If skip is 0, read a byte to advance one byte
            if (input.read() == -1) break
            remaining--
        }
        // e.g. count 10 on a stream with 4 bytes left whose skip keeps returning 0: four reads
        // succeed, the fifth returns -1, remaining is 6, and 4 is returned.
        return count - remaining
    }

    /**
     * Converts to raw bits and then makes the same F call as writeFixed32Field and writeEnumRaw.
     */
    fun writeFloatRaw(fieldNumber: Int, value: Float) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.F(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeEnumRaw(fieldNumber: Int, value: Int) {
        val output = this.payload as androidx.datastore.preferences.protobuf.q_2
        output.F(fieldNumber, value)
    }

    fun writeBoolField(fieldNumber: Int, value: Boolean) {
        val output = this.payload as androidx.datastore.preferences.protobuf.q_2
        output.B(fieldNumber, value)
    }

    fun writeBytesField(fieldNumber: Int, value: androidx.datastore.preferences.protobuf.j) {
        val output = this.payload as androidx.datastore.preferences.protobuf.q_2
        output.D(fieldNumber, value)
    }

    /**
     * Converts to raw bits and then makes the same H call as writeFixed64Raw and
     * writeFixed64Field.
     */
    fun writeDoubleRaw(fieldNumber: Int, value: Double) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.H(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Calls J exactly as writeUInt32Field does, so both produce the same output, while writeInt32
     * uses S instead.
     */
    fun writeInt32Field(fieldNumber: Int, value: Int) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.J(fieldNumber, value)
    }

    fun writeUInt32Field(fieldNumber: Int, value: Int) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.J(fieldNumber, value)
    }

    fun writeFixed64Raw(fieldNumber: Int, value: Long) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.H(fieldNumber, value)
    }

    /**
     * Same U call as writeInt64, so the two write identical output.
     */
    fun writeUInt64Field(
        fieldNumber: Int,
        value: Long
    ) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.U(fieldNumber, value)
    }

    /**
     * Identical to writeFixed64Raw.
     */
    fun writeFixed64Field(fieldNumber: Int, value: Long) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.H(fieldNumber, value)
    }

    /**
     * Same shape as writeGroup: R calls with 3 and 4 bracket the schema's output, which goes
     * through output.a.
     */
    fun writeGroupRaw(
        fieldNumber: Int,
        value: Any,
        schema: m0_2
    ) {
        val message = value as Z_2
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.R(fieldNumber, 3)
        schema.f(message, output.a)
        output.R(fieldNumber, 4)
    }

    /**
     * Unlike writeGroupRaw, the whole field, header included, is left to L.
     */
    fun writeMessageRaw(fieldNumber: Int, value: Any, schema: m0_2) {
        val output = payload as androidx.datastore.preferences.protobuf.q_2
        output.L(fieldNumber, value as Z_2, schema)
    }

    /**
     * Runs a CrashTask on handler.worker and blocks the calling thread until TaskWaiter.await
     * returns or throws; endTime is taken before the task is submitted.
     */
    fun handleUncaughtException(
        settingsDataEntity: CrashSettings,
        thread: Thread,
        ex: Throwable?
    ) {
        val handler = payload as CrashHandler
        // The lock on handler is held while waiting, so a second thread crashing at the same time
        // blocks until the first report finishes or its wait fails.
        synchronized(handler) {
            val log = CrashLog.instance
            log.canLog(3)
            val endTime = System.currentTimeMillis()
            val task = handler.worker.submit(
                CrashTask(
                    handler,
                    endTime,
                    ex,
                    thread,
                    settingsDataEntity
                )
            )
            // Timeouts and other exceptions are only logged through CrashLog and not rethrown, so
            // the caller returns normally.
            try {
                TaskWaiter.await(task)
            } catch (e: TimeoutException) {
                CrashLog.instance.logFailure()
            } catch (e: Exception) {
                CrashLog.instance.logFailure()
            }
        }
    }

    /**
     * The task argument is ignored; the result and any exception come straight from the wrapped
     * Callable.
     */
    @Throws(Exception::class)
    override fun call(task: PendingTask): Any? {
        return (payload as Callable<*>).call()
    }



    /**
     * With the kind 23 latch of count 1, the first of onResult, onError or onDone releases
     * waiters; later countDown calls on a latch at zero have no effect.
     */
    override fun onError(e: Exception?) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * For kind 23 the result is discarded and only the latch is released; any other kind needs a
     * ResultHandler payload.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            23 -> (payload as CountDownLatch).countDown()
            else -> (payload as ResultHandler).invoke(result)
        }

    }

    override fun onDone() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Only resultCode reaches the ProfileInstallReceiver payload; result isn't passed on.
     */
    override fun setResult(resultCode: Int, result: Serializable?) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            val error = result as Throwable?
        }

        (this.payload as ProfileInstallReceiver).setResultCode(resultCode)

    }

    /**
     * Returns -1 at end of stream, as InputStream.read does.
     */
    @Throws(IOException::class)
    override fun readByte(): Int {
        return (payload as InputStream).read()
    }

    /**
     * Only a null or empty event is accepted; message is ignored and extras are recorded as an
     * "_err" event with "auto" and the current wall-clock time.
     */
    override fun onAnalyticsEvent(event: String?, message: String?, extras: Bundle?) {
        val recorder = payload as EventRecorder
        if (!TextUtils.isEmpty(event)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        recorder.recordEvent("auto", "_err", extras, true, true, System.currentTimeMillis())
    }

    /**
     * Keeps the insets only when the AppBarLayout fits system windows, otherwise compares and
     * stores null. Only on a change does it update y, enable drawing just when M is non-null and
     * topInset is positive, and request a layout.
     */
    override fun onApplyWindowInsets(v: View, insets: ViewInsets): ViewInsets {
        return (payload as AppBarLayout).run {
            val newInsets = if (ViewFlags.fitsSystemWindows(this)) insets else null
            if (!Equality.equal(y, newInsets)) {
                y = newInsets
                setWillNotDraw(!(this.M != null && topInset > 0))
                requestLayout()
            }

            // The incoming insets are returned in every case, not the stored value.
            insets
        }
    }

    /**
     * onSuccess and onFailure each resume the suspended caller; onFailure surfaces there as a
     * Throwable whose message is "Error " followed by the response message.
     */
    override fun onSuccess(successResponse: OTResponse) {
        (this.payload as Continuation<Unit>).resumeWith(Result.success(Unit))
    }

    override fun onFailure(errorResponse: OTResponse) {
        (this.payload as Continuation<Unit>).resumeWith(
            Result.failure(
                Throwable("Error " + errorResponse.responseMessage)
            )
        )
    }

    /**
     * Calls the wrapped no-argument constructor reflectively and rewraps its checked exceptions as
     * unchecked ones.
     */
    override fun newInstance(): Any {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        } catch (e: InvocationTargetException) {
            // The constructor's own exception becomes the cause instead of the
            // InvocationTargetException wrapper.
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e.targetException
            )
        }
    }


    /**
     * When text.f() is true, text is pushed as one piece, first merging it with stacked pieces
     * whose sizes fall below thresholds taken from i_2.y. Otherwise text must be an i_2, and its b
     * and c parts are fed through recursively, b first, so left-to-right order is kept.
     */
    fun appendRope(text: ByteString) {
        if (text.f()) {
            val size: Int = text.size()
            val depths: IntArray = kotlin.reflect.jvm.internal.impl.protobuf.i_2.y
            var index: Int = Arrays.binarySearch(depths, size)
            if (index < 0) {
                // A miss returns -(insertion point) - 1, and this turns it into the index of the
                // largest entry below size, e.g. -5 (insertion point 4) becomes 3.
                index = -(index + 1) - 1
            }
            // minLength is the entry right after the one found for size.
            val minLength: Int = depths[index + 1]
            val stack = payload as Stack<ByteString>
            // Pieces are merged only when the top piece is smaller than minLength; otherwise text
            // is pushed unchanged below.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                // If size is small enough, rewrite the stack.
                val maxLength: Int = depths[index]
                var newLeaf: ByteString = stack.pop()
                // Each popped piece becomes the left side of the new i_2, so the joined pieces
                // stay in their original order ahead of text.
                while (!stack.isEmpty() && stack.peek().size() < maxLength) {
                    val left: ByteString = stack.pop()
                    newLeaf = kotlin.reflect.jvm.internal.impl.protobuf.i_2(left, newLeaf)
                }
                var newRope = kotlin.reflect.jvm.internal.impl.protobuf.i_2(newLeaf, text)
                // The merged rope keeps absorbing stack tops until the top is at least the table
                // entry after the one found for newRope.a.
                while (!stack.isEmpty()) {
                    val ropeDepths: IntArray = kotlin.reflect.jvm.internal.impl.protobuf.i_2.y
                    var ropeIndex: Int = Arrays.binarySearch(ropeDepths, newRope.a)
                    if (ropeIndex < 0) {
                        ropeIndex = -(ropeIndex + 1) - 1
                    }
                    ropeIndex++
                    val limit: Int = ropeDepths[ropeIndex]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left: ByteString = stack.pop()
                    newRope = kotlin.reflect.jvm.internal.impl.protobuf.i_2(left, newRope)
                }
                stack.push(newRope)
                return
            }
            stack.push(text)
        } else {
            // Any other ByteString type is rejected with IllegalArgumentException.
            if (text !is kotlin.reflect.jvm.internal.impl.protobuf.i_2) {
                throw IllegalArgumentException(
                    "Has a new type of ByteString been created? Found " + text.javaClass
                )
            }
            appendRope(text.b)
            appendRope(text.c)
        }
    }

    fun matchesPattern(input: CharSequence, pattern: FormatRule): Boolean {
        val expression = pattern.expression
        // Don't attempt to match against zero-length patterns
        if (expression.length == 0) {
            return false
        }
        val matcher = (payload as PatternCache).patternFor(expression).matcher(input)
        // lookingAt tests only a prefix match, and matches then requires the whole input, so the
        // result equals matches alone.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    /**
     * Kinds 5 and 6 append the fragment, kind 14 writes the consent string, and every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            5 -> return super.toString() + "{fragment=" + (payload as FragmentRecord) + "}"
            6 -> return super.toString() + "{fragment=" + (payload as FragmentWrapper) + "}"
            // Writes "1" and then one code per ConsentType in enum order, using UNSET's code for
            // absent types, so an empty map from MultiAdapter(14) reads back through
            // parseConsentMap as all UNSET.
            14 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (payload as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}

/*
 * Drives a VoIP call screen in which callState, a MutableStateFlow starting at STARTED, is the one
 * status source that every status-dependent widget reads. Construction builds the VoiceCallSession
 * first. The init block then records an analytics event and launches two coroutines: one watches
 * for ENDED, and the other collects the trip's context number and starts the session afterwards.
 * Widgets derive their visibility, dimming and text from callState through small Flow adapters,
 * each forwarding upstream values into its own collector. Buttons are wired by handler objects
 * given an index and this view model.
 */
package app.voip

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.call.CallStatus
import app.call.VoipCallFactory
import app.call.CallViewModel
import app.i18n.I18n
import app.imageresources.AnimationResource
import app.imageresources.IconResource
import app.model.Placement
import app.notices.VoipCallUseCase
import app.strings.StringKey
import app.time.DateTimeProvider
import app.timing.tickerFlow
import app.timeline.TileActionHandler2
import app.ui.TimeMark
import app.viewmodels.AnimationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import telephony.VoiceCallSession
import telephony.VoiceCallSessionFactory

class VoipCallViewModel(
    number: String,
    extension: String,
    val trip: Placement,
    val closeAction: (Any?) -> Unit,
    voipCallFactory: VoipCallFactory,
    val voipCallUseCase: VoipCallUseCase,
    i18N: I18n,
    dateTimeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), CallViewModel {
    /**
     * As a StateFlow it keeps only the latest status and skips a value equal to the current one,
     * so emitting ENDED twice wakes collectors once.
     */
    val callState = MutableStateFlow(CallStatus.STARTED)
    val isMuted = MutableStateFlow(false)
    val isOnHold = MutableStateFlow(false)
    /**
     * Starts true, so the keypad stays hidden until something sets this flow to false.
     */
    val isKeypadHidden = MutableStateFlow(true)
    /**
     * Declared before the init blocks because initializers run top to bottom and the coroutines
     * launched there use voipCall. The factory cast throws ClassCastException if a different
     * VoipCallFactory is passed.
     */
    internal val voipCall: VoiceCallSession = VoiceCallSession(
        number,
        extension,
        (voipCallFactory as VoiceCallSessionFactory).callEnvironment.appContext,
        ActionHandler(0, coroutineScope, this),
    )

    init {
        // A missing trip title is sent as an empty string, so the event always carries the
        // assistance_country key.
        Analytics.track(AnalyticsEvent("call_voip_start", mapOf("assistance_country" to trip.title.orEmpty())))
        coroutineScope.launch { EndedCallObserver(this@VoipCallViewModel).run() }
        // The two launches run independently in coroutineScope, and the session is started only
        // from BookingNumberCollector after its flow completes.
        coroutineScope.launch { BookingNumberCollector(this@VoipCallViewModel).run() }
    }

    val phoneIcon = VMDComponents.Image.local(IconResource.VOIP_PHONE_ICON, coroutineScope)

    private val phoneIconDimmed = emit(false, this, coroutineScope)

    /**
     * Starts at false and then follows callState: dimmed until the call is connected.
     */
    val isPhoneIconDimmed: Boolean by phoneIconDimmed.also { it.bind(PhoneIconDimmedFlow(callState) { state -> state != CallStatus.CONNECTED }) }

    val titleText = VMDComponents.Text.empty(coroutineScope).also(TextBinder(0, this, i18N))

    /** Shown until the call is connected. */
    val loadingIndicator = AnimationViewModel(AnimationResource.SMALL_DOT_LOADING, coroutineScope).also {
        // Hidden is true only for CONNECTED, so when CONNECTED turns into ENDED the dots appear
        // again.
        it.bindHidden(LoadingVisibilityFlow(callState) { state -> state == CallStatus.CONNECTED })
    }

    val durationText = VMDComponents.Text.empty(coroutineScope).also {
        // Each status becomes a connected Boolean, and transformLatest cancels the running timer
        // whenever a new Boolean arrives. For example, STARTED yields an empty text, CONNECTED
        // starts a fresh ticking text, and ENDED cancels that timer and yields an empty text
        // again.
        it.bindText(callState.map { state -> state == CallStatus.CONNECTED }.transformLatest(DurationTextTransform(dateTimeProvider)))
    }

    val numPadButton = VMDComponents.Button.withImage(
        IconResource.VOIP_NUM_PAD_ICON,
        coroutineScope,
    ).also(ActionHandler(1, coroutineScope, this))

    /**
     * Keypad digits go straight to voipCall.inputNumber, and visibility follows isKeypadHidden.
     */
    val keypad = KeypadViewModel(voipCall::inputNumber, coroutineScope, CallActionRunner(coroutineScope, this, 2)).also {
        it.bindHidden(isKeypadHidden)
    }

    val muteButton = VMDComponents.Button.withImage(
        IconResource.VOIP_MUTE_OFF_ICON,
        coroutineScope,
    ).also(ActionHandler(2, coroutineScope, this))

    val muteLabel = VMDComponents.Text.empty(coroutineScope).also(TextBinder(1, this, i18N))

    val speakerButton = VMDComponents.Button.withImage(
        IconResource.VOIP_SPEAKER_ON_ICON,
        coroutineScope,
    ).also(ActionHandler(3, coroutineScope, this))

    /**
     * Built once from i18N at construction, with no flow binding, unlike the status-driven labels.
     */
    val speakerLabel = text(i18N[StringKey.VOIP_CALL_SPEAKER])

    /**
     * Wired through TileActionHandler2 with index 3 instead of ActionHandler like the other
     * buttons.
     */
    val hangUpButton = VMDComponents.Button.withImage(
        IconResource.VOIP_HANG_UP_ICON,
        coroutineScope,
    ).also { TileActionHandler2(this, 3)(it) } // the first commit's IndexedLambda(this, 3) is TileActionHandler2's case 3

    init {
        // The permission rationale text is built but not kept.
        text(i18N[StringKey.VOIP_CALL_PERMISSION_RATIONALE])
    }
}

// Emits a ticking elapsed-time text while connected, an empty text otherwise.
class DurationTextTransform(
    private val dateTimeProvider: DateTimeProvider,
) : suspend (FlowCollector<String>, Any?) -> Unit {
    /**
     * Receives the Boolean produced by the upstream map; the cast throws for any non-Boolean
     * value.
     */
    override suspend fun invoke(collector: FlowCollector<String>, connected: Any?) {
        val texts: Flow<String> = if (connected as Boolean) {
            // Captured on each switch to connected, so the sequence true, false, true restarts the
            // count from the second connection's moment.
            val startTime = dateTimeProvider.now()
            // The ticker has a one-second period and zero initial delay.
            TimerFlow(tickerFlow(period = 1.seconds, initialDelay = Duration.ZERO), dateTimeProvider, startTime)
        } else {
            flowOf("")
        }
        // emitAll suspends for the timer's whole lifetime; only transformLatest cancelling this
        // block on the next Boolean stops it.
        collector.emitAll(texts)
    }
}

class TimerFlow(
    private val upstream: Flow<Unit>,
    private val dateTimeProvider: DateTimeProvider,
    private val startTime: TimeMark,
) : Flow<String> {
    /**
     * Each collection wraps the downstream collector in a new TimeCodeEmitter holding startTime
     * and is called once per upstream tick.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TimeCodeEmitter(collector, dateTimeProvider, startTime))
    }
}

/**
 * These adapters are cold: every collect starts a new upstream collection, and nothing is cached
 * between collectors.
 */
class LoadingVisibilityFlow(private val upstream: Flow<CallStatus>, private val transform: (CallStatus) -> Boolean) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConvertingEmitter(collector, transform))
    }
}

/**
 * Forwards each upstream Boolean to a MuteIconCollector wrapping the downstream collector.
 */
class IconStateFlow(private val upstream: Flow<Boolean>) : Flow<VMDImageContent> {
    override suspend fun collect(collector: FlowCollector<VMDImageContent>) {
        upstream.collect(MuteIconCollector(collector))
    }
}

/**
 * Each status goes to a CallStatusLabelCollector, which also gets i18n.
 */
class LocalizedTextFlow(private val upstream: Flow<CallStatus>, private val i18n: I18n) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CallStatusLabelCollector(collector, i18n))
    }
}

/**
 * Forwards each upstream Boolean to a SpeakerIconCollector wrapping the downstream collector.
 */
class LabelStateFlow(private val upstream: Flow<Boolean>) : Flow<VMDImageContent> {
    override suspend fun collect(collector: FlowCollector<VMDImageContent>) {
        upstream.collect(SpeakerIconCollector(collector))
    }
}

/**
 * Used for isPhoneIconDimmed, where transform is true for every status except CONNECTED.
 */
class PhoneIconDimmedFlow(private val upstream: Flow<CallStatus>, private val transform: (CallStatus) -> Boolean) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TransformingEmitter(collector, transform))
    }
}

/**
 * Each Boolean goes to a MuteLabelCollector, which also gets i18n.
 */
class LocalizedLabelFlow(private val upstream: Flow<Boolean>, private val i18n: I18n) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MuteLabelCollector(collector, i18n))
    }
}

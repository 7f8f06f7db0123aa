package app.voip

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.b_2
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.UIProperty.n_2

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.call.CallStatus
import app.call.VoipCall
import app.call.VoipCallFactory
import app.callscreen.CallViewModel
import app.common.IndexedLambda
import app.ui.Timestamp
import app.i18n.I18n
import app.imageresources.AnimationResource
import app.imageresources.IconResource
import app.lambdas.ViewModelLambda
import app.model.Placement
import app.notices.VoipCallUseCase
import app.strings.StringKey
import app.time.DateTimeProvider
import app.timing.tickerFlow
import app.trip2.TripUtils
import app.utils.MapUtils
import app.viewmodels.AnimationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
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
     * Every call begins as STARTED; the observers below compare later states against this.
     */
    val callState = MutableStateFlow(CallStatus.STARTED)
    val isMuted = MutableStateFlow(false)
    val isOnHold = MutableStateFlow(false)
    val isKeypadHidden = MutableStateFlow(true)
    /**
     * The cast throws ClassCastException unless the factory is a VoiceCallSessionFactory.
     */
    val voipCall: VoipCall = VoiceCallSession(
        number,
        extension,
        (voipCallFactory as VoiceCallSessionFactory).callEnvironment,
        NamedLambda(coroutineScope, this, 0),
    )

    /**
     * Initializers run in source order. The coroutines launched here touch only members declared
     * above, so they must stay above this block.
     */
    init {
        // Sent once per view model, at construction.
        Analytics.track(
            AnalyticsEvent(
                "call_voip_start",
                MapUtils.mapOfEntry("assistance_country", n_2.y(TripUtils.assistanceCountry(trip))),
            ),
        )
        coroutineScope.launch { EndedCallObserver(this@VoipCallViewModel).run() }
        coroutineScope.launch { BookingNumberCollector(this@VoipCallViewModel).run() }
    }

    override val phoneIcon = VMDComponents.Image.local(IconResource.VOIP_PHONE_ICON, coroutineScope)

    /**
     * Starts at false and then follows callState.
     */
    override val isPhoneIconDimmed: Boolean by emit(false, this, coroutineScope).also {
        it.updateFlow(this::isPhoneIconDimmed, PhoneIconDimmedFlow(callState, b_2()))
    }

    override val titleText = VMDComponents.Text.empty(coroutineScope, TextBinder(this, i18N, 0))

    override val loadingIndicator = AnimationViewModel(AnimationResource.SMALL_DOT_LOADING, coroutineScope).also {
        // Visibility is driven by callState, compared against CONNECTED.
        it.bindHidden(LoadingVisibilityFlow(callState, IndexedLambda(CallStatus.CONNECTED, 6)))
    }

    override val durationText = VMDComponents.Text.empty(coroutineScope, ViewModelLambda(this, 25, dateTimeProvider))

    override val numPadButton = VMDComponents.Button.withImage(
        IconResource.VOIP_NUM_PAD_ICON,
        coroutineScope,
        closure = NamedLambda(coroutineScope, this, 1),
    )

    /**
     * Digits typed on the keypad go straight to voipCall. It starts hidden because isKeypadHidden
     * starts true.
     */
    override val keypad = CallScreenViewModelImpl(voipCall::inputNumber, coroutineScope, ScopedAction(coroutineScope, this, 2)).also {
        it.bindHidden(isKeypadHidden)
    }

    override val muteButton = VMDComponents.Button.withImage(
        IconResource.VOIP_MUTE_OFF_ICON,
        coroutineScope,
        closure = NamedLambda(this, coroutineScope, 2),
    )

    override val muteLabel = VMDComponents.Text.empty(coroutineScope, TextBinder(this, i18N, 1))

    override val speakerButton = VMDComponents.Button.withImage(
        IconResource.VOIP_SPEAKER_ON_ICON,
        coroutineScope,
        closure = NamedLambda(this, coroutineScope, 3),
    )

    /**
     * Fixed text that does not change with call state, unlike muteLabel.
     */
    override val speakerLabel = text(i18N[StringKey.VOIP_CALL_SPEAKER])

    override val hangUpButton = VMDComponents.Button.withImage(
        IconResource.VOIP_HANG_UP_ICON,
        coroutineScope,
        closure = IndexedLambda(this, 3),
    )

    init {
        // The permission rationale text is built but not kept.
        text(i18N[StringKey.VOIP_CALL_PERMISSION_RATIONALE])
    }

    companion object {
        // Shared instance backed by its own standalone coroutine scope.
        @JvmField
        val defaultScopeProvider = CallScopeProvider(CoroutineScope(EmptyCoroutineContext))
    }
}

// Emits a ticking elapsed-time text while connected, an empty text otherwise.
class DurationTextTransform(
    private val dateTimeProvider: DateTimeProvider,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, connected: Any?) {
        // The cast throws unless the upstream emits a Boolean.
        val texts: Flow<Any?> = if (connected as Boolean) {
            // The start is taken each time true arrives, so every reconnect restarts the count.
            // For example, if connected at 10:00:00, ticks fall at 0 s, 1 s, 2 s and so on after
            // that.
            val startTime = dateTimeProvider.now()
            // A zero initial delay emits the first elapsed value at once, so the text is not blank
            // for the first second.
            TimerFlow(tickerFlow(period = 1.seconds, initialDelay = Duration.ZERO), dateTimeProvider, startTime)
        } else {
            // A single empty string clears the text while not connected.
            flowOf("")
        }
        collector.emitAll(texts)
    }
}

class CallStateMapFlow(private val upstream: Flow<Any?>, private val transform: (CallStatus) -> Any?) : Flow<Any?> {
    /**
     * Cold: each collect subscribes to upstream again and maps every value as it passes.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StateMappingCollector(collector, transform))
    }
}

class ValueMapFlow(private val upstream: Flow<Any?>, private val transform: (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ValueMappingCollector(collector, transform))
    }
}

class TimerFlow(
    private val upstream: Flow<Any?>,
    private val dateTimeProvider: DateTimeProvider,
    private val startTime: Timestamp,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ElapsedTimeCollector(collector, dateTimeProvider, startTime))
    }
}

class LoadingVisibilityFlow(private val upstream: Flow<Any?>, private val transform: (CallStatus) -> Boolean) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HiddenStateCollector(collector, transform))
    }
}

class IconStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(IconStateCollector(collector))
    }
}

class LocalizedTextFlow(private val upstream: Flow<Any?>, private val i18n: I18n) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LocalizedTextCollector(collector, i18n))
    }
}

class LabelStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LabelStateCollector(collector))
    }
}

class PhoneIconDimmedFlow(private val upstream: Flow<Any?>, private val transform: (CallStatus) -> Boolean) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PhoneIconDimmedCollector(collector, transform))
    }
}

class LocalizedLabelFlow(private val upstream: Flow<Any?>, private val i18n: I18n) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LocalizedLabelCollector(collector, i18n))
    }
}

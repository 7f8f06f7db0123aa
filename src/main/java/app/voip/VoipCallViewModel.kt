package app.voip

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.call.CallStatus
import app.call.VoipCall
import app.call.VoipCallFactory
import app.call.CallViewModel
import app.i18n.I18n
import app.imageresources.AnimationResource
import app.imageresources.IconResource
import app.model.Placement
import app.notices.VoipCallUseCase
import app.strings.StringKey
import app.time.DateTimeProvider
import app.viewmodels.AnimationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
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
    internal val voipCall: VoiceCallSession = VoiceCallSession(
        number,
        extension,
        (voipCallFactory as VoiceCallSessionFactory).callEnvironment.appContext,
    ) { status -> callState.value = status ?: CallStatus.ENDED }

    /**
     * Initializers run in source order. The coroutines launched here touch only members declared
     * above, so they must stay above this block.
     */
    init {
        // Sent once per view model, at construction.
        Analytics.track(AnalyticsEvent("call_voip_start", mapOf("assistance_country" to trip.title.orEmpty())))
        // An ENDED call closes the dialog.
        coroutineScope.launch {
            callState.filter { it == CallStatus.ENDED }.collect {
                Analytics.logEvent(AnalyticsEvent("call_voip_closed", mapOf("assistance_country" to trip.title.orEmpty())))
                closeAction(true)
            }
        }
        // The call's token comes from the use case; the call connects with it, then starts.
        coroutineScope.launch {
            voipCallUseCase.retrieveContextNumber(trip.id)
                .onCompletion { (voipCall as VoipCall).start() }
                .collect { token ->
                    val params = mutableMapOf("to" to voipCall.number)
                    // "ext" is sent only when the extension is non-empty.
                    if (voipCall.extension.isNotEmpty()) params["ext"] = voipCall.extension
                    val options = ConnectOptions.Builder(token).params(params).build()
                    // voipCall is also passed as the call listener, and the result is stored in activeCall.
                    voipCall.activeCall = Voice.connect(voipCall.context, options, voipCall)
                }
        }
    }

    val phoneIcon = VMDComponents.Image.local(IconResource.VOIP_PHONE_ICON, coroutineScope)

    private val phoneIconDimmed = emit(false, this, coroutineScope)

    /**
     * Starts at false and then follows callState: dimmed until the call is connected.
     */
    val isPhoneIconDimmed: Boolean by phoneIconDimmed.also { it.bind(callState.map { state -> state != CallStatus.CONNECTED }) }

    val titleText = VMDComponents.Text.empty(coroutineScope).also {
        it.bindText(flow { callState.collect(CallStatusLabelCollector(this, i18N)) })
    }

    /** Shown until the call is connected. */
    val loadingIndicator = AnimationViewModel(AnimationResource.SMALL_DOT_LOADING, coroutineScope).also {
        it.bindHidden(callState.map { state -> state == CallStatus.CONNECTED })
    }

    val durationText = VMDComponents.Text.empty(coroutineScope).also {
        it.bindText(callState.map { state -> state == CallStatus.CONNECTED }.flatMapLatest { DurationTextTransform(dateTimeProvider)(it) })
    }

    val numPadButton = VMDComponents.Button.withImage(IconResource.VOIP_NUM_PAD_ICON, coroutineScope) {
        isKeypadHidden.value = false
    }

    /**
     * Digits typed on the keypad go straight to voipCall. It starts hidden because isKeypadHidden
     * starts true.
     */
    val keypad = KeypadViewModel({ digits -> (voipCall as VoipCall).inputNumber(digits) }, coroutineScope, { isKeypadHidden.value = true }).also {
        it.bindHidden(isKeypadHidden)
    }

    val muteButton = VMDComponents.Button.withImage(IconResource.VOIP_MUTE_OFF_ICON, coroutineScope).also {
        it.bindContent(flow { isMuted.collect(MuteIconCollector(this)) })
        it.actionBlock = {
            coroutineScope.launch {
                // Without an active call the emitted state is false, whatever was requested.
                var finalState = false
                voipCall.activeCall?.also { call ->
                    call.mute(!isMuted.value)
                    finalState = call.isMuted
                }
                isMuted.emit(finalState)
            }
        }
    }

    val muteLabel = VMDComponents.Text.empty(coroutineScope).also {
        it.bindText(flow { isMuted.collect(MuteLabelCollector(this, i18N)) })
    }

    val speakerButton = VMDComponents.Button.withImage(IconResource.VOIP_SPEAKER_ON_ICON, coroutineScope).also {
        it.bindContent(isOnHold.map { on -> VMDImageContent(if (on) IconResource.VOIP_SPEAKER_ON_ICON else IconResource.VOIP_SPEAKER_OFF_ICON) })
        it.actionBlock = {
            voipCall.audioManager.isSpeakerphoneOn = !isOnHold.value
            // Publishes the value read back from the audio manager, so subscribers see what the device kept.
            isOnHold.value = voipCall.audioManager.isSpeakerphoneOn
        }
    }

    /**
     * Fixed text that does not change with call state, unlike muteLabel.
     */
    val speakerLabel = text(i18N[StringKey.VOIP_CALL_SPEAKER])

    val hangUpButton = VMDComponents.Button.withImage(IconResource.VOIP_HANG_UP_ICON, coroutineScope) {
        (voipCall as VoipCall).hangUp()
    }

    init {
        // The permission rationale text is built but not kept.
        text(i18N[StringKey.VOIP_CALL_PERMISSION_RATIONALE])
    }
}

// Emits a ticking elapsed-time text while connected, an empty text otherwise.
class DurationTextTransform(
    private val dateTimeProvider: DateTimeProvider,
) {
    operator fun invoke(connected: Boolean): Flow<String> = if (connected) {
        // The start is taken each time true arrives, so every reconnect restarts the count.
        flow {
            var seconds = 0L
            while (true) {
                emit("%02d:%02d".format(seconds / 60, seconds % 60))
                delay(1000)
                seconds++
            }
        }
    } else {
        // A single empty string clears the text while not connected.
        flowOf("")
    }
}

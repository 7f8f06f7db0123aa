/*
 * Tracks one voice call: Twilio Voice Call listener callbacks become CallStatus updates through
 * the StatusHandler, and connection changes move the device audio into and out of call mode. The
 * class never assigns activeCall itself; hangUp, onDismiss and digit input act on whatever call it
 * holds. On connect, configureAudio saves the prior audio mode and keeps the focus request, so a
 * disconnect or connect failure can restore the mode and release focus.
 */
package telephony

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import app.call.CallStatus
import app.call.VoipCall
import app.update.StatusHandler
import com.twilio.voice.Call
import com.twilio.voice.CallException

/**
 * The lambda casts the value StatusHandler passes back to CallStatus? before forwarding it to
 * updateStatus.
 */
internal class VoiceCallSession(
	val number: String,
	val extension: String,
	val context: Context,
	updateStatus: (updated: CallStatus?) -> Unit
) : StatusHandler({ updateStatus(it as CallStatus?) }), Call.Listener, VoipCall {
	val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
	private var savedAudioMode: Int? = null

	private var activeFocusRequest: AudioFocusRequest? = null

	init {
		// Each new session starts with the speakerphone off.
		audioManager.isSpeakerphoneOn = false
	}

	override fun onDismiss() {
		activeCall?.disconnect()
	}

	// Sends the given string as digits on the active call; inputNumber routes through here.
	override fun onError(number: String) {
		activeCall?.sendDigits(number)
	}

	var activeCall: Call? = null

	private fun configureAudio(inCall: Boolean) {
		if (inCall) {
			// Remember the current mode, take transient voice focus and switch to communication mode.
			savedAudioMode = audioManager.mode
			val audioAttributes =
				AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
			val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).apply {
				setAudioAttributes(audioAttributes)
				setAcceptsDelayedFocusGain(true)
				setOnAudioFocusChangeListener {}
			}.build()
			// Abandoning an earlier request first keeps a repeated connect from leaving an old
			// focus request held.
			activeFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
			activeFocusRequest = focusRequest
			audioManager.requestAudioFocus(focusRequest)
			audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
		} else {
			// Restore the mode that was active before the call.
			savedAudioMode?.let { audioManager.mode = it }
			activeFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
			activeFocusRequest = null
		}
	}

	override fun onConnectFailure(call: Call, error: CallException) {
		configureAudio(false)
		updateStatus(CallStatus.ENDED)
	}

	override fun onConnected(call: Call) {
		configureAudio(true)
		updateStatus(CallStatus.CONNECTED)
	}

	override fun onDisconnected(call: Call, error: CallException?) {
		configureAudio(false)
		updateStatus(CallStatus.ENDED)
	}

	// Audio is not reconfigured here, since reconnecting never ran configureAudio(false) and the
	// connected setup remains.
	override fun onReconnected(call: Call) {
		updateStatus(CallStatus.CONNECTED)
	}

	override fun onReconnecting(call: Call, callException: CallException) {
		updateStatus(CallStatus.CONNECTING)
	}

	override fun onRinging(call: Call) {
		updateStatus(CallStatus.CONNECTING)
	}

	override fun start() = updateStatus(CallStatus.CONNECTING)

	/** Without a call to disconnect, the call ends at once. */
	override fun hangUp() = activeCall?.disconnect() ?: updateStatus(CallStatus.ENDED)

	override fun inputNumber(digits: String) = onError(digits)
}

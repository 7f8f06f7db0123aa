package com.jaldedor.airtransat.voip

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.TwilioController
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.databinding.ActivityTwilioCallBinding
import com.jaldedor.airtransat.databinding.ItemTwilioKeypadBinding
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice

/** In-app call to destination assistance: fetches a call token for the trip, dials the number, then sends the extensions. */
@ItchInjectable
class TwilioCallActivity : BaseActivity(), Call.Listener {
    lateinit var twilioController: TwilioController
    private lateinit var binding: ActivityTwilioCallBinding
    private var call: Call? = null
    private val audioManager get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        binding = ActivityTwilioCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val keypad = ItemTwilioKeypadBinding.inflate(layoutInflater, binding.linearLayoutKeypad, true)
        listOf(keypad.viewNumber0 to "0", keypad.viewNumber1 to "1", keypad.viewNumber2 to "2", keypad.viewNumber3 to "3",
            keypad.viewNumber4 to "4", keypad.viewNumber5 to "5", keypad.viewNumber6 to "6", keypad.viewNumber7 to "7",
            keypad.viewNumber8 to "8", keypad.viewNumber9 to "9", keypad.viewNumberAsterisk to "*", keypad.viewNumberSharp to "#")
            .forEach { (view, digit) -> view.setOnClickListener { call?.sendDigits(digit) } }
        binding.linearLayoutKeypad.visibility = View.GONE
        binding.callKeypadButton.setOnClickListener { binding.linearLayoutKeypad.visibility = View.VISIBLE }
        binding.callHideButton.setOnClickListener { binding.linearLayoutKeypad.visibility = View.GONE }
        binding.callMuteButton.setOnClickListener { call?.let { it.mute(!it.isMuted) } }
        binding.callSpeakerButton.setOnClickListener { audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn }
        binding.callHangButton.setOnClickListener { hangUp() }
        binding.callState.text = phoneNumber()
        val trip = intent.getSerializableExtra("tripViewData") as TripViewData
        subscribeOnce(subscriptionManager, twilioController.fetchAccessToken(trip)) { _, result ->
            if (result.success() && !isFinishing) {
                call = Voice.connect(this, ConnectOptions.Builder(result.successValue()).params(mapOf("To" to phoneNumber())).build(), this)
            } else {
                binding.callState.setText(R.string.error_general)
            }
        }
    }

    private fun phoneNumber() = intent.getStringExtra("phoneNumber").orEmpty()

    private fun hangUp() {
        call?.disconnect()
        finish()
    }

    override fun onDestroy() {
        call?.disconnect()
        super.onDestroy()
    }

    override fun onRinging(call: Call) {
        binding.callDotLoader.visibility = View.VISIBLE
    }

    override fun onConnected(call: Call) {
        binding.callDotLoader.visibility = View.GONE
        binding.callChronometer.base = SystemClock.elapsedRealtime()
        binding.callChronometer.start()
        intent.getStringExtra("phoneNumberExtensions")?.takeIf { it.isNotEmpty() }?.let { call.sendDigits(it) }
    }

    override fun onConnectFailure(call: Call, error: CallException) {
        binding.callState.setText(R.string.error_general)
    }

    override fun onReconnecting(call: Call, error: CallException) {}

    override fun onReconnected(call: Call) {}

    override fun onDisconnected(call: Call, error: CallException?) {
        binding.callChronometer.stop()
        finish()
    }
}

package app.call

/** A VoIP call as the call screen drives it: start, hang up, and digits typed on its keypad. */
interface VoipCall {
    fun start()
    fun hangUp()
    fun inputNumber(digits: String)
}

/** Makes the calls' sessions. */
interface VoipCallFactory

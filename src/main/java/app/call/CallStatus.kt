package app.call

/** A VoIP call's state, in the order a call goes through them. */
enum class CallStatus { STARTED, CONNECTING, CONNECTED, ENDED }

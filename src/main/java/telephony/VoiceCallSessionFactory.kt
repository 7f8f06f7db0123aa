package telephony

import app.call.VoipCallFactory

/** The call factory over the app's telephony environment. */
class VoiceCallSessionFactory(val callEnvironment: CallEnvironment) : VoipCallFactory

/*
 * Mutes or unmutes a call's microphone when run, by taking the call's handle as a user-agent Call
 * and calling mute on it. If that throws IllegalArgumentException or SessionException, the failure
 * is logged and the call is moved to DISCONNECTED with a connection error that carries the
 * exception's message.
 */
package com.twilio.voice;

import com.twilio.voice.impl.session.InviteState;
import com.twilio.voice.impl.session.SessionException;

/**
 * A runnable command sent to Twilio Voice to mute a call
 */
class MuteCallCommand implements Runnable {
    private static final Logger logger = Logger.getLogger(MuteCallCommand.class);
    /**
     * True mutes the microphone and false unmutes it.
     */
    boolean muteMicrophone;
    InternalCall internalCall;

    public MuteCallCommand(InternalCall internalCall, boolean muteMicrophone) {
        this.internalCall = internalCall;
        this.muteMicrophone = muteMicrophone;
    }

    @Override
    public void run() {
        try {
            com.twilio.voice.impl.useragent.Call call = (com.twilio.voice.impl.useragent.Call) internalCall.getCallHandle();
            call.mute(muteMicrophone);
        } catch (IllegalArgumentException | SessionException e) {
            CallException callException = CallException.CallConnectionErrorException;
            callException.setExplanation(e.getMessage());
            logger.e("Failed to adjust mute state", e);
            // A failed mute is handled as a lost connection: the call's state changes to
            // DISCONNECTED with the error attached.
            internalCall.handleStateChange(InviteState.DISCONNECTED, callException);
        }
    }
}

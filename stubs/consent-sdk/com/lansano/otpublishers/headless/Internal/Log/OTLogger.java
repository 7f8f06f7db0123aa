// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: its logger; c(tag, priority, message) is the name its callers use.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void c(String tag, int priority, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}

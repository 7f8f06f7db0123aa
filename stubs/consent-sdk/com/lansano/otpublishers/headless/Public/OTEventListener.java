// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: events of the consent UI.
package com.lansano.otpublishers.headless.Public;

public abstract class OTEventListener {
    /** A group's consent was saved: 1 given, 0 refused. */
    public void onConsentChanged(String groupId, int status) {
    }

    /** The consent UI was closed. */
    public void onHideUI() {
    }

    /** Every consent view of the SDK was closed. */
    public void allSDKViewsDismissed(String type) {
    }
}

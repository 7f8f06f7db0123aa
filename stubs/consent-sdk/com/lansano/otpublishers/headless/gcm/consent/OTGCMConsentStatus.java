// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: a group's consent as seen by Google consent mode.
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTGCMConsentStatus {
    GRANTED,
    DENIED,
    UNDEFINED,
    UNASSIGNED
}

/*
 * Forwards the consent SDK's all-views-dismissed callback to the consent manager by emitting Unit
 * on its internalSdkDismissed flow.
 */
package app.location

import com.lansano.otpublishers.headless.Public.OTEventListener

typealias ConsentEventListener = OTEventListener
typealias ConsentManager = OneTrustConsentWrapper

class DismissListener(
    private val consentManager: ConsentManager,
) : ConsentEventListener() {

    override fun allSDKViewsDismissed(type: String?) {
        consentManager.internalSdkDismissed.tryEmit(Unit)
    }
}

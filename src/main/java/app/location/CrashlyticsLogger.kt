/*
 * Sends a device id and recorded exceptions to the shared FirebaseCrashlytics instance, storing
 * the id under the custom key "Device_id".
 */
package app.location

import app.crypto.CryptoProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : CryptoProvider {
    override fun setDeviceId(value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("Device_id", value)
    }

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}

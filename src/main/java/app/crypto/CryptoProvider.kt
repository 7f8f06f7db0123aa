package app.crypto

/** Crash-report keys and non-fatal exceptions. */
interface CryptoProvider {
    fun setDeviceId(value: String)
    fun recordException(throwable: Throwable)
}

package app.alerts2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun oneTrustInitContinuation(viewModel: AlertsViewModel) {
    val oneTrust = viewModel.oneTrustWrapper
    // configure runs before initialize with the same client id; the final block runs on the main
    // dispatcher.
    try {
        val deviceClientId = viewModel.deviceInfo.info().clientId
        oneTrust.configure(clientId = deviceClientId)
        oneTrust.initialize(clientId = deviceClientId)
        withContext(context = Dispatchers.Main) {
            oneTrustInitBlock(viewModel = viewModel)
        }
    } catch (cause: Throwable) {
        // Failures are only printed, never rethrown.
        println("⚠️ - Failed to initialized OneTrust SDK. Reason: $cause")
    } finally {
        // Alert setup starts whether initialization succeeded or not.
        viewModel.launchSetup()
    }
}

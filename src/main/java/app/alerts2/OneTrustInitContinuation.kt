/*
 * Starts the consent SDK with a domain id read from app resources, setting offline data first. It
 * then sets up the SDK's UI on the main thread. Any failure is printed and swallowed, and
 * launchSetup runs in every case, so alert setup does not depend on consent succeeding.
 */
package app.alerts2

import com.jaldedor.airtransat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun oneTrustInitContinuation(viewModel: AlertsViewModel) {
    val oneTrust = viewModel.oneTrustWrapper
    try {
        val deviceClientId = viewModel.deviceInfo.context.getString(R.string.onetrust_domain_id)
        oneTrust.setOfflineData(domainId = deviceClientId)
        oneTrust.startSdk(domainId = deviceClientId)
        withContext(context = Dispatchers.Main) {
            oneTrustInitBlock(viewModel = viewModel)
        }
    } catch (cause: Throwable) {
        println("⚠️ - Failed to initialized OneTrust SDK. Reason: $cause")
    } finally {
        viewModel.launchSetup()
    }
}

/** The consent SDK's views, once it has started, are set up on the main thread. */
fun oneTrustInitBlock(viewModel: AlertsViewModel) = viewModel.oneTrustWrapper.setupUi()

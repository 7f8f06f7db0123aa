/*
 * Wraps the OneTrust headless SDK behind the Analytics interface: it starts the SDK, loads offline
 * consent data from an app asset, sets up and shows the preference center UI, and reads the
 * consent status of each category. A registered activity must be set before startSdk, setupUi and
 * showPreferenceCenter run, because each throws IllegalStateException without one; setOfflineData
 * also uses it to reach the assets. Consent streams are exposed as ForwardingFlow wrappers over
 * internal mutable flows, and the lateinit ones must be assigned before their getters are read.
 */
package app.location

import android.app.Activity
import android.content.Context
import app.lookup.Analytics
import app.lookup.ConsentCategory
import app.lookup.ConsentStatus
import app.text3.ForwardingFlow
import app.receivers.ConsentCategoryReceiver
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.jaldedor.airtransat.R
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OneTrustConsentWrapper(
) : Analytics {

    /**
     * Every SDK call goes through this lateinit field, so any method run before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var oneTrustSDK : OTPublishersHeadlessSDK
    lateinit var categoryReceiver: ConsentCategoryReceiver
    lateinit var internalFunctionalConsents : MutableStateFlow<ConsentStatus>
    lateinit var internalPerformanceConsents: MutableStateFlow<ConsentStatus>
    @get:JvmName("performanceConsentsFlow") lateinit var performanceConsents: ForwardingFlow<ConsentStatus>
    lateinit var internalTargetingConsents : MutableStateFlow<ConsentStatus>
    @get:JvmName("targetingConsentsFlow") lateinit var targetingConsents: ForwardingFlow<ConsentStatus>
    lateinit var internalConsentChanges: MutableSharedFlow<ConsentCategory>
    lateinit var consentChanges: ForwardingFlow<ConsentCategory>
    var context: Context? = null
    /**
     * Replay is zero, so a signal emitted with no collector is lost; the single extra buffer slot
     * lets a non-suspending tryEmit succeed while a collector is still handling the previous
     * signal.
     */
    val internalSdkDismissed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    var activity: Activity? = null
    /**
     * Built once at construction, so getSdkDismissed returns the same wrapper over
     * internalSdkDismissed on every call.
     */
    private val sdkDismissed = ForwardingFlow(internalSdkDismissed)
    override fun getPerformanceConsents(): ForwardingFlow<ConsentStatus> {
        return performanceConsents
    }
    override fun getShouldShowBanner(): Boolean {
        return oneTrustSDK.shouldShowBanner()
    }
    override fun getConsentStatus(id: ConsentCategory): ConsentStatus {
        // Asks the SDK for the status of the category's groupId and converts the SDK's raw value
        // through ConsentStatus.findByValue.
        return ConsentStatus.findByValue(oneTrustSDK.getConsentStatusForGroupId(id.groupId))
    }
    /**
     * Shows the preference center UI.
     */
    override fun showPreferenceCenter() {
        return oneTrustSDK.showPreferenceCenterUI(activity?: throw IllegalStateException("Make sure to register an activity AndroidOneTrustWrapper before using SDK"))
    }
    /**
     * Clears the OneTrust SDK data.
     */
    override fun clearSdkData() {
        oneTrustSDK.clearOTSDKData();
    }

    /**
     * Signal on SDK close
     */
    override fun getSdkDismissed(): ForwardingFlow<Unit> {
        return sdkDismissed
    }

    /**
     * Sets the OTPublishersHeadlessSDK offline data from the json asset
     * configured for the given domain id, if there is one.
     */
    override fun setOfflineData(domainId: String) {

        // The SDK always gets an object. It stays empty, with no "otData" key, when there is no
        // activity, the asset cannot be read, or the asset content is empty.
        val otDataJson = JSONObject()
        // The asset file name depends on the domain id, its first letter upper-cased.
        val path = "onetrustAndroid${domainId.replaceFirstChar { it.uppercase() }}.json"

        // Reads from the activity, not from the context property, so the asset is never opened
        // unless an activity is registered.
        val context: Context? = activity
        val assetContent = if (context == null) null else try {
            // For the domain id "ca" this opens onetrustAndroidCa.json. A missing asset raises
            // IOException, which becomes null below and leaves the object empty.
            val inputStream : InputStream = context.applicationContext.assets.open(path)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line = bufferedReader.readLine()
            // Lines are joined without separators, so any line breaks in the asset are dropped
            // before parsing.
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
            inputStream.close()
            stringBuilder.toString()
        } catch (e: IOException) {
            null
        }

        if(! assetContent.isNullOrEmpty()) {
            // Only IOException is caught above, so asset content that is not valid JSON throws
            // JSONException here, and setOTOfflineData is never called.
            otDataJson.put("otData", JSONObject(assetContent!!))
        }
        oneTrustSDK.setOTOfflineData(otDataJson)
    }

    /**
     * Sets up the SDK UI elements for the registered activity.
     */
    override fun setupUi() {
        oneTrustSDK.setupUI(activity?: throw IllegalStateException("Make sure to register an activity AndroidOneTrustWrapper before using SDK"), 0)
    }

    override fun getTargetingConsents(): ForwardingFlow<ConsentStatus> {
        return targetingConsents
    }

    /**
     * Returns the OneTrust consent JavaScript to inject into web views.
     */
    override fun getConsentJavascript(): String {
        return oneTrustSDK.getOTConsentJSForWebView()
    }

    override suspend fun startSdk(domainId: String) {
        val context: Context = activity ?: throw IllegalStateException("Make sure to register an activity AndroidOneTrustWrapper before using SDK")
        // Suspends the caller until the SDK answers through OTCallback: success resumes normally,
        // and failure makes startSdk throw a Throwable carrying the SDK's response message.
        suspendCoroutine<Unit> { cont ->
            oneTrustSDK.startSDK(
                "cdn.cookielaw.org",
                context.getString(R.string.onetrust_language_master),
                domainId,
                null,
                object : OTCallback {
                    override fun onSuccess(successResponse: OTResponse) = cont.resume(Unit)
                    override fun onFailure(errorResponse: OTResponse) =
                        cont.resumeWithException(Throwable("Error " + errorResponse.responseMessage))
                }
            )
        }
    }

}

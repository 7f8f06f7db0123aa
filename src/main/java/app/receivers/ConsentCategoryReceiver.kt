/*
 * Maps a consent broadcast to one of the wrapper's category states, then announces which category
 * changed.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.location.OneTrustConsentWrapper
import app.lookup.ConsentCategory
import app.lookup.ConsentStatus
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/** Takes the consent SDK's broadcast of a changed group (the action is the group id) into the wrapper's flows. */
class ConsentCategoryReceiver(private val manager: OneTrustConsentWrapper) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The action must equal a category's group id; any other broadcast returns here and
        // changes nothing.
        val category = ConsentCategory.entries.firstOrNull { it.groupId == intent.action } ?: return
        // A missing status extra reads as -1, and that value is handed to findByValue unchanged.
        val status = ConsentStatus.findByValue(intent.getIntExtra(OTPublishersHeadlessSDK.EXTRA_STATUS, -1))
        when (category) {
            ConsentCategory.FUNCTIONAL -> manager.internalFunctionalConsents.value = status
            ConsentCategory.PERFORMANCE -> manager.internalPerformanceConsents.value = status
            ConsentCategory.TARGETING -> manager.internalTargetingConsents.value = status
        }
        // The emit comes after the state is set, so a collector reacting to the category already
        // finds the new status.
        manager.internalConsentChanges.tryEmit(category)
    }
}

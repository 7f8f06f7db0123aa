/*
 * Starts phone calls in one of two ways depending on connectivity. With no internet the number and
 * its extensions go to handlePhoneCall for a dialer intent. Otherwise a Henson-built intent opens
 * the Twilio call activity with the raw number, the extensions and the trip.
 * handleCallWithFeesWarning does the same as handleCall, but first asks the user to accept a
 * call-fees notice before using the dialer.
 */
package com.jaldedor.airtransat.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri

import com.dralanor.coffeeshop.util.IntentUtil
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object CallUtils {
    fun handlePhoneCall(context: Context, phoneNumber: String) {
        try {
            // If no activity can take the intent, the number goes to ClipboardUtils.addToClipboard
            // with the "tel:" label instead of failing.
            IntentUtil.sendPhoneIntent(context, phoneNumber)
        } catch (e: ActivityNotFoundException) {
            ClipboardUtils.addToClipboard(context, "tel:", phoneNumber)
        }
    }

    fun handleCall(
        phoneNumber: String,
        extensions: String,
        connectivityService: SCRATCHConnectivityService,
        tripViewData: TripViewData,
        activity: Activity
    ) {
        val connectionType = connectivityService.getConnectionType()
        if (connectionType == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            // The number and extensions are joined and then URI-encoded, so for example
            // "+15145550100" becomes "%2B15145550100". Only the dialer path encodes; the Twilio
            // path gets the raw values.
            handlePhoneCall(activity, Uri.encode(phoneNumber + extensions))
        } else {
            activity.startActivity(
                Henson.with(activity).gotoTwilioCallActivity()
                    .phoneNumber(phoneNumber)
                    .phoneNumberExtensions(extensions)
                    .tripViewData(tripViewData)
                    .build()
            )
        }
    }

    fun handleCallWithFeesWarning(
        phoneNumber: String,
        extensions: String,
        connectivityService: SCRATCHConnectivityService,
        tripViewData: TripViewData,
        activity: Activity
    ) {
        // The fees dialog appears only on the no-internet path; the connected path starts the
        // Twilio activity without asking.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.call_fees_notice)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                    // The dialer opens only after OK; Cancel just closes the dialog and makes no
                    // call.
                    handlePhoneCall(activity, Uri.encode(phoneNumber + extensions))
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }

            val dialog = builder.create()
            dialog.show()
        } else {
            activity.startActivity(
                Henson.with(activity).gotoTwilioCallActivity().phoneNumber(phoneNumber)
                    .phoneNumberExtensions(extensions)
                    .tripViewData(tripViewData)
                    .build()
            )
        }
    }
}

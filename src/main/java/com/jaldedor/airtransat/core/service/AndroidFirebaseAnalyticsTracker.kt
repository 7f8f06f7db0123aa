/*
 * Sends analytics events to Firebase Analytics, converting each string attribute map into a Bundle
 * before logging.
 */
package com.jaldedor.airtransat.core.service

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldedor.airtransat.core.service.analytics.FirebaseAnalyticsTracker

class AndroidFirebaseAnalyticsTracker(context: Context): FirebaseAnalyticsTracker {

    private val instance: FirebaseAnalytics

    init {
        // getInstance is called once here, and every logEvent call reuses the result.
        instance = FirebaseAnalytics.getInstance(context)
    }

    override fun logEvent(eventName: String, attributes: Map<String, String>) {
        instance.logEvent(eventName, createBundle(attributes))
    }

    private fun createBundle(attributes: Map<String, String>): Bundle {
        // Every entry becomes a string under the same key; an empty map gives an empty Bundle.
        val bundle = Bundle()
        for (entry in attributes.entries) {
            bundle.putString(entry.key, entry.value)
        }
        return bundle
    }
}

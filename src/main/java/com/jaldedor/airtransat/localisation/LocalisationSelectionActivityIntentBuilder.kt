/*
 * Builds the Intent for LocalisationSelectionActivity in a fixed order: saveOnSelection must be
 * set first, and only the AllSet it returns offers build and the optional notification and
 * timeline extras. AllSet is an inner class, so every call writes into the same bundler and
 * intent, and build copies the bundler's extras into that intent.
 */
package com.jaldedor.airtransat.localisation

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
Classe de création d'intent de [com.jaldedor.airtransat.localisation.LocalisationSelectionActivity]
 */
class `LocalisationSelectionActivity$$IntentBuilder`(context: Context) {
    
    private var bundler = Bundler.create()
    private var intent = Intent(context, LocalisationSelectionActivity::class.java)

    inner class AllSet {
        
        
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
        // Each optional setter returns the same AllSet, so calls can be chained in any order
        // before build.
        fun fromNotification(value: Boolean?): AllSet {
            bundler.put("fromNotification", value)
            return this
        }
        fun remoteNotificationId(value: String?): AllSet {
            bundler.put("remoteNotificationId", value)
            return this
        }
        fun timelineItemId(value: String?): AllSet {
            bundler.put("timelineItemId", value)
            return this
        }
        fun updateRemoteNotificationAsRead(value: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", value)
            return this
        }
        fun updateTimelineItemAsRead(value: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", value)
            return this
        }
    }
    /**
     * The only way to reach build, so an intent from this builder always carries the required
     * saveOnSelection extra.
     */
    fun saveOnSelection(value: Boolean): AllSet {
        bundler.put("saveOnSelection", value)
        return AllSet()
    }
}

/*
 * Collects WebViewActivity's launch options into a bundle by key and attaches them to an explicit
 * intent for that activity. Each setter stores its value and returns the same builder, so calls
 * can be chained, and build comes last.
 */
package com.jaldedor.airtransat

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.trips.CheckinContext

/**
 * Builds the intent that opens [WebViewActivity] with its extras
 */
class `WebViewActivity$$IntentBuilder`(
    context: Context
) {

    private val bundler = Bundler.create()
    private val intent = Intent(context, WebViewActivity::class.java)

    fun alwaysHome(alwaysHome: Boolean?): `WebViewActivity$$IntentBuilder` {
        bundler.put("alwaysHome", alwaysHome)
        return this
    }

    fun checkinContext(checkinContext: CheckinContext?): `WebViewActivity$$IntentBuilder` {
        bundler.put("checkinContext", checkinContext)
        return this
    }

    /**
     * Of the keys written here, WebViewActivity's own injector reads only alwaysHome, url, title,
     * checkinContext and isInCheckInFlow.
     */
    fun fromNotification(fromNotification: Boolean?): `WebViewActivity$$IntentBuilder` {
        bundler.put("fromNotification", fromNotification)
        return this
    }

    fun isInCheckInFlow(isInCheckInFlow: Boolean?): `WebViewActivity$$IntentBuilder` {
        bundler.put("isInCheckInFlow", isInCheckInFlow)
        return this
    }

    fun remoteNotificationId(remoteNotificationId: String?): `WebViewActivity$$IntentBuilder` {
        bundler.put("remoteNotificationId", remoteNotificationId)
        return this
    }

    fun timelineItemId(timelineItemId: String?): `WebViewActivity$$IntentBuilder` {
        bundler.put("timelineItemId", timelineItemId)
        return this
    }

    fun title(title: String?): `WebViewActivity$$IntentBuilder` {
        bundler.put("title", title)
        return this
    }

    fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): `WebViewActivity$$IntentBuilder` {
        bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
        return this
    }

    fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): `WebViewActivity$$IntentBuilder` {
        bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
        return this
    }

    fun url(url: String?): `WebViewActivity$$IntentBuilder` {
        bundler.put("url", url)
        return this
    }

    /**
     * Adds the collected extras to the one Intent this builder holds, so a second call to build
     * returns that same object with the bundle merged into it again.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }

}

/*
 * Copies five notification-related intent extras from source into BaseActivity's fields through
 * Dart's finder. A field is set only when its extra is found, so absent extras leave its current
 * value, and an extra of another type fails the cast.
 */
package com.jaldedor.airtransat.base

import com.f2prateek.dart.Dart

// Dart locates this injector by name, so the class name must stay as is
class `BaseActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(finder: Dart.Finder, activity: BaseActivity, source: Any?) {
            finder.getExtra(source, "timelineItemId")?.let { activity.timelineItemId = it as String }
            finder.getExtra(source, "updateTimelineItemAsRead")?.let { activity.updateTimelineItemAsRead = it as Boolean }
            finder.getExtra(source, "remoteNotificationId")?.let { activity.remoteNotificationId = it as String }
            finder.getExtra(source, "updateRemoteNotificationAsRead")?.let { activity.updateRemoteNotificationAsRead = it as Boolean }
            finder.getExtra(source, "fromNotification")?.let { activity.fromNotification = it as Boolean }
        }
    }
}

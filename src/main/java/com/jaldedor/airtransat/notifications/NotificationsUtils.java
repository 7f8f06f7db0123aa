/*
 * Builds a PendingIntent that opens the given intent on top of its declared parent activities, so
 * back navigation walks that parent chain instead of leaving the app.
 */
package com.jaldedor.airtransat.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

public class NotificationsUtils {

    public static PendingIntent addBackStack(Context context, Intent intent, int requestCode) {

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context.getApplicationContext());

        taskStackBuilder.addNextIntentWithParentStack(intent);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return taskStackBuilder.getPendingIntent(requestCode, pendingIntentFlag());
    }

    private static int pendingIntentFlag() {

        // From API 23 the PendingIntent is also made immutable. FLAG_UPDATE_CURRENT keeps an
        // existing PendingIntent with the same request code but replaces its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.FLAG_UPDATE_CURRENT;
    }
}

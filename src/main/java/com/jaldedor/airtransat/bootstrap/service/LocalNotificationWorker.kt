/*
 * Posts one local notification each time this WorkManager job runs. The title, message and deep
 * link come from the worker's input data. The deep link goes on an intent that opens MainActivity,
 * whose handleDeeplink reads the same "deeplinkUrl" extra. A random id is drawn and used both as
 * the notification id and as the intent action. The worker reports success once the notification
 * is handed to the system.
 */
package com.jaldedor.airtransat.bootstrap.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.main.MainActivity
import kotlin.random.Random

class LocalNotificationWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val title = inputData.getString(TITLE_KEY)
        val message = inputData.getString(MESSAGE_KEY)
        val deeplinkUrl = inputData.getString(DEEPLINK_URL)

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(DEEPLINK_URL, deeplinkUrl)
        val uniqueNotificationId = Random.nextInt()
        // Using the id as the action makes each intent differ under Intent.filterEquals, so
        // FLAG_UPDATE_CURRENT with request code 0 does not overwrite the deep link in an earlier
        // notification's PendingIntent.
        intent.action = uniqueNotificationId.toString()
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(null, uniqueNotificationId, notification.build())

        return Result.success()
    }

    /**
     * These are the inputData keys the enqueuing code must use; a missing key yields null, which
     * leaves that field unset.
     */
    companion object {
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val DEEPLINK_URL = "deeplinkUrl"
        private const val CHANNEL_ID = "LocalNotificationsChannel"
    }

}

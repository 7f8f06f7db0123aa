package com.jaldedor.airtransat.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dralanor.itch.core.ItchInjectable
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.core.service.notifications.NotificationsService

/** Written: the first commit's BootReceiver_ItchInjector and AndroidScope name it; nothing in the first commit holds it. On boot the notifications service starts again (its reminders are recomputed). */
@ItchInjectable
class BootReceiver : BroadcastReceiver() {

    lateinit var notificationsService: NotificationsService

    init {
        AndroidScope.get().inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        notificationsService.initialize()
    }
}

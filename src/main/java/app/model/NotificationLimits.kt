package app.model

import com.soywiz.klock.DateTimeTz

/** Whether the notification was sent after [at] (the time its list was last seen), so it is still new. */
fun NotificationFields.isWithinLimit(at: DateTimeTz): Boolean = sentAt > at

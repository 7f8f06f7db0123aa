package app.datetime

import app.ui.Timestamp2
import com.soywiz.klock.DateTimeTz

/** The current date and time with the device's offset; SystemDateTimeProvider reads the device clock. */
fun interface DateTimeProvider {
    fun now(): Timestamp2
}

object SystemDateTimeProvider : DateTimeProvider {
    override fun now(): Timestamp2 = DateTimeTz.nowLocal()
}

fun DateTimeProvider.currentTimestamp(): app.ui.Timestamp = now().utc

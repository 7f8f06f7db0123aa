package app.datetime

import com.soywiz.klock.DateTimeTz

/** The clock the view models read "now" from, so tests can fix it. */
fun interface DateTimeProvider {
    fun now(): DateTimeTz
}

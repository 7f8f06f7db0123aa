/*
 * Sealed set of time styles, each mapped by getTimePattern to a StringKey and wrapped once as a
 * TimeFormatting.
 */
package datetime.format

import app.strings.StringKey

sealed class TimeStyle {
    val timeFormatting = Formatting.TimeFormatting(this)

    fun getTimePattern() = when (this) {
        PlainTimeStyle -> StringKey.FORMAT_TIME
        AssistanceTimeStyle ->  StringKey.FORMAT_TIME_ASSISTANCE
    }
}

package datetime.format

import app.ui.Date
import app.ui.Timestamp2

/** Formats dates and times for display; DateFormatter is the app's one. */
interface Formatter {
    fun formatDateTime(dateTimeTz: Timestamp2, formatting: Formatting): String
    fun formatDay(day: Date, formatting: Formatting): String
}

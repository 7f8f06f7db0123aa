package app.addtrip

import app.crypto.CryptoProvider
import app.notices.ReportStore
import app.strings.StringKey
import app.viewmodels.LoadingViewModel
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** How a flow closes: the user backed out, or the flow ended (with its result). */
enum class DestinationFlowAction { BACK, CANCEL_FLOW }

/** The add-trip form's close action: the flow action and the trip found (or null). */
typealias CloseAction = (DestinationFlowAction, Any?) -> Unit

/** The day of an instant given in unix milliseconds. */
fun DateTimeTz.Companion.dateOf(millis: Double): Date = DateTime(millis).date

object DateParts {
    /** Hands year, month and day to [set] when all three parts are numbers. */
    fun setDateParts(parts: Array<Int?>, set: (Int, Int, Int) -> Unit) {
        val (year, month, day) = parts
        if (year != null && month != null && day != null) set(year, month, day)
    }
}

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

/** Submit: marks every empty field as required, and searches the trip when all three are filled. */
class AddTripSubmit(
    private val form: BookingFormViewModel,
    private val scope: CoroutineScope,
    private val button: LoadingViewModel,
    private val tripApi: ReportStore,
    private val errorLogger: CryptoProvider,
) : () -> Unit {
    override fun invoke() {
        val fields = listOf(form.bookingNumberField, form.lastNameField, form.firstNameField)
        fields.forEach { if (it.text.isEmpty()) it.showError(form.i18N[StringKey.REQUIRED_FIELD]) else it.clearError() }
        if (fields.all { it.text.isNotEmpty() }) scope.launch { AddTripSearchAction(button, form, tripApi, errorLogger)() }
    }
}

/*
 * Backs the delay certificate search form, which has a flight number field, a departure date
 * picker and a find button. Coroutines launched in the given scope keep the erase button's
 * visibility in step with the field's text. Other coroutines copy the picker's value into
 * dayState. The find button then hands the current flight number and that day to searchCallback.
 * All labels are translated once, at construction.
 */
package app.talremex

import app.flow.operators.PlaceholderTextFieldViewModel
import app.privora.PrivoRaSearch
import app.i18n.I18n
import app.imageresources.IconResource
import app.datetime.DateTimeProvider
import app.strings.StringKey
import app.viewmodels.DateViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.soywiz.klock.Date
import app.ui.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PrivoRaSearchViewModel(
    i18N: I18n,
    dateTimeProvider: DateTimeProvider,
    searchCallback: (String, Date) -> Unit,
    coroutineScope: CoroutineScope
) : PrivoRaSearch, VMDViewModelImpl(coroutineScope) {

    private val localizer = i18N

    /**
     * Starts at today's local date, which is also the picker's initial value, so a search made
     * before any date change uses today.
     */
    private val dayState = MutableStateFlow(dateTimeProvider.now().local.date)
    override val descriptionText: VMDTextViewModelImpl =
        text(localizer.translate(StringKey.DELAY_CERTIFICATE_DESCRIPTION))

    override val flightNumberLabel: VMDTextViewModelImpl =
        text(localizer.translate(StringKey.DELAY_CERTIFICATE_FLIGHT_NUMBER_LABEL))

    override val flightNumberField: PlaceholderTextFieldViewModel =
        PlaceholderTextFieldViewModel(
            i18N,
            VMDImageResource.none,
            "",
            "TS",
            coroutineScope = coroutineScope
        ).also { textField ->
            textField.keyboardType = VMDKeyboardType.Number
            // Clearing the text lets the collector below hide the button again, because the text
            // is now empty.
            textField.eraseButtonViewModel.action = { textField.text = "" }

            // Runs for the lifetime of coroutineScope and hides the erase button whenever the
            // field's text is empty.
            coroutineScope.launch {
                textField.flowForProperty(VMDTextFieldViewModelImpl::text).collect {
                    textField.eraseButtonViewModel.isHidden = it.isEmpty()
                }
            }
        }

    override val departureDateLabel: VMDTextViewModelImpl =
        text(localizer.translate(StringKey.DELAY_CERTIFICATE_DEPARTURE_DATE_LABEL))

    /**
     * maxDate is set to today, so no future departure date can be chosen. now() is read separately
     * for the initial value and for the limit.
     */
    override val departureDateField: DateViewModel =
        DateViewModel(
            DateFormat("yyyy/MM/dd"),
            dateTimeProvider.now().local.date,
            IconResource.CALENDAR_ICON,
            null,
            coroutineScope
        ).also { dateField ->
            dateField.maxDate = dateTimeProvider.now().local.date

            // Keeps the selected day in sync with the date picker
            coroutineScope.launch {
                dateField.flowForProperty(dateField::currentValue).collect {
                    dayState.value = it
                }
            }
        }

    /**
     * flightNumberField.text and dayState are read when the button is tapped. The callback
     * therefore gets whatever the form holds at that moment, including an empty flight number.
     */
    override val findButton: VMDButtonViewModelImpl<*> =
        buttonWithText(
            localizer.translate(StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON),
            actionBlock = {
                searchCallback.invoke(flightNumberField.text, dayState.value)
            }
        )
}

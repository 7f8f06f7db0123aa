/*
 * Drives the delay-certificate search form's view model with a fixed clock and a search callback
 * that records each number and day it is given. Typing shows the field's erase button. Find
 * searches the typed number for the clock's day, and the departure-date field then shows that day.
 * Erasing empties the field and hides the button again.
 */
package app.talremex

import app.i18n.DefaultI18n
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The delay-certificate search form, driven through its text field and buttons. */
class PrivoRaSearchViewModelTest {
    @Test
    fun typedFlightNumberIsSearchedAndTheEraseButtonClearsIt() {
        val searches = mutableListOf<Pair<String, Date>>()
        val today = DateTime(2026, 12, 17, 9, 30).local
        // Dispatchers.Unconfined runs launched work on the calling thread until it first suspends,
        // so the search is recorded by the time the find button's block returns.
        val form = PrivoRaSearchViewModel(DefaultI18n(), { today }, { number, day -> searches += number to day },
            CoroutineScope(Dispatchers.Unconfined))
        val field = form.flightNumberField
        assertTrue(field.eraseButtonViewModel.isHidden)

        field.onValueChange("234")
        assertFalse(field.eraseButtonViewModel.isHidden)
        form.findButton.actionBlock()
        assertEquals(listOf("234" to Date(2026, 12, 17)), searches)
        assertEquals("2026/12/17", form.departureDateField.text)

        field.eraseButtonViewModel.actionBlock()
        assertEquals("", field.text)
        assertTrue(field.eraseButtonViewModel.isHidden)
    }
}

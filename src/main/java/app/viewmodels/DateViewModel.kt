/*
 * Shows a date as formatted text with an optional icon and caption, starting in the VALIDATED
 * state; updateDate keeps the date and its text in step using the same dateFormat.
 */
package app.viewmodels

import app.components3.DateBaseViewModel
import app.components3.ValidationState
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope
import com.soywiz.klock.Date
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format

/**
 * A null iconResource gives no image; otherwise a local image component is built on the same
 * scope.
 */
class DateViewModel(
    val dateFormat: DateFormat,
    date: Date,
    iconResource: IconResource?,
    val caption: String? = null,
    coroutineScope: CoroutineScope
) : DateBaseViewModel(
    dateFormat.format(date),
    date,
    iconResource?.let { VMDComponents.Image.local(it, coroutineScope) },
    ValidationState.VALIDATED,
    null,
    null,
    null,
    coroutineScope
) {
    // Month and day must each fit in 8 bits or their bits overlap the next field; e.g. 2024, 3, 15
    // gives 132644864 or 768 or 15 = 132645647.
    fun updateDate(year: Int, month: Int, day: Int) {
        // Year, month and day are packed into the date's encoded value
        date = Date(year shl 16 or (month shl 8) or day)
        // Runs after date is assigned, so the text is formatted from the new date.
        text = dateFormat.format(date)
    }
}

package app.viewmodels

import app.components3.DateBaseViewModel
import app.components3.ValidationState
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope

/**
 * Starts in the validated state, and an image is built only when an icon resource is given.
 */
class DateViewModel(
    val dateFormat: B7.d_2,
    date: B7.b_2,
    iconResource: IconResource?,
    val caption: String? = null,
    coroutineScope: CoroutineScope
) : DateBaseViewModel(
    B7.e_2.V(dateFormat, date.b),
    date,
    iconResource?.let { VMDComponents.Image.local(it, coroutineScope) },
    ValidationState.VALIDATED,
    null,
    null,
    null,
    coroutineScope
) {
    // Replaces the date, then reformats the text from it.
    fun updateDate(year: Int, month: Int, day: Int) {
        // Year, month and day are packed into the date's encoded value
        date = B7.b_2(year shl 16 or (month shl 8) or day)
        // This reads the date assigned just above, so it must come after that assignment.
        text = B7.e_2.V(dateFormat, date.b)
    }
}

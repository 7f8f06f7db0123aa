/*
 * Builds the optional "updated at" text: a non-null timestamp is formatted as a time and put into
 * the localized template, and a text view model is returned only when that string is non-empty and
 * the enabled flag is set.
 */
package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.PlainTimeStyle
import app.strings.StringKey
import app.ui.Timestamp2

internal class LastUpdatedTextProvider(
    private val viewModel: CaltaRixDetailViewModel,
) : suspend (Timestamp2?, Boolean) -> VMDTextViewModelImpl? {
    override suspend fun invoke(trip: Timestamp2?, enabled: Boolean): VMDTextViewModelImpl? {
        val lastUpdated = if (trip != null) {
            viewModel.i18n.format(
                StringKey.FLIGHT_TRACKER_TRIP_DETAIL_UPDATED_AT,
                "time" to viewModel.formatter.formatDateTime(
                    trip,
                    PlainTimeStyle.timeFormatting
                )
            )
        } else {
            ""
        }

        // A null timestamp leaves an empty string, so it returns null just as a disabled flag
        // does.
        return lastUpdated
            .takeIf { it.isNotEmpty() && enabled }
            ?.let { viewModel.text(it) }
    }
}

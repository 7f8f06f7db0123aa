/*
 * Builds a preview of a shared trip from navigation data alone: a remote image with a placeholder,
 * the city, a date description, an add-trip button and a close button. Every value is computed
 * once, at construction. The two callbacks are passed to their buttons unchanged.
 */
package app.viewmodels.trip

import app.imageresources.IconResource
import app.i18n.I18n
import app.strings.StringKey
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.remoteImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import kotlinx.coroutines.CoroutineScope

class PreviewSharedTripViewModelImpl(
    i18N: I18n,
    navigationViewData: PreviewSharedTripNavigationViewData,
    addTripAction: () -> Unit,
    closeAction: () -> Unit,
    private val formatter: Formatter,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), PreviewSharedTripViewModel {
    val image = remoteImage(
        navigationViewData.imageUrl,
        IconResource.GENERIC_PLACEHOLDER_IMAGE
    )
    val cityText = text(navigationViewData.city)

    /**
     * With an end date, the localized template gets both formatted dates under the keys startDate
     * and endDate. Without an end date, the text is only the formatted start date, with no
     * template.
     */
    val description = run {
        val startDate = navigationViewData.startDate
        val endDate = navigationViewData.endDate
        if (endDate != null) {
            text(
                i18N.format(
                    StringKey.PREVIEW_SHARED_TRIP_DESCRIPTION,
                    "startDate" to formatDate(startDate),
                    "endDate" to formatDate(endDate)
                )
            )
        } else {
            text(formatDate(startDate))
        }
    }

    val addTripButton = buttonWithText(
        i18N.string(StringKey.PREVIEW_SHARED_TRIO_ADD_TRIP_BUTTON_TITLE),
        actionBlock = addTripAction
    )

    val closeButton = createCloseButtonViewModel(
        closeAction
    )

    /**
     * Formats only the day part of the timestamp in the MedLong style, then uppercases the first
     * character: if formatDay returned "lundi 3 juin", the result would be "Lundi 3 juin". An
     * empty string stays empty. formatter is kept as a property because this member function reads
     * it, and description calls it during construction.
     */
    private fun formatDate(timestamp: Timestamp) = (
        formatter.formatDay(
            timestamp.date,
            Formatting.DateFormatting(
                DateStyle.MedLong(false, true)
            )
        )
    ).replaceFirstChar { it.uppercase() }
}

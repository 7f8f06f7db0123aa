package app.timeline

import app.content.InfoCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import app.ui.Timestamp
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import datetime.format.PlainTimeStyle
import kotlinx.coroutines.CoroutineScope

/**
 * The countdown event's tile (named only by the first commit's tile factory): the countdown label and the event's
 * time as date and time.
 */
class MeasuredValueTileViewModel(
    identifier: String,
    value: Timestamp,
    formatter: Formatter,
    i18N: I18n,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(identifier = identifier, icon = null, title = StringKey.TIMELINE_COUNTDOWN_LABEL, subtitle = null,
    i18N = i18N, coroutineScope = coroutineScope), InfoCardViewModel {
    override val detailText: VMDTextViewModelImpl = VMDComponents.Text.withContent(
        formatter.formatDateTime(value.local, Formatting.DateTimeFormatting(DateStyle.Full(), PlainTimeStyle)), coroutineScope)
}

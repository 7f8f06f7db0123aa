/*
 * Builds the footer shown once a trip has started. It compares the current local time with the
 * trip end to choose either the in-trip string and icon or the trip-ended pair. The full-row
 * layout shows the text uppercased, and the normal layout shows it unchanged.
 */
package app.timeline

import app.content.FooterViewModel
import app.content.TileLayout
import app.datetime.DateTimeProvider
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.soywiz.klock.DateTime
import kotlinx.coroutines.CoroutineScope

class TripCountdownTile(
    dateTimeProvider: DateTimeProvider,
    endTime: DateTime,
    i18N: I18n,
    style: TileLayout,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(
    coroutineScope = coroutineScope,
), FooterViewModel {
    override val icon: VMDImageViewModelImpl
    override val text: VMDTextViewModelImpl

    init {
        val textRaw: String = i18N.get(
            if (dateTimeProvider.now().local >= endTime) {
                StringKey.TIMELINE_COUNTDOWN_TRIP_ENDED
            } else {
                StringKey.TIMELINE_COUNTDOWN_IN_TRIP
            },
        )

        // This when is an expression with no else branch, so it must cover every TileLayout value.
        // A new layout would need its own branch here.
        val textFormatted = when (style) {
            TileLayout.NORMAL -> textRaw
            TileLayout.FULL_ROW -> textRaw.uppercase()
        }

        icon = VMDComponents.Image.local(
            if (dateTimeProvider.now().local >= endTime) {
                IconResource.TIMELINE_TILE_COUNTDOWN_TRIP_ENDED
            } else {
                IconResource.TIMELINE_TILE_COUNTDOWN_IN_TRIP
            },
            coroutineScope = coroutineScope,
        )
        text = VMDComponents.Text.withContent(
            textFormatted,
            coroutineScope = coroutineScope
        )
    }
}

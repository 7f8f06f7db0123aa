/*
 * Decides which countdown view a tile shows by comparing the current local time with the trip
 * start. Before the start it builds only a progress header. From the start onward it builds only a
 * footer that reports in-trip or ended. The public constructor reads the clock once and passes
 * that instant to the private one, so both checks see the same time and exactly one of the two
 * child views is non-null.
 */
package app.timeline

import app.content.CountdownTileViewModel
import app.content.TileLayout
import app.datetime.DateTimeProvider
import app.i18n.I18n
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.CoroutineScope

class CountdownTile private constructor(
    override val identifier: String,
    bookingDate: DateTimeTz,
    startTime: DateTime,
    endTime: DateTime,
    override val style: TileLayout,
    dateTimeProvider: DateTimeProvider,
    i18N: I18n,
    coroutineScope: CoroutineScope,
    now: DateTime,
) : CountdownTileViewModel(
    countdownViewModel = when {
        /**
         * The two checks split on strict less-than and greater-or-equal. With a 10:00 start, a
         * clock at 09:59 gives the progress tile, and a clock at exactly 10:00 gives the footer.
         */
        now < startTime -> {
            TripCountdownProgressTile(
                i18N = i18N,
                dateTimeProvider = dateTimeProvider,
                bookingDate = bookingDate,
                startTime = startTime,
                coroutineScope = coroutineScope,
            )
        }
        else -> null
    },
    iconLabelViewModel = when {
        now >= startTime -> {
            TripCountdownTile(
                dateTimeProvider = dateTimeProvider,
                endTime = endTime,
                i18N = i18N,
                style = style,
                coroutineScope = coroutineScope,
            )
        }
        else -> null
    },
    coroutineScope = coroutineScope,
) {
    constructor(
        identifier: String,
        bookingDate: DateTimeTz,
        startTime: DateTime,
        endTime: DateTime,
        style: TileLayout,
        dateTimeProvider: DateTimeProvider,
        i18N: I18n,
        coroutineScope: CoroutineScope,
    ) : this(
        identifier,
        bookingDate,
        startTime,
        endTime,
        style,
        dateTimeProvider,
        i18N,
        coroutineScope,
        dateTimeProvider.now().local,
    )
}

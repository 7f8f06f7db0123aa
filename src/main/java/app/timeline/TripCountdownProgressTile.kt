/*
 * Builds the pre-departure countdown header. Time left is measured to the start from the later of
 * now and the booking date. From that span it derives a progress bar, a counter with its unit
 * text, and icons. chooseValue reads remainingMs, so init must assign remainingMs before any call
 * to it. Once the start has passed, the counter, unit text and calendar icon are dropped and the
 * completed image appears.
 */
package app.timeline

import app.content.HeaderViewModel
import app.datetime.DateTimeProvider
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDProgressDetermination
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.hours
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil
import kotlin.math.pow

class TripCountdownProgressTile(
    i18N: I18n,
    dateTimeProvider: DateTimeProvider,
    bookingDate: DateTimeTz,
    startTime: DateTime,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope = coroutineScope), HeaderViewModel {
    // Picks the day value when more than a day remains, the under-one-hour value (if any)
    // when at most an hour remains, and the hour value otherwise.
    @Suppress("UNCHECKED_CAST")
    fun <T> chooseValue(hours: T, underOneHour: String?, days: T): T {
        return when {
            // Example: 30 hours left picks days, 5 hours picks hours, and 40 minutes picks the
            // under-one-hour value when one is given.
            remainingMs > 1.days -> days
            // The cast holds because only the String-typed call passes a non-null underOneHour.
            // The Int and key calls pass null.
            remainingMs <= 1.hours && underOneHour != null -> underOneHour as T
            else -> hours
        }
    }

    val remainingMs: TimeSpan

    override val progress: VMDProgressViewModelImpl

    override val titleText: VMDTextViewModelImpl?
    override val counterText: VMDTextViewModelImpl?
    override val trailingText: VMDTextViewModelImpl?
    override val icon: VMDImageViewModelImpl?
    override val leadingImage: VMDImageViewModelImpl?
    override val subheading: VMDTextViewModelImpl

    init {
        // Clamping to the booking date means a clock earlier than the booking gives zero progress
        // and the full countdown length.
        val currentMs = maxOf(dateTimeProvider.now().local, bookingDate.local)
        remainingMs = startTime - currentMs

        // The test is strict, so at exactly the start time the tile still counts down. The
        // remaining span is then zero, which shows the under-one-hour value.
        val inTimeline = startTime < currentMs
        val showMinutes = remainingMs <= 1.hours

        // A booking made at the start instant would divide by zero, so that case falls back to
        // zero progress.
        val totalMs = (startTime - bookingDate.local).takeIf { it != TimeSpan.ZERO }
        // The elapsed fraction is raised to the fourth power, so the bar fills slowly at first.
        // Halfway through, 0.5^4 gives 0.0625. Past the start the fraction exceeds 1 and is
        // capped.
        val percentage: Float = if (totalMs != null) {
            ((currentMs - bookingDate.local) / totalMs).pow(4).coerceAtMost(1.0).toFloat()
        } else {
            0f
        }
        progress = VMDComponents.Progress.determinate(
            VMDProgressDetermination(percentage),
            coroutineScope = coroutineScope
        )

        // This counts calendar day boundaries, not 24-hour spans. chooseValue uses it only when
        // more than 24 hours remain, so a 25-hour wait that crosses two midnights shows 2.
        val remainingDays = ceil((startTime.dateDayStart - currentMs.dateDayStart).days).toInt()
        // Rounds up: 90 minutes left gives 2.
        val remainingHours = ceil(remainingMs.hours).toInt()

        // Shown as the countdown when at most an hour remains, alongside titleText.
        val unitHour = "1 ${i18N.get(StringKey.HOUR_ABBREVIATED)}"

        this.titleText = text(i18N.get(StringKey.COUNTDOWN_LESS_THAN)).takeIf {
            showMinutes
        }

        // No countdown once departure has passed. Only leadingImage is shown then.
        this.counterText = if (inTimeline) {
            null
        } else {
            VMDComponents.Text.withContent(
                chooseValue(
                    hours = remainingHours.toString(),
                    underOneHour = unitHour,
                    days = remainingDays.toString(),
                ),
                coroutineScope = coroutineScope
            )
        }

        // The unit text is omitted in the under-one-hour case, where unitHour already carries its
        // own unit. Both chooseValue calls read the same remainingMs, so the plural key and the
        // count always agree.
        this.trailingText = if (!inTimeline && !showMinutes) {
            text(
                i18N.plural(
                    chooseValue(
                        hours = StringKey.TIMELINE_COUNTDOWN_HOURS,
                        underOneHour = null,
                        days = StringKey.TIMELINE_COUNTDOWN_DAYS,
                    ),
                    chooseValue(
                        hours = remainingHours,
                        underOneHour = null,
                        days = remainingDays,
                    )
                )
            )
        } else {
            null
        }

        // The calendar icon and the completed image are keyed on inTimeline in opposite
        // directions, so exactly one of them is set.
        this.icon = if (!inTimeline) {
            VMDComponents.Image.local(
                IconResource.TIMELINE_TILE_COUNTDOWN_CALENDAR,
                coroutineScope = coroutineScope
            )
        } else {
            null
        }

        this.leadingImage = if (inTimeline) {
            VMDComponents.Image.local(
                IconResource.COUNTDOWN_COMPLETED_ICON,
                coroutineScope = coroutineScope
            )
        } else {
            null
        }

        this.subheading = VMDComponents.Text.withContent(
            i18N.get(StringKey.TIMELINE_COUNTDOWN_LABEL),
            coroutineScope = coroutineScope
        )
    }
}

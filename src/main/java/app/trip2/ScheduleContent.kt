/*
 * Builds per-day schedule content from documents whose heading slots carry a start time in
 * latitude and an end time in longitude, both used as millisecond timestamps. groupByDate buckets
 * future slots by calendar day in time order. buildContent and buildContentForAccessibility then
 * walk those buckets, trimmed by nearestDates unless cities is set, and produce screen sections or
 * spoken strings for each day. filterAfter narrows one document to a day's slots that still end
 * after currentDate.
 */
package app.trip2

import app.assistance2.OnCallSection
import app.assistance2.RepresentativeListContent
import app.assistance2.TitleSection
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.Document
import app.model.GeoLocation
import app.strings.StringKey
import app.ui.Timestamp
import app.viewmodels.UserNameViewModel
import com.soywiz.klock.days
import datetime.format.AssistanceTimeStyle
import datetime.format.DayOfWeekStyle
import datetime.format.Formatter
import datetime.format.Formatting
import app.ui.millis
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a TitleSection and then one list or on-call section per kept day, in map order. Identifiers
 * embed the day's millis, which stay unique because groupByDate keys are distinct day starts.
 */
internal fun LinkedHashMap<Timestamp, List<Document>>.buildContent(
    cities: Boolean,
    currentDate: Timestamp,
    i18N: I18n,
    formatter: Formatter,
    coroutineScope: CoroutineScope,
    onAlertAction: () -> Unit,
): List<Any> =
    buildList<Any> {
        // With cities every day is kept; otherwise nearestDates keeps only the first two or three
        // days.
        val buildItem = if (cities) this@buildContent else this@buildContent.nearestDates()
        buildItem.forEach {
            val date = it.key
            val isToday = date.millis.toLong()
            val representative = it.value

            add(TitleSection("titleSection_$isToday", date.formatDay(currentDate, i18N, formatter)))

            // distinct() removes the repeat copies groupByDate adds once per slot on the same day.
            // filterAfter then yields only this day's slots still ending after currentDate, sorted
            // by start, and slots without a location are dropped.
            val representativeList = RepresentativeListContent(
                identifier = "representativeList_$isToday",
                representativeList = representative.distinct().flatMap { doc ->
                    doc.filterAfter(date, currentDate).mapNotNull { loc ->
                        if (loc.location != null) {
                            // Whole hours lose their minutes, e.g. "9:00" becomes "9" and "14h00"
                            // becomes "14h". The id joins start and end, each truncated to Long.
                            RepresentativeListContent.RepresentativeInfo(
                                identifier = "${loc.latitude.toLong()}-${loc.longitude.toLong()}",
                                hours = "${
                                    formatter.formatDateTime(Timestamp(loc.latitude).utc, Formatting.TimeFormatting(AssistanceTimeStyle))
                                        .replace(":00", "")
                                        .replace("h00", "h")
                                } - ${
                                    formatter.formatDateTime(Timestamp(loc.longitude).utc, Formatting.TimeFormatting(AssistanceTimeStyle))
                                        .replace(":00", "")
                                        .replace("h00", "h")
                                }",
                                locationIcon = IconResource.MAP_MARKER_ICON,
                                locationText = loc.location ?: i18N.translate(StringKey.ASSISTANCE_CONTACT_CARD_SCHEDULE_ON_CALL),
                                nameIcon = UserNameViewModel(
                                    firstName = doc.tag,
                                    lastName = doc.kind,
                                    coroutineScope = coroutineScope,
                                    avatar = doc.caption
                                )
                            )
                        } else null
                    }
                }.sortedBy { info -> info.locationText },
            )

            // A day without any located schedule shows the on-call section instead
            add(
                if (representativeList.representativeList.isEmpty())
                    OnCallSection(
                        identifier = "onCallSection_$isToday",
                        icon = IconResource.ON_CALL_ICON,
                        title = i18N.translate(StringKey.ASSISTANCE_CONTACT_CARD_ON_CALL_TITLE),
                        description = i18N.translate(
                            if (cities) StringKey.ASSISTANCE_CONTACT_CARD_ON_CALL_SHEET_DESCRIPTION
                            else StringKey.ASSISTANCE_CONTACT_CARD_ON_CALL_DESCRIPTION
                        ),
                        tapAction = onAlertAction
                    )
                else representativeList
            )
        }
    }

// Keeps the first two days when they hold at least three entries together, else the first three days
private fun LinkedHashMap<Timestamp, List<Document>>.nearestDates(): LinkedHashMap<Timestamp, List<Document>> {
    // Sorting here finds the earliest days whatever the insertion order, but the returned map
    // keeps this map's own order because filterTo walks its entries.
    val sortedKeys = this.keys.sortedBy { it.millis }

    val bookings = (this[sortedKeys.getOrNull(0)]?.size ?: 0) +
            (this[sortedKeys.getOrNull(1)]?.size ?: 0)

    // Missing days count as zero. Example: day sizes 2, 1, 4 sum to 3 and keep two days; sizes 1,
    // 1, 4 sum to 2 and keep three.
    return if (bookings >= 3) {
        // Short-circuiting reads sortedKeys[1] only for keys that are not sortedKeys[0], so a
        // one-day map never indexes past its end.
        this.filterTo(LinkedHashMap()) {
            it.key == sortedKeys[0] || it.key == sortedKeys[1]
        }
    } else {
        // Likewise sortedKeys[2] is read only for a third key, so smaller maps, empty ones
        // included, pass through whole.
        this.filterTo(LinkedHashMap()) {
            it.key == sortedKeys[0] || it.key == sortedKeys[1] || it.key == sortedKeys[2]
        }
    }
}


/**
 * Compares calendar dates, so any time on currentDate's day reads as today and the next calendar
 * day as tomorrow; other days become a lowercased weekday-style date.
 */
private fun Timestamp.formatDay(currentDate: Timestamp, i18n: I18n, formatter: Formatter): String {
    val tomorrow = currentDate.plus(1.days)

    return when {
        this.date == currentDate.date -> i18n.translate(StringKey.TODAY)
        this.date == tomorrow.date -> i18n.translate(StringKey.TOMORROW)
        else -> formatter.formatDateTime(this.utc, Formatting.DateFormatting(DayOfWeekStyle)).lowercase()
    }
}


/**
 * Each document appears once per future slot, keyed by the day start of that slot's end time.
 * Sorting before grouping makes both the day keys and each day's documents chronological. Slots
 * ending exactly at currentDate are left out.
 */
internal fun List<Document>.groupByDate(currentDate: Timestamp): LinkedHashMap<Timestamp, List<Document>> =
    this
        .flatMap { doc -> doc.heading.map { doc to Timestamp(it.longitude) } }
        .filter { it.second.millis > currentDate.millis }
        .sortedBy { it.second.millis }
        .groupByTo(LinkedHashMap()) { it.second.dateDayStart }
        .mapValuesTo(LinkedHashMap()) { it.value.map { pair -> pair.first } }

/**
 * Produces two strings per kept day: the translated date announcement, then the day's distinct
 * documents joined through RepresentativeFormatter with the day's and the current unixMillis. Days
 * are trimmed as in buildContent.
 */
internal fun LinkedHashMap<Timestamp, List<Document>>.buildContentForAccessibility(
    cities: Boolean,
    currentDate: Timestamp,
    i18N: I18n,
    formatter: Formatter,
): List<String> =
    buildList<String> {
        val filteredDays = if (cities) this@buildContentForAccessibility else this@buildContentForAccessibility.nearestDates()
        filteredDays.forEach { (date, documents) ->
            add(
                i18N.translate(StringKey.REPRESENTATIVE_DATE_ACCESSIBILITY_AVAILABLE, "date" to date.formatDay(currentDate, i18N, formatter))
            )
            add(
                documents
                    .distinct()
                    .joinToString(transform = RepresentativeFormatter(date.unixMillis, currentDate.unixMillis, i18N))
            )
        }
    }

/**
 * True when any slot ends strictly after currentDate, the same test groupByDate uses to keep
 * slots; an empty list gives false.
 */
internal fun List<Document>.hasFutureSchedule(
    currentDate: Timestamp,
): Boolean =
    this.any { doc ->
        doc.heading.any { schedule -> schedule.longitude > currentDate.millis }
    }

private fun Document.representationFor(date: Timestamp, currentDate: Timestamp, i18n: I18n) =
    i18n.translate(
        StringKey.REPRESENTATIVE_ACCESSIBILITY_AVAILABLE,
        "city" to this.caption,
        "times" to this.filterAfter(date, currentDate).joinToString(" & ") {
            it.location.unknownSchedule(i18n)
        }
    )

// 6.21355968E13 is the offset in milliseconds between year one and the Unix epoch
internal fun Document.filterAfter(date: Timestamp, currentDate: Timestamp): List<GeoLocation> =
    this.heading.filter { schedule ->
        Timestamp(schedule.longitude).dayOfYear == date.dayOfYear &&
        Timestamp(schedule.longitude).yearInt == date.yearInt &&
        schedule.longitude > currentDate.millis
    }.sortedBy { it.latitude }

private fun String?.unknownSchedule(i18n: I18n) = this ?: i18n.translate(StringKey.ASSISTANCE_CONTACT_CARD_SCHEDULE_ON_CALL)

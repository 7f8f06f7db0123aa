package app.format

import app.i18n.I18n
import app.ui.Timestamp
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils

// Written: a trip's dates on its home card, as the first commit's SectionsSuspendLambda home branch names them:
// IntervalFormatUtils.formatDoubleRange (one date when both ends fall on the same day).
fun formatDateRange(start: Timestamp, end: Timestamp, formatter: Formatter, i18N: I18n): String =
    IntervalFormatUtils.formatDoubleRange(start.unixMillis, end, formatter, i18N)

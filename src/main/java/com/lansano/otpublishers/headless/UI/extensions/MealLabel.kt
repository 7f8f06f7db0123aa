package com.lansano.otpublishers.headless.UI.extensions

import app.i18n.I18n
import app.models.types.ContentStatus
import app.strings.StringKey

/** The label of a flight's meal inclusion (meal tile button, meal details title); none for an unknown status. */
fun ContentStatus.mealLabel(i18n: I18n): String = when (this) {
    ContentStatus.INCLUDED -> i18n[StringKey.FLIGHT_MEAL_DETAILS_MEAL_TITLE]
    ContentStatus.CONDITIONAL -> i18n[StringKey.FLIGHT_MEAL_DETAILS_REFRESHMENTS_TITLE]
    ContentStatus.NOT_AVAILABLE -> i18n[StringKey.FLIGHT_MEAL_DETAILS_NOTHING_TITLE]
    ContentStatus.UNKNOWN__ -> ""
}

/*
 * Implements bound zero-argument property references chosen by an integer kind. The long
 * constructor takes reflection metadata from the caller, and the short one derives it from kind
 * through the companion lookups. get() reads the property that the same kind selects, casting the
 * receiver to the expected type without any prior check.
 */
package app.flights.viewmodel

import app.components3.PickerViewModel
import app.caltarix.CaltaRixDetailBaseViewModel
import app.caltarix.viewmodel.LoadingViewModelBase
import app.flow.operators.PlaceholderTextFieldViewModel
import app.itinerary.ItinerarySearchViewModel
import app.viewmodel.AbstractDeclarativeViewModel
import datetime.TimeFieldStore as DateValue
import datetime.UtcOffsetFields as DurationValue
import datetime.DateFieldStore as TimeValue
import caltarix.ui.CaltaRixViewModel
import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference; [kind] selects which property of the receiver is read.
class PropertyGetterAdapter : PropertyReference0Impl {
    /**
     * Set once, at construction. Values 0–28 each have a getter branch, and any other value,
     * negative or above 28, reads PickerViewModel.selectedIndex.
     */
    val kind: Int

    /**
     * Forwards caller metadata unchanged. Flags comes first here but is passed last, after
     * signature, to match the superclass order. get() still follows kind, whatever name is given.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        kind: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Flags are fixed at 0. For example, kind 13 yields DurationValue, "totalHoursAbs" and its
     * getter signature, while kind 3, which has no entry, gets the DateValue and "dayOfMonth"
     * defaults.
     */
    constructor(receiver: Any?, kind: Int) : super(receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * A receiver of another type throws on the cast, and so does a null receiver. Kinds 0 and 5
     * both return bottomAddFlightButton.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as FollowedFlightsViewModel).bottomAddFlightButton
        1 -> (receiver as FollowedFlightsViewModel).error
        2 -> (receiver as FollowedFlightsViewModel).followedFlights
        3 -> (receiver as FollowedFlightsViewModel).loading
        4 -> (receiver as FollowedFlightsViewModel).topAddFlightButton
        5 -> (receiver as FollowedFlightsViewModel).bottomAddFlightButton
        6 -> (receiver as CaltaRixViewModel).selectedDateId
        7 -> (receiver as PlaceholderTextFieldViewModel).text
        8 -> (receiver as DateValue).day
        9 -> (receiver as TimeValue).hour
        10 -> (receiver as TimeValue).hourOfAmPm
        11 -> (receiver as TimeValue).minute
        12 -> (receiver as DateValue).month
        13 -> (receiver as DurationValue).offsetHours
        14 -> (receiver as DurationValue).offsetMinutes
        15 -> (receiver as DurationValue).offsetSeconds
        16 -> (receiver as TimeValue).second
        17 -> (receiver as CaltaRixDetailBaseViewModel).flightStatusNotAvailable
        18 -> (receiver as CaltaRixDetailBaseViewModel).delayedReasonCanBeChangedLabel
        19 -> (receiver as CaltaRixDetailBaseViewModel).updateTimeLabel
        20 -> (receiver as CaltaRixDetailBaseViewModel).notificationWarning
        21 -> (receiver as CaltaRixDetailBaseViewModel).followTrip
        22 -> (receiver as CaltaRixDetailBaseViewModel).refreshableViewModel
        23 -> (receiver as LoadingViewModelBase).loading
        24 -> (receiver as ItinerarySearchViewModel).state
        25 -> (receiver as AbstractDeclarativeViewModel).countryPicker
        26 -> (receiver as AbstractDeclarativeViewModel).scrollToSectionIdentifier
        27 -> (receiver as AbstractDeclarativeViewModel).selectOptionError
        28 -> (receiver as PickerViewModel).selectedIndex
        else -> (receiver as PickerViewModel).selectedIndex
    }

    companion object {
        /**
         * Only kinds 9–16, 28 and 29 have their own owner. All others, including 0–7 and 17–27,
         * fall back to DateValue.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            9 -> TimeValue::class.java
            10 -> TimeValue::class.java
            11 -> TimeValue::class.java
            12 -> DateValue::class.java
            13 -> DurationValue::class.java
            14 -> DurationValue::class.java
            15 -> DurationValue::class.java
            16 -> TimeValue::class.java
            28 -> PickerViewModel::class.java
            29 -> PickerViewModel::class.java
            else -> DateValue::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            9 -> "hour"
            10 -> "hourOfAmPm"
            11 -> "minute"
            12 -> "monthNumber"
            13 -> "totalHoursAbs"
            14 -> "minutesOfHour"
            15 -> "secondsOfMinute"
            16 -> "second"
            28 -> "selectedIndex"
            29 -> "selectedIndex"
            else -> "dayOfMonth"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            9 -> "getHour()Ljava/lang/Integer;"
            10 -> "getHourOfAmPm()Ljava/lang/Integer;"
            11 -> "getMinute()Ljava/lang/Integer;"
            12 -> "getMonthNumber()Ljava/lang/Integer;"
            13 -> "getTotalHoursAbs()Ljava/lang/Integer;"
            14 -> "getMinutesOfHour()Ljava/lang/Integer;"
            15 -> "getSecondsOfMinute()Ljava/lang/Integer;"
            16 -> "getSecond()Ljava/lang/Integer;"
            28 -> "getSelectedIndex()I"
            29 -> "getSelectedIndex()I"
            else -> "getDayOfMonth()Ljava/lang/Integer;"
        }
    }
}

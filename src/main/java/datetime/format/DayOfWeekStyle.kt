/*
 * Flagless date style that getDateFormat maps to FORMAT_DATE_DAY_OF_WEEK.
 */
package datetime.format

data object DayOfWeekStyle: DateStyle() {
    override fun toString() = "DayOfWeek"
}

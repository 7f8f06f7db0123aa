/*
 * Flagless date style that DateFormatter.formatDay routes through its month-specific patterns.
 */
package datetime.format

data object MonthDayStyle: DateStyle() {
    override fun toString() = "MonthDay"
}

/*
 * Flagless date style that getDateFormat maps to FORMAT_DATE_SHORT.
 */
package datetime.format

data object ShortStyle : DateStyle() {
    override fun toString() = "Short"
}

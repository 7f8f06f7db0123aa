/*
 * Flagless date style that getDateFormat maps to FORMAT_DATE_MICRO.
 */
package datetime.format

data object MicroStyle: DateStyle() {
    override fun toString() = "Micro"
}

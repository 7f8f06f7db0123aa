/*
 * Returns the ConsentStatus with the given value, throwing NoSuchElementException when none
 * matches.
 */
package app.lookup

object EnumLookup {
    @JvmStatic
    fun findByValue(value: Int): ConsentStatus {
        return ConsentStatus.entries.first { it.value == value }
    }
}

/*
 * Gives klock Polish names by overriding KlockLocale's lists, with weeks starting on Monday.
 */
package locales

import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.KlockLocale

/** Polish month and day names for dates; months in the form a date takes ("12 maja"). */
open class Excursion : KlockLocale() {
    override val ISO639_1 = "pl"
    override val firstDayOfWeek = DayOfWeek.Monday
    /**
     * The days are listed from Sunday, in the order of klock's day indexes, even though weeks
     * start on Monday.
     */
    override val daysOfWeek = listOf("niedziela", "poniedziałek", "wtorek", "środa", "czwartek", "piątek", "sobota")
    override val daysOfWeekShort = listOf("niedz.", "pon.", "wt.", "śr.", "czw.", "pt.", "sob.")
    override val months = listOf(
        "stycznia", "lutego", "marca", "kwietnia", "maja", "czerwca",
        "lipca", "sierpnia", "września", "października", "listopada", "grudnia",
    )
    /**
     * The short month names are the nominative form ("maj", not "maja").
     */
    override val monthsShort = listOf("sty", "lut", "mar", "kwi", "maj", "cze", "lip", "sie", "wrz", "paź", "lis", "gru")

    companion object {
        // The shared instance to use.
        val DEFAULT = Excursion()
    }
}

package app.ui

/** A span of time in milliseconds (a trip's age, a flight's duration, a layover). */
data class Amount(val value: Double) : Comparable<Amount> {
    override fun compareTo(other: Amount) = value.compareTo(other.value)

    companion object
}

/** [value] milliseconds as an Amount. */
fun Amount.Companion.of(value: Number) = Amount(value.toDouble())

package app.ui

/** The moment a duration is counted from. */
typealias TimeMark = Timestamp2

/** Milliseconds from [start] to this moment. */
fun Timestamp2.millisSince(start: TimeMark): Double = millis - start.millis

/** The units a duration text splits its seconds by, smallest first: seconds in a minute, minutes in an hour. */
object DurationSteps {
    val steps = listOf(60, 60)
}

/** [value] written with at least [length] digits, zeros in front. */
fun zeroPad(value: Int, length: Int): String = value.toString().padStart(length, '0')

package datetime

/** The instants from [start] to [end], in unix milliseconds (the hotel tile's stay; nowhere in the first commit). */
data class TimestampRange(val start: Double, val end: Double)

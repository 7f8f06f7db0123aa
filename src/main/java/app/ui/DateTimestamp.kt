package app.ui

/** The moment of a trip's unix-millis score (Placement.minScore/maxScore), as its card formats it. */
fun Double.dateTimestamp(): Timestamp = Timestamp(this)

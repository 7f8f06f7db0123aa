package app.util

/** A link's [base] directly followed by its [parameters] (no separator added, as the trip card's share builds it). Nowhere in the first commit. */
fun joinUrl(base: String, parameters: String): String = base + parameters

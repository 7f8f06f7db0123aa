/*
 * Wraps one ctaText string; instances compare equal when the strings match.
 */
package app.destinations

data class CtaText(
    val ctaText: String,
)

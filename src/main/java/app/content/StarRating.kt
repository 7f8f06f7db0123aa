/*
 * Pairs a float star value with its accessibility description text.
 */
package app.content

data class StarRating(
    val value: Float,
    val accessibilityDescription: String
)

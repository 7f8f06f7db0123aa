/*
 * The four positions an item can take: top, middle, bottom or single.
 */
package app.itinerary

enum class ItemPosition { TOP, MIDDLE, BOTTOM, SINGLE }

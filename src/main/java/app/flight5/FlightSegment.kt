/*
 * Two segment constants, AVAILABLE and ADDED, with ordinals 0 and 1.
 */
package app.flight5

enum class FlightSegment { AVAILABLE, ADDED }

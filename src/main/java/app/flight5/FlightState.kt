/*
 * Three flight phases in declared order, so their ordinals run 0 to 2.
 */
package app.flight5

enum class FlightState { SCHEDULED, IN_FLIGHT, ARRIVED }

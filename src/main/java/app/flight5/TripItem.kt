/*
 * Sealed and memberless, so its implementers must live in this module and package.
 */
package app.flight5

sealed interface TripItem

/*
 * Suspends to resolve a booking reference, with an optional placement, to an untyped result.
 */
package app.notices

import app.model.Placement
import app.trip2.BookingReference

interface ConsentResolver {

    suspend fun resolve(placement: Placement?, bookingRef: BookingReference): Any?
}

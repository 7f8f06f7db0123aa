package app.notices

import app.model.Placement
import com.soywiz.klock.Date

/** Finds a booking by its number, departure date and main traveler and adds it to this device's trips. */
interface ReportStore {
    suspend fun fetchTripDetails(tripId: String, position: Date, reference: String, description: String): Placement
}

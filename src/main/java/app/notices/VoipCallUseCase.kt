package app.notices

import kotlinx.coroutines.flow.Flow

/** Fetches the token that a VoIP call for the booking connects with. */
interface VoipCallUseCase {
    fun retrieveContextNumber(bookingNumber: String): Flow<String>
}

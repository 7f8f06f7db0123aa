package app.model

import app.models.types.CallType

/** The contactFields fragment: a country's assistance phone numbers. */
interface TripsContact {
    val countryName: String
    val phoneNumbers: List<ContactPhoneNumber>
}

interface ContactPhoneNumber {
    val number: String
    val type: CallType
}

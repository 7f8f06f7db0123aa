package app.model

/** A country's assistance phone number under the names the assistance tab's actions use (its number and type). */
typealias Contact = ContactPhoneNumber
typealias PhoneNumberData = ContactPhoneNumber

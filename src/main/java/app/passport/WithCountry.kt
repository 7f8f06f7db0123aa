/*
 * Trip action that carries a country content value to its handlers.
 */
package app.passport

import app.notices.ConsentNamed

data class WithCountry(val countryContent: ConsentNamed) : TripAction

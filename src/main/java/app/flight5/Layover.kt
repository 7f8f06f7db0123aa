/*
 * Trip item for the wait between two flights, held as an Amount.
 */
package app.flight5

import app.ui.Amount

data class Layover(val duration: Amount) : TripItem

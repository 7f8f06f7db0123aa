/*
 * Carries the checked-bag maximum weight string into the baggage dimensions screen.
 */
package app.baggage

data class BaggageDimensionsNavigationData(
    val checkedBagMaxWeight: String
)

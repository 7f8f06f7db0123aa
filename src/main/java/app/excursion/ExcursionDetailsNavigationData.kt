/*
 * Pairs an excursion's detail view data with an optional encoded id and booking number, and a
 * reserved flag that defaults to false.
 */
package app.excursion

import app.flight5.ExcursionDetailsViewData

data class ExcursionDetailsNavigationData(
    val encodedId: String? = null,
    val bookingNumber: String? = null,
    val excursionViewData: ExcursionDetailsViewData,
    val isReserved: Boolean = false,
)

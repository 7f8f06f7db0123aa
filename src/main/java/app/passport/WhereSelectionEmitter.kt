/*
 * Emits a single WhereSelection. It does this by resolving the owner's initial airport codes
 * against the first available passport-requirements value.
 */
package app.passport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class WhereSelectionEmitter(
    private val owner: TripViewModel
) {
    /**
     * first() suspends until passportRequirements emits, then uses only that value. The connection
     * lookup is skipped and left null when there is no connection code. The departure and arrival
     * lookups are attempted even when their codes are null.
     */
    suspend operator fun invoke(collector: FlowCollector<WhereSelection>) {
        val input = owner.passportRequirements.first()
        collector.emit(WhereSelection(
            departureContent = owner.findSectionByKey(
                input,
                owner.initialData?.departureAirportCode
            ),
            connectionContent = if(owner.initialData?.connectionAirportCode == null) null else owner.findSectionByKey(
                input,
                owner.initialData?.connectionAirportCode
            ),
            arrivalContent = owner.findSectionByKey(
                input,
                owner.initialData?.arrivalAirportCode
            ),
        ))
    }
}

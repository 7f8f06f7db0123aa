package app.coroutines

import app.notices.PassportAndRequirementInputData
import app.alerts.TripRequirementsResultFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Called once per trip id. It fetches requirements using the current input data and forwards every
 * mapped result to the collector.
 */
class FlightStreamCollector(
    val requirementLocations: PassportAndRequirementLocations,
    val inputData: PassportAndRequirementInputData
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, tripId: String) {
        val value = requirementLocations.passportAndRequirementRepository.fetchTripRequirements(
            tripId,
            inputData.toRequestEntity(),
            inputData.noticesInput?.toPassportEntity()
        )

        // The settled answers; mergePending maps them to view data and catches their errors, as
        // it does an exception from fetchTripRequirements above.
        collector.emitAll(
            TripRequirementsResultFlow(value)
        )
    }
}

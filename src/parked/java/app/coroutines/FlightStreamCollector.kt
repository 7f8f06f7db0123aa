package app.coroutines

import app.notices.PassportAndRequirementInputData
import app.results.MappedResultFlow
import app.results.ResultErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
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
        val value = requirementLocations.tripRequirementsRepository.fetchTripRequirements(
            tripId,
            inputData.toRequirementEntity(),
            inputData.passport?.toPassportEntity()
        )

        // catch only covers errors raised inside the mapped flow. An exception from
        // fetchTripRequirements above still reaches the caller.
        collector.emitAll(
            MappedResultFlow(value, TripRequirementsMapper(requirementLocations)).catch(ResultErrorHandler())
        )
    }
}

package app.coroutines

import app.notices.PassportAndRequirementInputData
import app.notices.RequirementsRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Called once per device id: looks up the requirements for the same input and forwards every answer to the collector. */
class PassportRequirementFetcher(
    val requirementLocations: PassportAndRequirementLocations,
    val inputData: PassportAndRequirementInputData
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, deviceId: String) {
        collector.emitAll(requirementLocations.emitEvent(RequirementsRequest(deviceId, inputData)))
    }
}

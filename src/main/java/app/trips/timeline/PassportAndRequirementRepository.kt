package app.trips.timeline

import app.flow3.TransformingFlow
import app.models.types.NoticesInput
import app.models.types.TripRequirementsInput

/** The travel-requirements lookup for one device: the results (pending, answer, failure) of the trip's requirements query. */
interface PassportAndRequirementRepository {
    fun fetchTripRequirements(deviceId: String, requirementsRequest: TripRequirementsInput, passport: NoticesInput?): TransformingFlow
}

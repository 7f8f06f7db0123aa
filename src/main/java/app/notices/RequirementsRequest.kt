package app.notices

import app.models.types.TripRequirementFlightInput

/** A travel-requirements lookup that ConsentTransformer.emitEvent answers: the form's input, asked for one device. */
class RequirementsRequest(val deviceId: String, val input: PassportAndRequirementInputData)

/** The leg of the trip the flight input stands for (its type field). */
val TripRequirementFlightInput.legType get() = type

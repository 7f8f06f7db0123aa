package app.notices

import app.models.types.TripRequirementFlightInput

/** A travel-requirements lookup that ConsentTransformer.emitEvent answers (no caller reads its fields yet). */
class RequirementsRequest

/** The leg of the trip the flight input stands for (its type field). */
val TripRequirementFlightInput.legType get() = type

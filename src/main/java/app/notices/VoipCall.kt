package app.notices

import app.model.Placement

/**
 * Action to initiate a call to the specified [number].
 *
 * @property number number.
 * @property extension extension.
 * @property trip trip.
 */
data class VoipCall(
    val number: String,
    val extension: String,
    val trip: Placement,
) : ConsentAction

package app.notices

/**
 * Action to initiate a phone call to the specified [number].
 *
 * @property number number.
 */
data class PhoneCall(
    val number: String,
) : ConsentAction

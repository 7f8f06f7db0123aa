package app.flight5

import app.model.FlightFields
import app.models.types.FlightStatus

enum class ContentStyle { DEFAULT, DELAYED, ADVANCED, ON_TIME, CANCELED, PROPOSED, DELAY_CERTIFICATE;

    companion object {
        /**
         * The style of a departure or arrival [status]: on time, delayed, early (ADVANCED) and cancelled show as
         * such; every other status (scheduled, left, landed, not available, ...) shows plainly.
         */
        fun find(status: FlightStatus, flight: FlightFields, hasDiversions: Boolean): ContentStyle = when (status) {
            FlightStatus.ON_TIME -> ON_TIME
            FlightStatus.DELAYED -> DELAYED
            FlightStatus.EARLY -> ADVANCED
            FlightStatus.CANCELED -> CANCELED
            else -> DEFAULT
        }
    }
}

package notify.model

/** A permission's state. */
enum class LocationSample { GRANTED, AUTHORIZED, DENIED, UNKNOWN }

package notify.model

/** A runtime permission the app asks for. */
enum class LocationType { LOCATION, MICROPHONE, NOTIFICATIONS }

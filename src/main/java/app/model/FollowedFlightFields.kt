package app.model

/** A followed flight (the followedFlightFields fragment); its class carries the fields. */
interface FollowedFlightFields

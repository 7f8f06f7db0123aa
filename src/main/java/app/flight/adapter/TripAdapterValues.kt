package app.flight.adapter

import app.models.types.BookingSource
import app.models.types.BookingType

// The wire value TripAdapter matches and writes for a trip's type and booking source: the enums' raw values.
val BookingType.value: String get() = rawValue
val BookingSource.value: String get() = rawValue

package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** One row of a flight itinerary: a flight (FlightItem), its details (FlightDetailsItem) or a layover (LayoverItem). */
sealed interface ContentItem : VMDIdentifiableContent

package app.itinerary;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;

/**
 * Itinerary content that can be told apart by its identifier.
 */
public interface IdentifiableContent extends VMDIdentifiableContent {
}

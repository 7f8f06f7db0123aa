package app.itinerary;

import app.destinations.ComposeState;

/**
 * Marker interface extending {@link ComposeState}.
 */
public interface SearchResultContent extends ComposeState {
}

package app.flight5;

import types.EventType;

/**
 * Implementers expose an event type and a string identifier.
 */
public interface Identified {
    EventType getType();

    String getIdentifier();
}

/*
 * Read-only pairing of an event model item with a destination type.
 */
package app.model;

import app.models.types.Destination;

public interface Block {
    EventModel getItem();

    Destination getType();
}

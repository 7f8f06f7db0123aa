/*
 * Read-only pairing of an Item with a Trigger.
 */
package app.model;

public interface Pairing {
    Item getItems();

    Trigger getSecond();
}

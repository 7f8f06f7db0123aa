/*
 * Handles a lazily read value for a named field at a position.
 */
package validation.messages;

public interface ParseStep {
    Object handle(LazyValue lazyValue, String fieldName, int index);
}

/*
 * Gives access to a value through get; ParseStep.handle takes one.
 */
package validation.messages;

public interface LazyValue {
    Object get();
}

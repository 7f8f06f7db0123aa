/*
 * Adds no members to ReadOnlyBase and inherits all of its behavior.
 */
package collections;

public class ReadOnlyBaseChild extends ReadOnlyBase {
}

/*
 * Adds no members to CollectionsRoot and inherits all of its behavior.
 */
package collections;

public class ReadOnlyBase extends CollectionsRoot {
}

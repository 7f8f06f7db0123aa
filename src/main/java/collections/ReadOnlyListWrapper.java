/*
 * Adds no members to ReadOnlyListBase and inherits all of its behavior.
 */
package collections;

public class ReadOnlyListWrapper extends ReadOnlyListBase {
}

/*
 * Adds no members; it inherits the static index conversions of IndexChecks unchanged.
 */
package collections;

public class ExtendedIndexChecks extends IndexChecks {
}

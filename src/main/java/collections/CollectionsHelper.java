/*
 * Declares an empty, instantiable class with no fields or methods.
 */
package collections;

public class CollectionsHelper {
}

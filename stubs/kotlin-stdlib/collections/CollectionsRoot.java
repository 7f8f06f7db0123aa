// Stand-in for the Kotlin standard library's collections internals: the root of a multifile collections class's parts.
package collections;

/**
 * Written: the root of the first commit's chain of empty collection classes (`ReadOnlyBase`, `ReadOnlyBaseChild`).
 * It stands in for a package-private part of the Kotlin standard library's multifile collections class, which has no
 * visible form; it declares nothing.
 */
public class CollectionsRoot {
}

// Stand-in for the Kotlin standard library's collections internals: a multifile collections class's part (ReadOnlyListWrapper's base).
package collections;

/**
 * Written: the base of the first commit's empty `ReadOnlyListWrapper`. It stands in for a package-private part of the
 * Kotlin standard library's multifile collections class, which has no visible form; it declares nothing.
 */
public class ReadOnlyListBase {
}

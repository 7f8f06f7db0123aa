// Stand-in for Compose foundation's lazy layout (internal, not public API): an item's cached content.
package lazy;

/**
 * An item's cached content in Compose's lazy layout item content factory, as {@link ObserverDisposable} reaches it
 * (written: Compose's {@code LazyLayoutItemContentFactory.CachedItemContent} is internal). {@code d}, under the name
 * the first commit gives it, is the item's composable content; the disposable clears it when the item leaves the
 * composition. How the content is built is not in the first commit.
 */
public final class CachedItemContent {
    public kotlin.jvm.functions.Function2 d;
}

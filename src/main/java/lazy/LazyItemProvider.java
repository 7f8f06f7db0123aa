/*
 * Supplies the items of a lazy layout by index: a count, key lookups in both directions,
 * composable Item content, and a content type that defaults to null.
 */
package lazy;

public interface LazyItemProvider {
    int getItemCount();

    Object getKey(int index);

    int getIndex(Object key);

    void Item(int index, Object key, androidx.compose.runtime.Composer composer, int changed);

    default Object getContentType(int index) {
        return null;
    }
}

package lazy;

public abstract class LazyKeyProvider {
    public abstract IntervalList getIntervals();

    /**
     * Falls back to getDefaultLazyLayoutKey(index) when there is no key function or the function returns null.
     */
    public final Object getKey(int index) {
        LazyInterval interval = getIntervals().intervalForIndex(index);
        // Key functions receive the index within their interval, so global index 12 in an interval
        // starting at 10 gives 2.
        int localIndex = index - interval.startIndex;
        kotlin.jvm.functions.Function1 key = ((KeyedItem) interval.item).getKey();
        Object o;
        if (key != null) {
            o = key.invoke(localIndex);
            if (o != null) {
                return o;
            }
        }
        o = androidx.compose.foundation.lazy.layout.Lazy_androidKt.getDefaultLazyLayoutKey(index);
        return o;
    }
}

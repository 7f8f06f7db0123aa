// Stand-in for the app maker's scratch framework (com.dralanor.scratch): collection helpers.
package com.dralanor.scratch.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SCRATCHCollectionUtils {
    private SCRATCHCollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> c) { return c == null || c.isEmpty(); }
    public static boolean isNotEmpty(Collection<?> c) { return !isNullOrEmpty(c); }
    public static <T> List<T> nullSafe(List<T> list) { return list == null ? Collections.<T>emptyList() : list; }
    public static <T> java.util.Set<T> nullSafe(java.util.Set<T> set) { return set == null ? Collections.<T>emptySet() : set; }
    public static <T> T firstOrNull(List<T> list) { return isNullOrEmpty(list) ? null : list.get(0); }
    public static <T> T lastOrNull(List<T> list) { return isNullOrEmpty(list) ? null : list.get(list.size() - 1); }

    public static <T> T last(List<T> list) {
        if (isNullOrEmpty(list)) throw new IllegalArgumentException("The list is empty");
        return list.get(list.size() - 1);
    }

    public static <T> void safeAddAll(Collection<T> target, Collection<? extends T> source) {
        if (target != null && source != null) target.addAll(source);
    }
}

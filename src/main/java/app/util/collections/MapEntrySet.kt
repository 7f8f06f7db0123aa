/*
 * Routes contains and remove on a set of map entries through the overridable hooks containsEntry
 * and removeEntry.
 */
package app.util.collections

import collections.AbstractReadOnlySet

abstract class MapEntrySet : AbstractReadOnlySet<Map.Entry<*, *>>() {
    abstract fun containsEntry(element: Map.Entry<*, *>): Boolean

    final override operator fun contains(element: Map.Entry<*, *>): Boolean {
        return containsEntry(element)
    }

    /**
     * Calls super.remove directly, so this default does not loop back through the final remove
     * below.
     */
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        return super.remove(element)
    }

    final override fun remove(element: Map.Entry<*, *>): Boolean {
        return removeEntry(element)
    }
}

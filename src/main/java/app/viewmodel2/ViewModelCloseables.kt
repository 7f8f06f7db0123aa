/*
 * Tracks resources that are released together when a view model is cleared. Keyed entries,
 * including an optional coroutine scope under a fixed key, sit in a map, where a new entry
 * replaces and closes the old one. Unkeyed entries sit in a set. Anything added after clear is
 * closed at once.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope

/**
 * A collection of [AutoCloseable]s, some of them stored under a key.
 */
class ViewModelCloseables {

    /**
     * Volatile lets the add methods see the write made by clear without taking the lock.
     */
    @Volatile
    private var isCleared = false
    private val lock = Any()
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    /**
     * Because this is a set, a closeable added twice is stored, and closed, only once.
     */
    private val closeables = mutableSetOf<AutoCloseable>()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        addCloseableWithKey(
            JOB_KEY,
            CloseableCoroutineScope(viewModelScope)
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        addCloseableWithKey(
            JOB_KEY,
            CloseableCoroutineScope(viewModelScope)
        )
        this.closeables.addAll(closeables)
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (isCleared) {
            // Immediately close any newly added closeables.
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    fun addCloseableWithKey(key: String, closeable: AutoCloseable) {
        if (isCleared) {
            // Immediately close any newly added closeables.
            closeQuietly(closeable)
            return
        }
        val oldCloseable = synchronized(lock) {
            keyedCloseables.put(key, closeable)
        }
        // The replaced entry is closed outside the lock. put returns null for a new key, and
        // closing null does nothing.
        closeQuietly(oldCloseable)
    }

    fun clear() {
        if (isCleared) return
        isCleared = true
        synchronized(lock) {
            // Keyed entries close before unkeyed ones, and keyed ones close in insertion order.
            for (closeable in keyedCloseables.values) {
                closeQuietly(closeable)
            }
            for (closeable in closeables) {
                closeQuietly(closeable)
            }
            keyedCloseables.clear()
            closeables.clear()
        }
    }

    companion object {
        private const val JOB_KEY =
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        fun closeQuietly(obj: AutoCloseable?) {
            try {
                obj?.close()
            } catch (e: Exception) {
                // Any close failure is rethrown wrapped in a RuntimeException, so it reaches the
                // caller.
                throw RuntimeException(e)
            }
        }

    }
}

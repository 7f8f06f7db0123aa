package app.state

/** Written: the first commit's `app/weakref/WeakReferenceDelegate` keeps its value here; nothing in the first commit holds it. */
class WeakHolderState<T>(initial: T) {
    class Current<T>(@Volatile var value: T)

    val current = Current(initial)

    /** Sets [value] when the current value is still [expected]. */
    @Synchronized
    fun compareAndSet(expected: T, value: T): Boolean {
        if (current.value !== expected) return false
        current.value = value
        return true
    }
}

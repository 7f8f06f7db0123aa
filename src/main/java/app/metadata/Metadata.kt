package app.metadata

/** Written: the first commit's `app/listener/DefaultEventListener` records a fixed value here on each event; nothing in the first commit holds it. */
object Metadata {
    /** The last value recorded. */
    @Volatile
    var recorded: Int = 0
        private set

    fun record(value: Int) {
        recorded = value
    }
}

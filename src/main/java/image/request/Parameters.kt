package image.request

/**
 * An immutable collection of keyed parameter entries.
 *
 * Each [Entry] can carry a memory cache key, so parameter values need matching
 * `equals`/`hashCode` implementations.
 */
class Parameters private constructor(
    private val entries: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    /**
     * Equality looks only at the entries map, so equal keys with equal Entry values compare equal;
     * Entry is a data class, so this rests on each value's own equals.
     */
    override fun equals(other: Any?) = this === other ||
        other is Parameters &&
        entries == other.entries

    override fun hashCode() = entries.hashCode()

    /** Iterates over key to entry pairs. */
    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Builds a fresh list of pairs on each call, so the iterator walks a snapshot and cannot
        // change the map.
        return entries
            .map { it.key to it.value }
            .iterator()
    }

    override fun toString() = "Parameters(entries=$entries)"

    /** A mutable copy of the entries of a [Parameters]. */
    class Builder {

        private val entries: MutableMap<String, Entry>

        constructor() {
            entries = mutableMapOf()
        }

        constructor(parameters: Parameters) {
            // Copies the map, so changes made through the builder never reach the source
            // Parameters.
            entries = parameters.entries.toMutableMap()
        }
    }

    /**
     * A parameter value with an attached cache key.
     *
     * @param value The parameter value.
     * @param memoryCacheKey A cache key for the value, used for the memory cache.
     */
    data class Entry(val value: Any?, val memoryCacheKey: String?)

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}

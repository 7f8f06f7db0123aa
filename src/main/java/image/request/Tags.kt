package image.request

/**
 * An immutable collection of metadata that can be attached to an [ImageRequest].
 */
class Tags private constructor(
    private val tags: Map<Class<*>, Any>
) {

    /**
     * Two Tags are equal when their class-to-value maps are equal, which rests on each value's
     * equals.
     */
    override fun equals(other: Any?) = this === other ||
        other is Tags &&
        tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        @JvmField val EMPTY = Tags(emptyMap())
    }
}

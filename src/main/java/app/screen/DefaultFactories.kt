package app.screen

/**
 * What FieldDefaults builds its values with (written from it: the first commit names `DefaultFactories` but has
 * none).
 */
object DefaultFactories {
    /** The default of the minimum-size local: the minimum size applies unless a caller provides false. */
    @JvmField
    val minimumSizeDefault: () -> Boolean = { true }

    /**
     * A size of [width] by [height] dp, packed as Compose packs a `DpSize` (width in the high 32 bits, height in the
     * low ones): Java cannot call Compose's `DpSize(...)`, whose JVM name is mangled.
     */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

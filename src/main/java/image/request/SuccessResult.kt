package image.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.memory.MemoryCache

/**
 * The result of a successful [ImageRequest].
 *
 * @param drawable The result drawable.
 * @param request The request that produced this result.
 * @param dataSource The source the image was loaded from.
 * @param memoryCacheKey The memory cache key of the image, if any.
 * @param diskCacheKey The disk cache key of the image, if any.
 */
class SuccessResult(
    val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key? = null,
    val diskCacheKey: String? = null,
    val isSampled: Boolean = false,
    val isPlaceholderCached: Boolean = false
) : ImageResult()
{

    /**
     * Every field takes part, including both flags, so results that differ only in isSampled or
     * isPlaceholderCached are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Combines fields in the same order as equals with a multiplier of 31; a null key adds 0. Any
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}

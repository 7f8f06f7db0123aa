package image.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.size.Dimension
import coil.size.Scale
import java.io.Closeable
import okhttp3.Headers

val SAFE_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

val DEFAULT_HEADERS = Headers.Builder().build()

/**
 * Runtime exceptions from close are rethrown; only checked exceptions are swallowed.
 */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }
}

/** Return the mime type for the file extension of a URL string, or null if the type could not be determined. */
internal fun MimeTypeMap.getMimeType(url: String?): String? {
    return when {
        url.isNullOrBlank() -> null
        else -> {
            // Fragment and query are cut before the extension is taken, so "a/b.png?x=1.2" gives
            // "png". A last segment with no dot gives "".
            val urlMimeType = url
                .substringBefore('#')
                .substringBefore('?')
                .substringAfterLast('/')
                .substringAfterLast('.', "")
            this.getMimeTypeFromExtension(urlMimeType)
        }
    }
}

/** Return 'true' if this uri points to a file in the app's assets. */
internal fun Uri.isAssetUri(): Boolean =
    scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

/** Resolve the pixel value of this dimension, using [scale] when it has no pixel value. */
internal fun Dimension.resolve(scale: Scale): Int = when (this) {
    is Dimension.Pixels -> px
    else -> when (scale) {
        // A dimension without pixels becomes Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT.
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}

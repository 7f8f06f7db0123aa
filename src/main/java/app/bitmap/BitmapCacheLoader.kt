/*
 * Starts image loading for one request by handing it, with the target size, event listener and
 * whether a placeholder exists, to an interceptor chain positioned at index 0, the loader's first
 * interceptor.
 */
package app.bitmap

import android.graphics.Bitmap
import coil.EventListener
import image.decode.RealInterceptorChain
import coil.size.Size
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Runs [request] through the loader's interceptors, starting with the first one.
 */
internal suspend fun BitmapCacheLoader(
    request: ImageRequest,
    imageLoader: ImageLoaderImpl,
    size: Size,
    eventListener: EventListener,
    placeholder: Bitmap?
): ImageResult {
    val interceptors = imageLoader.interceptors
    return RealInterceptorChain(request, interceptors, 0, request, size, eventListener, placeholder != null).load(request)
}

// Stand-in for Coil's image loader internals: RealInterceptorChain.
package image.decode

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/**
 * Coil's interceptor chain (written: Coil's `RealInterceptorChain` is internal), built as `app/bitmap/BitmapCacheLoader`
 * builds it: [proceed] hands the request to the interceptor at [index] with a chain for the ones after it.
 * [initialRequest], [eventListener] and [isPlaceholderCached] are only carried along.
 */
class RealInterceptorChain(
    val initialRequest: ImageRequest,
    val interceptors: List<Interceptor>,
    val index: Int,
    override val request: ImageRequest,
    override val size: Size,
    val eventListener: EventListener,
    val isPlaceholderCached: Boolean,
) : Interceptor.Chain {

    override fun withRequest(request: ImageRequest): Interceptor.Chain = next(index, request, size)

    override fun withSize(size: Size): Interceptor.Chain = next(index, request, size)

    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(next(index + 1, request, size))

    /** Runs the chain on [request] (the name the first commit calls [proceed] by). */
    suspend fun load(request: ImageRequest): ImageResult = proceed(request)

    private fun next(index: Int, request: ImageRequest, size: Size) =
        RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)
}

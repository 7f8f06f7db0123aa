package app.bitmap

import android.graphics.Bitmap
import image.decode.BitmapDecodeStep
import image.options.ImageOptions
import image.request.ImageRequest

/**
 * Runs [request] through the loader's interceptors, starting with the first one.
 */
internal suspend fun BitmapCacheLoader(
    request: ImageRequest,
    imageLoader: ImageLoaderImpl,
    options: ImageOptions,
    decoders: DecoderRegistry,
    placeholder: Bitmap?
): ImageResult {
    val interceptors = imageLoader.interceptors
    // Index 0 starts the chain at the first interceptor. The last argument only records whether a
    // placeholder bitmap was supplied.
    return BitmapDecodeStep(request, interceptors, 0, request, options, decoders, placeholder != null).load(request)
}

// Stand-in for Coil's image loader internals: RealImageLoader's interceptors and the chain's types.
package app.bitmap

import coil.intercept.Interceptor

/**
 * The listener of a request's load, as `BitmapCacheLoader` names it: Coil's [coil.EventListener] (the sixth argument of
 * Coil's interceptor chain).
 */
typealias DecoderRegistry = coil.EventListener

/** The result of a request run through the interceptors: Coil's. */
typealias ImageResult = coil.request.ImageResult

/**
 * The image loader whose interceptors `BitmapCacheLoader` runs (written: Coil's `RealImageLoader`, which holds them,
 * is internal): only its [interceptors], in the order they run.
 */
class ImageLoaderImpl(val interceptors: List<Interceptor>)

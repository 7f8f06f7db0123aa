// Stand-in for Coil's image loader internals: RealImageLoader's interceptors.
package app.bitmap

import coil.intercept.Interceptor

/**
 * The image loader whose interceptors `BitmapCacheLoader` runs (written: Coil's `RealImageLoader`, which holds them,
 * is internal): only its [interceptors], in the order they run.
 */
class ImageLoaderImpl(val interceptors: List<Interceptor>)

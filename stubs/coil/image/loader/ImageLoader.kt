// Stand-in for Coil's image loader internals: the loader as its component callbacks read it.
package image.loader

import android.content.ComponentCallbacks2
import android.content.Context

/**
 * The image loader that `image/core/ComponentMemoryObserver` watches (written: only what it reads): its application
 * context, its options and, once made, its memory pools.
 */
class ImageLoader(
    val context: Context,
    val options: ImageLoaderOptions,
    val referenceCounter: Lazy<MemoryPools?>?,
)

/** The loader's options that the observer reads (written): whether it watches the network. */
class ImageLoaderOptions(val networkObserverEnabled: Boolean)

/** The loader's strong memory cache and bitmap pool (written), each trimmed as the platform asks. */
class MemoryPools(val strongMemoryCache: ComponentCallbacks2, val bitmapPool: ComponentCallbacks2)

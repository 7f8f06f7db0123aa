// Stand-in for Coil's image loader internals: the base of the copy's results.
package image.request

import coil.request.ImageRequest

/** The result of an [ImageRequest] (written: Coil's own `ImageResult` is sealed; [SuccessResult] extends this). */
abstract class ImageResult {
    abstract val request: ImageRequest
}

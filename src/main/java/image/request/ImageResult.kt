package image.request

/** The result of an [ImageRequest] (written: Coil's own `ImageResult` is sealed; [SuccessResult] extends this). */
abstract class ImageResult {
    abstract val request: ImageRequest
}

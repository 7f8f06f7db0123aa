package image.request

/** The request of this package's results: Coil's. */
typealias ImageRequest = coil.request.ImageRequest

// Stand-in for Coil's image loader internals: the copy's name for Coil's ImageRequest.
package image.request

/** The request of this package's results: Coil's. */
typealias ImageRequest = coil.request.ImageRequest

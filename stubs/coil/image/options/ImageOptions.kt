// Stand-in for Coil's image loader internals: the copy's name for Coil's Size.
package image.options

/**
 * The size a request is loaded at, as `app/bitmap/BitmapCacheLoader` names it: Coil's [coil.size.Size] (the fifth
 * argument of Coil's interceptor chain, whose copy here is `image/decode/BitmapDecodeStep`).
 */
typealias ImageOptions = coil.size.Size

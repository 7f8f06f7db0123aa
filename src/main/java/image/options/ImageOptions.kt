package image.options

/**
 * The size a request is loaded at, as `app/bitmap/BitmapCacheLoader` names it: Coil's [coil.size.Size] (the fifth
 * argument of Coil's interceptor chain, whose copy here is `image/decode/BitmapDecodeStep`).
 */
typealias ImageOptions = coil.size.Size

/*
 * Holds decode settings, defaulting to every flag allowed, sample size 4 and the
 * performance-oriented policy.
 */
package image.core

import coil.decode.ExifOrientationPolicy as DecodingPolicy

internal class DecodeOptions(
    val allowHardware: Boolean = true,
    val allowRgb565: Boolean = true,
    val allowDiskCaching: Boolean = true,
    val sampleSize: Int = 4,
    val precision: DecodingPolicy = DecodingPolicy.RESPECT_PERFORMANCE,
)

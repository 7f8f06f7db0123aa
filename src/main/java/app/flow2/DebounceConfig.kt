package app.flow2

import coil.request.ImageResult
import coil.transition.TransitionTarget

class DebounceConfig @JvmOverloads constructor(
    adapter: TransitionTarget,
    request: ImageResult,
    /**
     * The duration in milliseconds; must be greater than 0.
     */
    val durationMillis: Int = 100,
    val leading: Boolean = false,
) {
    /**
     * Zero or negative durations fail here with IllegalArgumentException. The default is 100 ms.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }
}

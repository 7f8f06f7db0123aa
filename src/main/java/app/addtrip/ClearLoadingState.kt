/*
 * Suspends two seconds, then clears the button's loading flag and re-enables it; cancellation
 * during the delay skips both.
 */
package app.addtrip

import app.viewmodels.LoadingViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ClearLoadingState(private val button: LoadingViewModel) {
    suspend operator fun invoke() {
        delay(2.seconds)
        button.isLoading = false
        button.isEnabled = true
    }
}

package app.assistance3

import app.assistance2.AssistanceViewModelBase
import kotlinx.coroutines.delay

// Sets the scroll target, then clears it again after a short delay.
internal suspend fun AssistanceViewModelBase.ClearAfterDelay(value: String?) {
    // The target stays set for 100 ms, then goes back to null.
    scrollToIdentifier = value
    delay(100L)
    scrollToIdentifier = null
}

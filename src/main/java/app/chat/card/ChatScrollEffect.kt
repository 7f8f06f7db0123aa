package app.chat.card

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

import app.assistance2.AssistanceViewModelBase

// Scrolls to the end of the content once an identifier is set.
suspend fun chatScrollEffect(viewModel: AssistanceViewModelBase, scrollState: ScrollState) {
    // Only whether the identifier is non-null matters; its value is never read.
    viewModel.scrollToIdentifier?.let {
        val maxValue = scrollState.maxValue
        // Scrolls just the remaining gap, e.g. maxValue 1200 at value 900 gives 300.
        val distance = maxValue - scrollState.value
        scrollState.animateScrollBy(distance.toFloat(), SpringSpec())
    }
}

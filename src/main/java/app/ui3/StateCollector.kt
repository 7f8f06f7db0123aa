/*
 * Wires tap detection on a PointerInputScope so each tap runs onChanged, through a kind-0
 * ActionLambda that ignores the offset.
 */
package app.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class StateCollector(
    val onChanged: () -> Unit
) {
    suspend fun collect(scope: PointerInputScope) {
        val onTap = ActionLambda(onChanged, 0)
        @Suppress("UNCHECKED_CAST")
        scope.detectTapGestures(onTap = onTap as (Offset) -> Unit)
    }
}

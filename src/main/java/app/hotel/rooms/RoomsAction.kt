package app.hotel.rooms

import app.assistance3.AssistanceViewModel

/** A callback of the first commit's under this name (nowhere) that [kind] selects: 7, the assistance section's call button. */
class RoomsAction(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (receiver as AssistanceViewModel).destinations()
        }
    }
}

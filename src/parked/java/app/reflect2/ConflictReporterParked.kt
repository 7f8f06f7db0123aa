package app.reflect2

import app.assistance3.AssistanceViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ConflictReporter's other kinds (see it in src/main/java), unchanged: AssistanceViewModel2.clearAfterDelay is nowhere.
private fun ConflictReporter.parkedKind(descriptor: Any) {
        when (kind) {
            else -> (owner as CoroutineScope)
                .launch { (target as AssistanceViewModel2).clearAfterDelay(descriptor as String) }
        }
}

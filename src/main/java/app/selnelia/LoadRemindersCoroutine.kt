/*
 * Suspending function object that ignores its scope argument and only calls observe on the
 * ConsentObserver it was given.
 */
package app.selnelia

import app.notices.ConsentObserver
import kotlinx.coroutines.CoroutineScope

class LoadRemindersCoroutine(
    private val repository: ConsentObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.observe()
    }
}

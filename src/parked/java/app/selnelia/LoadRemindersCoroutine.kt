package app.selnelia

import app.notices.ConsentObserver

class LoadRemindersCoroutine(
    private val repository: ConsentObserver,
) : suspend (app.support.B_2) -> Unit {
    /**
     * Each call runs observe() on the ConsentObserver given at construction.
     */
    override suspend fun invoke(scope: app.support.B_2) {
        repository.observe()
    }
}

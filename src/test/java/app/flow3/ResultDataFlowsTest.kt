package app.flow3

import app.result.Result
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

/** A time-limited fetch (as the flight-status search configuration is read) runs its fetch once and passes on what it answers. */
class ResultDataFlowsTest {
    @Test
    fun aTimeLimitedFetchRunsOnce() {
        var fetches = 0
        val fetch = flow<Result<Any?>> {
            fetches++
            emit(Result.Pending())
            emit(Result.Success("config"))
        }
        val answers = runBlocking { fetch.flowLimit(10.seconds).toList() }
        assertEquals(1, fetches)
        assertEquals("config", (answers.last() as Result.Success).value)
    }
}

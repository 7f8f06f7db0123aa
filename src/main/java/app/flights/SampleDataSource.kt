/*
 * Supplies fixed preview values: a single-value flow of the flag and a single-value flow holding
 * count trip entries, wrapped as a success.
 */
package app.flights

import app.notices.ConsentStateFlows
import app.notices.HomeTripViewData as EntryViewData
import app.result.Result
import app.text3.toSuccess
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SampleDataSource(val flag: Boolean = false, val count: Int = 0) : ConsentStateFlows {
    override fun observeNewsletterState(): Flow<Boolean> {
        return flowOf(this.flag)
    }

    override fun observeTripCountries(): Flow<Result<List<EntryViewData>>> {
        // Entries get ids 0 to count-1 and a span from now to seven days later, computed when this
        // method is called; count 0 gives an empty list, and a negative count throws.
        val samples = List(count) { index ->
            EntryViewData(
                index.toString(),
                "qwerty",
                null,
                null,
                null,
                DateTimeTz.nowLocal().utc,
                DateTime.now(),
                DateTime.now() + 7.days,
                true,
                null,
            )
        }
        val data = toSuccess(samples)
        return flowOf(data)
    }
}

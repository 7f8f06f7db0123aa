/*
 * Hands out job ids from a counter persisted as the next_job_scheduler_id preference. Each call
 * reads the stored value, saves its successor and returns the value read, resetting the counter
 * when that value is out of range. For example, with maximumScheduleId 10, a stored 5 saves 6 and
 * returns 5.
 */
package app.work.runtime

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class NextJobIdCallable(
    private val workDatabaseHolder: WorkDatabaseHolder,
    private val maximumScheduleId: Int,
) : Callable<Int> {

    override fun call(): Int {
        val database: WorkDatabase = workDatabaseHolder.workDatabase
        // A missing preference counts as 0, and toInt keeps only the low 32 bits of a larger
        // stored Long.
        val storedValue =
            database.preferenceDao().getLongValue("next_job_scheduler_id")?.toInt() ?: 0
        // Int.MAX_VALUE wraps to 0 instead of overflowing; the range check below then stores 1,
        // unless maximumScheduleId is itself Int.MAX_VALUE.
        val newId = if (storedValue == Integer.MAX_VALUE) 0 else storedValue + 1
        database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", newId.toLong()))

        // A stored id outside 0..maximumScheduleId restarts the sequence: 0 is handed out, 1 comes next.
        val result = if (storedValue < 0 || storedValue > maximumScheduleId) {
            database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", 1L))
            0
        } else {
            storedValue
        }

        return result
    }
}

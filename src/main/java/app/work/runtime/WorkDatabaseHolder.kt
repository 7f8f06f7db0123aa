/*
 * Carries the WorkDatabase from which NextJobIdCallable reads its preference DAO.
 */
package app.work.runtime

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(
    val workDatabase: WorkDatabase,
)

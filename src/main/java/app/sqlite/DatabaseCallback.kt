/*
 * Base callback for a SQLite database at a given version: subclasses must supply the creation and
 * upgrade steps, while the open and configure hooks do nothing by default and a downgrade throws
 * SQLiteException.
 */
package app.sqlite

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import java.io.File
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

abstract class DatabaseCallback(
    val version: Int,
) {
    open fun onOpen(db: SupportDatabase) {}

    abstract fun onCreate(db: SupportDatabase)

    open fun onDowngrade(db: SupportDatabase, oldVersion: Int, newVersion: Int) {
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onConfigure(db: SupportDatabase) {}

    abstract fun onUpgrade(db: SupportDatabase, oldVersion: Int, newVersion: Int)

    companion object {
        @JvmStatic
        fun deleteDatabase(name: String) {

            // Names equal to :memory: in any letter case are skipped, as are names that are blank
            // once spaces and control characters are trimmed. The untrimmed name is what gets
            // deleted, and any exception from the delete is swallowed.
            if (name.equals(":memory:", ignoreCase = true)) return
            val trimmedName = name.trim { it <= ' ' }
            if (trimmedName.isEmpty()) return
            try {
                SQLiteDatabase.deleteDatabase(File(name))
            } catch (_: Exception) {
            }
        }
    }
}

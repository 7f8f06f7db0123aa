/*
 * Holds the settings for opening a database. They are normally gathered in the mutable Builder,
 * whose build step checks the fields before copying them into a DatabaseConfiguration.
 */
package app.sqlite

import android.content.Context

class DatabaseConfiguration(
    val context: Context,
    val databaseName: String?,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLoss: Boolean = false,
) {

    open class Builder(val context: Context) {
        var databaseName: String? = null
        var callback: DatabaseCallback? = null
        var useNoBackupDirectory: Boolean = false
        var allowDataLoss: Boolean = false

        fun build(): DatabaseConfiguration {
            // Both checks throw IllegalArgumentException. A missing callback always fails, while a
            // null or empty name fails only when useNoBackupDirectory is true, so a null name with
            // the default false passes.
            val callback = requireNotNull(this.callback) {
                "Must set a callback to create the configuration."
            }
            require(
                !useNoBackupDirectory ||
                    !databaseName.isNullOrEmpty(),
            ) {
                "Must set a non-null database name to a configuration that uses the " +
                    "no backup directory."
            }
            return DatabaseConfiguration(
                context, databaseName, callback, useNoBackupDirectory, allowDataLoss,
            )
        }
    }

    companion object
}

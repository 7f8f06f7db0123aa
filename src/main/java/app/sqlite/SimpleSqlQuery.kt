/*
 * Wraps a SQL string and an optional argument array as a query; bindTo hands the array to the
 * companion's bind, which maps each value to the matching typed bind call on the statement.
 */
package app.sqlite

import androidx.sqlite.db.SupportSQLiteProgram as SqlStatement
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery

class SimpleSqlQuery(
    val query: String,
    val bindArgs: Array<Any?>?
) : SqlQuery {
    constructor(query: String) : this(query, null)

    override val sql: String get() = query

    /**
     * A null array counts as zero arguments, which matches the early return in bind.
     */
    override val argCount: Int get() = bindArgs?.size ?: 0

    override fun bindTo(statement: SqlStatement) {
        ArgBinder.bind(statement, bindArgs)
    }

    companion object ArgBinder {
        @JvmStatic
        fun bind(statement: SqlStatement, bindArgs: Array<Any?>?) {
            if (bindArgs == null) return
            // SQL parameters are numbered from 1, so index is raised before each bind. For
            // example, arrayOf("a", 3, true) binds the string "a" at 1, 3L at 2 and 1L at 3.
            var index = 0
            for (arg in bindArgs) {
                index += 1
                when (arg) {
                    // Floats are widened to double, and Int, Short, Byte and Boolean become long.
                    // Any other type throws, and the arguments already bound before it stay bound.
                    null -> statement.bindNull(index)
                    is Long -> statement.bindLong(index, arg)
                    is Double -> statement.bindDouble(index, arg)
                    is String -> statement.bindString(index, arg)
                    is ByteArray -> statement.bindBlob(index, arg)
                    is Float -> statement.bindDouble(index, arg.toDouble())
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index " +
                            "Supported types: Null, ByteArray, Float, Double, Long, Int, " +
                            "Short, Byte, String"
                    )
                }
            }
        }
    }

}

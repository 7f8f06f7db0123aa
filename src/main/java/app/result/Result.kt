/*
 * Models an operation's outcome as success, error or pending, each carrying an optional untyped
 * value, and an error also carries a Throwable. Every subclass extends Result<Nothing>, so any of
 * them can stand in for any Result<T>. Equality and hashing go by field values.
 */
package app.result

sealed class Result<out T> {
    class Success(val value: Any?) : Result<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // A null value counts as 0, so Success(null) hashes to Success's class hash alone.
            val result = (value?.hashCode() ?: 0) * 31
            return Success::class.hashCode() + result
        }

        override fun toString(): String = "Data(value=$value)"
    }

    class Error(val error: Throwable, val value: Any? = null) : Result<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (error != other.error) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // With a null value this is error.hashCode() * 31 * 31, plus the class hash.
            val result = (error.hashCode() * 31 + (value?.hashCode() ?: 0)) * 31
            return Error::class.hashCode() + result
        }

        override fun toString(): String = "Error(error=$error, value=$value)"
    }

    class Pending(val value: Any? = null) : Result<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pending) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            val result = (value?.hashCode() ?: 0) * 31
            return Pending::class.hashCode() + result
        }

        override fun toString(): String = "Pending(value=$value)"
    }

    val isErrorWithoutValue: Boolean
        get() = this is Error && value == null

    /**
     * With ignoreValue true, any Pending qualifies whatever its value holds.
     */
    fun isPendingEmpty(ignoreValue: Boolean): Boolean =
        this is Pending && (ignoreValue || value == null)

    companion object
}

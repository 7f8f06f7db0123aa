package json.tracking

import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Methods not overridden here fall through to wrappedWriter; the overrides return this so that
 * chained calls stay on this wrapper.
 */
class DelegatingJsonWriter(wrappedWriter: JsonWriter) : JsonWriter by wrappedWriter {
    /**
     * Same object as the `by` target, kept so the overrides can reach it by name.
     */
    val delegate = wrappedWriter
    /**
     * Keyed by writer path; only value(Upload) adds entries, and each stored value is the
     * upload written at that path.
     */
    val keys = mutableMapOf<String, Any?>()

    // Records the upload under the current path, then writes a null value in the upload's place.
    override fun value(value: Upload): JsonWriter {
        keys[delegate.path] = value
        delegate.nullValue()
        return this
    }

    override fun value(value: String): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun value(num: Double): JsonWriter {
        delegate.value(num)
        return this
    }

    override fun value(num: Long): JsonWriter {
        delegate.value(num)
        return this
    }

    override fun value(num: Int): JsonWriter {
        delegate.value(num)
        return this
    }

    override fun value(num: Boolean): JsonWriter {
        delegate.value(num)
        return this
    }

    override fun value(value: com.apollographql.apollo.api.json.JsonNumber): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun close() {
        return delegate.close()
    }

    override val path: String
        get() = delegate.path

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    fun getRoot(): JsonWriter {
        // The wrapper itself is the root its callers write to.
        return this
    }

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        return this
    }

    override fun nullValue(): JsonWriter {
        delegate.nullValue()
        return this
    }

    override fun name(str: String): JsonWriter {
        delegate.name(str)
        return this
    }
}

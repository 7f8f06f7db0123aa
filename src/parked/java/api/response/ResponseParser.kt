package api.response

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import r3.f_2
import r3.o_2
import r3.p_2
import r3.y_2
import r3.z_2
import v3.d_2
import v3.h_2
import java.util.UUID

/**
 * Parses a JSON response object with its `data`, `errors` and `extensions` fields.
 */
internal object ResponseParser {

    /**
     * Keys at the top level may come in any order, and unknown keys are skipped. A repeated key
     * replaces the earlier value.
     */
    fun <D : y_2> parse(
        reader: JsonReader,
        operation: z_2<D>,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        deferredFragmentIds: Set<String>?,
    ): f_2<D> {

        var errorsData: List<o_2>? = null
        var extensions: Map<String, Any?>? = null
        var data: D? = null
        // Each f() here is matched by a c() after its loop, and each i() by a g().
        reader.f()
        while (reader.hasNext()) {
            when (reader.Z()) {
                "errors" -> {
                    // An explicit null becomes an empty list. A response with no "errors" key
                    // leaves errorsData null.
                    if (reader.peek() == d_2.NULL) {
                        reader.d0()
                        errorsData = emptyList()
                    } else {
                        val errors = mutableListOf<o_2>()
                        // Assigned before filling, so errorsData holds the same list the loop
                        // below adds to.
                        errorsData = errors
                        reader.i()
                        while (reader.hasNext()) {
                            // The message stays an empty string when it is missing or null.
                            var message = ""
                            var locations: MutableList<o_2.a_2>? = null
                            var path: MutableList<Any?>? = null
                            var errorExtensions: Map<String, Any?>? = null
                            var nonStandardFields: MutableMap<String, Any?>? = null
                            reader.f()
                            while (reader.hasNext()) {
                                when (val errorKey = reader.Z()) {
                                    "message" -> message = reader.nextString() ?: ""
                                    "locations" -> {
                                        if (reader.peek() == d_2.NULL) {
                                            reader.d0()
                                            locations = null
                                        } else {
                                            locations = mutableListOf()
                                            reader.i()
                                            while (reader.hasNext()) {
                                                reader.f()
                                                // The line and column stay -1 when the response
                                                // omits them.
                                                var line = -1
                                                var column = -1
                                                while (reader.hasNext()) {
                                                    when (reader.Z()) {
                                                        "line" -> line = reader.f0()
                                                        "column" -> column = reader.f0()
                                                        else -> reader.w()
                                                    }
                                                }
                                                reader.c()
                                                locations.add(o_2.a_2(line, column))
                                            }
                                            reader.g()
                                        }
                                    }

                                    "path" -> {
                                        if (reader.peek() == d_2.NULL) {
                                            reader.d0()
                                            path = null
                                        } else {
                                            path = mutableListOf()
                                            reader.i()
                                            while (reader.hasNext()) {
                                                // Elements whose token ordinal is 6 or 7 are read
                                                // with f0(). All others are read with m().
                                                when (reader.peek().ordinal) {
                                                    6, 7 -> path.add(reader.f0())
                                                    else -> path.add(reader.nextString()!!)
                                                }
                                            }
                                            reader.g()
                                        }
                                    }

                                    // The as? cast yields null when the value is not a map.
                                    @Suppress("UNCHECKED_CAST")
                                    "extensions" -> errorExtensions = n_2.v(reader) as? Map<String, Any?>
                                    else -> {
                                        // Created lazily, so this stays null when an error has
                                        // only standard keys.
                                        if (nonStandardFields == null) {
                                            nonStandardFields = mutableMapOf()
                                        }
                                        nonStandardFields[errorKey] = n_2.v(reader)
                                    }
                                }
                            }
                            reader.c()
                            errors.add(o_2(message, locations, path, errorExtensions, nonStandardFields))
                        }
                        reader.g()
                    }
                }

                @Suppress("UNCHECKED_CAST")
                "extensions" -> extensions = n_2.v(reader) as? Map<String, Any?>
                "data" -> {
                    // Collects the operation's variables whose value is false
                    val dataBuffer = h_2()
                    dataBuffer.f()
                    // The operation writes its variables into the buffer. check then throws
                    // IllegalStateException unless dataBuffer.b is set.
                    operation.e(dataBuffer, customScalarAdapters)
                    dataBuffer.c()
                    check(dataBuffer.b)
                    @Suppress("UNCHECKED_CAST")
                    val map = dataBuffer.a as Map<String, Any?>
                    val fieldSet = p_2(map)
                    // Only variables whose value is exactly false are kept, and only their names
                    // reach the adapters.
                    val falseFields = mutableMapOf<String, Any?>()
                    for ((key, value) in fieldSet.a) {
                        if (value == false) {
                            falseFields[key] = value
                        }
                    }
                    val adaptersBuilder = j.a_2()
                    adaptersBuilder.a.putAll(customScalarAdapters.c)
                    adaptersBuilder.c = falseFields.keys
                    adaptersBuilder.d = deferredFragmentIds
                    // Only errors read before the "data" key reach the data adapters. If "errors"
                    // comes later, null is passed here.
                    adaptersBuilder.e = errorsData
                    val dataJsonReader = adaptersBuilder.b()
                    @Suppress("UNCHECKED_CAST")
                    data = operation.a().nullable().a(reader, dataJsonReader) as D?
                }

                else -> reader.w()
            }
        }
        reader.c()
        // A fresh random UUID is used when the caller supplies none.
        val responseBuilder = f_2.a_2(operation, requestUuid ?: UUID.randomUUID())
        responseBuilder.d = errorsData
        responseBuilder.c = data
        responseBuilder.e = extensions
        return responseBuilder.a()
    }
}

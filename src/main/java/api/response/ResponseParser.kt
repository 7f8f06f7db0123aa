/*
 * Reads one GraphQL response object from a JsonReader in a single forward pass and builds an
 * ApolloResponse from it. The top-level loop dispatches on each key. Errors are built field by
 * field into Error objects, extensions are read as a generic map, and data is decoded by the
 * operation's own adapter. Keys are handled in the order they arrive, so data can be decoded
 * before or after the errors are seen. Unknown keys are skipped.
 */
package api.response

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.AnyAdapter
import java.util.UUID

/**
 * Parses a JSON response object with its `data`, `errors` and `extensions` fields.
 */
internal object ResponseParser {

    fun <D : Operation.Data> parse(
        reader: JsonReader,
        operation: Operation<D>,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        deferredFragmentIds: Set<DeferredFragmentIdentifier>?,
    ): ApolloResponse<D> {

        // These stay null unless their key appears, and a repeated key overwrites the earlier
        // value.
        var errorsData: List<Error>? = null
        var extensions: Map<String, Any?>? = null
        var data: D? = null
        // Each beginObject() here is matched by an endObject() after its loop, and each beginArray() by an endArray().
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "errors" -> {
                    // An explicit null errors value becomes an empty list, so the built response
                    // cannot tell it apart from an empty array.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull()
                        errorsData = emptyList()
                    } else {
                        val errors = mutableListOf<Error>()
                        errorsData = errors
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // These are the defaults when an error object omits a key: an empty
                            // message (also used when message is null) and null for locations,
                            // path, extensions and extra fields.
                            var message = ""
                            var locations: MutableList<Error.Location>? = null
                            var path: MutableList<Any>? = null
                            var errorExtensions: Map<String, Any?>? = null
                            var nonStandardFields: MutableMap<String, Any?>? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (val errorKey = reader.nextName()) {
                                    "message" -> message = reader.nextString() ?: ""
                                    "locations" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            reader.nextNull()
                                            locations = null
                                        } else {
                                            locations = mutableListOf()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                reader.beginObject()
                                                // -1 marks a missing coordinate; for example,
                                                // {"line": 3} gives Location(3, -1).
                                                var line = -1
                                                var column = -1
                                                while (reader.hasNext()) {
                                                    when (reader.nextName()) {
                                                        "line" -> line = reader.nextInt()
                                                        "column" -> column = reader.nextInt()
                                                        else -> reader.skipValue()
                                                    }
                                                }
                                                reader.endObject()
                                                locations.add(Error.Location(line, column))
                                            }
                                            reader.endArray()
                                        }
                                    }

                                    "path" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            reader.nextNull()
                                            path = null
                                        } else {
                                            path = mutableListOf()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                // Number elements (NUMBER, LONG) are read with
                                                // nextInt(). All others are read with nextString().
                                                when (reader.peek()) {
                                                    // Example: the path ["items", 0, "name"] gives
                                                    // entries String, Int, String.
                                                    JsonReader.Token.NUMBER, JsonReader.Token.LONG -> path.add(reader.nextInt())
                                                    else -> path.add(reader.nextString()!!)
                                                }
                                            }
                                            reader.endArray()
                                        }
                                    }

                                    // The safe cast turns any extensions value that is not a JSON
                                    // object, such as an array, into null rather than failing.
                                    @Suppress("UNCHECKED_CAST")
                                    "extensions" -> errorExtensions = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<String, Any?>
                                    else -> {
                                        // The map is created only on the first unrecognized key,
                                        // so an error with only standard keys keeps null here.
                                        if (nonStandardFields == null) {
                                            nonStandardFields = mutableMapOf()
                                        }
                                        // If an unknown key repeats, its last value wins.
                                        nonStandardFields[errorKey] = AnyAdapter.fromJson(reader, customScalarAdapters)
                                    }
                                }
                            }
                            reader.endObject()
                            // One Error is added per error object, in array order.
                            errors.add(Error(message, locations, path, errorExtensions, nonStandardFields))
                        }
                        reader.endArray()
                    }
                }

                // The same safe cast as for error extensions applies: anything but a JSON object
                // gives null extensions.
                @Suppress("UNCHECKED_CAST")
                "extensions" -> extensions = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<String, Any?>
                "data" -> {
                    // Collects the operation's variables whose value is false
                    val dataBuffer = MapJsonWriter()
                    // The variables are serialized into an in-memory map only to find which of
                    // them are false.
                    dataBuffer.beginObject()
                    // The operation writes its variables into the buffer. check then throws
                    // IllegalStateException unless dataBuffer.root() is set.
                    operation.serializeVariables(dataBuffer, customScalarAdapters, true)
                    dataBuffer.endObject()
                    check(dataBuffer.root() != null)
                    @Suppress("UNCHECKED_CAST")
                    val map = dataBuffer.root() as Map<String, Any?>
                    val fieldSet = Executable.Variables(map)
                    val falseFields = mutableMapOf<String, Any?>()
                    // Example: the variables {showA: false, showB: true, id: "1"} give falseFields
                    // with the single key showA.
                    for ((key, value) in fieldSet.valueMap) {
                        if (value == false) {
                            falseFields[key] = value
                        }
                    }
                    // The caller's adapters are copied into a new set that also carries the false
                    // variable names, the deferred fragment ids and the errors read so far.
                    // errorsData is still null here when the errors key comes after data in the
                    // JSON.
                    val adaptersBuilder = CustomScalarAdapters.Builder()
                    adaptersBuilder.addAll(customScalarAdapters)
                    adaptersBuilder.falseVariables(falseFields.keys)
                    adaptersBuilder.deferredFragmentIdentifiers(deferredFragmentIds)
                    adaptersBuilder.errors(errorsData)
                    val dataAdapters = adaptersBuilder.build()
                    // nullable() lets a JSON null data value decode to null instead of failing,
                    // and the result is then cast to D without a check.
                    @Suppress("UNCHECKED_CAST")
                    data = operation.adapter().nullable().fromJson(reader, dataAdapters) as D?
                }

                else -> reader.skipValue()
            }
        }
        // This closes the opening beginObject; every nested object and array was already closed
        // inside the loop.
        reader.endObject()
        // A supplied requestUuid is kept; otherwise each call generates a fresh random one.
        val responseBuilder = ApolloResponse.Builder(operation, requestUuid ?: UUID.randomUUID())
        responseBuilder.errors(errorsData)
        responseBuilder.data(data)
        responseBuilder.extensions(extensions)
        return responseBuilder.build()
    }
}

/*
 * Fetches one translation file over HTTP, decodes the body as a flat map of string keys to string
 * values, stores a copy through TranslationFileWriter and returns the outcome as a Result.
 */
package app.consent2

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

class TranslationRepository(
    val cachePath: String?,
    val cacheFolder: String?,
    private val internalCacheWrapper: TranslationFileWriter,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    suspend fun fetchTranslation(
        client: HttpClient,
        urlString: String,
        baseFileName: String,
        languageCode: String
    ): Result<Map<String, String>> {
        // Any exception other than cancellation becomes a failed Result, so one bad file does not stop the others in a
        // batch.
        return try {
            val response = client.get(urlString)
            // Any status outside 200 to 299 returns a failure that carries the numeric code, such
            // as 404, without reading the body or writing the cache.
            if (!response.status.isSuccess()) {
                return Result.failure(
                    IllegalStateException("Failed to fetch translations. HTTP status code: ${response.status.value}")
                )
            }

            val bodyJson = response.bodyAsText()
            val json = Json
            // The body must be a JSON object whose values are strings; a nested object or array
            // throws and ends as a failed Result.
            val rawMap = json.decodeFromString<Map<String, String>>(bodyJson)

            // The cache is written only after decoding succeeds, and the writer handles its own
            // errors.
            internalCacheWrapper.saveTranslations(baseFileName, rawMap, languageCode)

            Result.success(rawMap)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println(e)
            Result.failure(e)
        }
    }
}

/*
 * Wraps a translation fetch as a suspend function of a scope. Each call hands the six stored
 * settings to a new TranslationFileFetcher and starts its fetch concurrently in the caller's
 * scope.
 */
package app.consent2

import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ConsentSyncCoroutine(
    val repository: TranslationRepository,
    val basePath: String,
    val contentType: String,
    val languageCode: String,
    val baseFileName: String,
    val client: HttpClient,
) : suspend (CoroutineScope) -> Deferred<Result<Map<String, String>>> {

    override suspend fun invoke(scope: CoroutineScope): Deferred<Result<Map<String, String>>> {
        val coroutine = TranslationFileFetcher(repository, basePath, contentType, languageCode, baseFileName, client)
        // Returns at once without waiting; the caller awaits the Deferred to get the fetch's
        // Result of key-to-text pairs.
        return scope.async { coroutine.fetch() }
    }
}

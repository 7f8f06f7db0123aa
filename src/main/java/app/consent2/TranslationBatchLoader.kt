package app.consent2

import app.i18n.I18n
import io.ktor.client.HttpClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class TranslationBatchLoader(
    private val baseFileNames: List<String>,
    private val repository: TranslationRepository,
    private val basePath: String,
    private val languageCode: String,
    private val client: HttpClient,
    private val resultSink: I18n,
    private val mergedTranslations: LinkedHashMap<String, String>
) {
    suspend fun load() {
        val contentType = "translation"
        // One starter per base file name, all sharing the "translation" content type and the same
        // client.
        val jobStarters = baseFileNames.map { baseFileName ->
            TranslationFileFetcher(
                repository = repository,
                basePath = basePath,
                languageCode = languageCode,
                baseFileName = baseFileName,
                contentType = contentType,
                client = client,
            )
        }

        // Every starter is launched here before any result is read below.
        val results = coroutineScope {
            // Runs each starter in a child of the calling coroutine
            jobStarters.map { starter -> async { starter.fetch() } }.awaitAll()
        }

        results.forEach { result ->
            result.getOrNull()?.let { mergedTranslations.putAll(it) }
        }

        // Failed fetches add nothing. Later files overwrite earlier keys in list order. The sink
        // is only called when at least one entry was merged.
        if (mergedTranslations.isNotEmpty()) {
            resultSink.putTranslations(mergedTranslations)
        }

        // The client is shared by every fetch, so it is closed only after all results are merged.
        client.close()
    }
}

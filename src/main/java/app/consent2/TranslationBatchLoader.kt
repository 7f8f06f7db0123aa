package app.consent2

import app.i18n.I18n
import io.ktor.client.HttpClient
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
            ConsentSyncCoroutine(
                repository = repository,
                basePath = basePath,
                languageCode = languageCode,
                baseFileName = baseFileName,
                contentType = contentType,
                client = client,
            )
        }

        try {
            // Every starter is launched here before any result is read below.
            val deferredResults = jobStarters.map { starter ->
                // Runs the starter in a child scope of the calling coroutine and yields its Deferred
                coroutineScope { starter(this) }
            }

            deferredResults.awaitAll().forEach { result ->
                result.getOrNull()?.let { mergedTranslations.putAll(it) }
            }

            // Failed fetches add nothing. Later files overwrite earlier keys in list order. The sink
            // is only called when at least one entry was merged.
            if (mergedTranslations.isNotEmpty()) {
                resultSink.putTranslations(mergedTranslations)
            }
        } finally {
            // The client is shared by every fetch, so it is closed only once loading has ended.
            client.close()
        }
    }
}

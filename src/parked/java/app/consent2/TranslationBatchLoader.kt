package app.consent2

import com.lansano.otpublishers.headless.Internal.b_2
import com.lansano.otpublishers.headless.UI.extensions.h_2
import app.i18n.I18n
import app.support.H_2
import app.support.z0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TranslationBatchLoader(
    private val baseFileNames: List<String>,
    private val repository: TranslationRepository,
    private val basePath: String,
    private val languageCode: String,
    private val client: za.c_2,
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
                completion = null
            )
        }

        // Every starter is launched here before any result is read below.
        val deferredResults = jobStarters.map { starter ->
            // Runs the starter in a child scope of the calling coroutine and yields its Deferred
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scopeCoroutine = z0_2(continuation.context, continuation)
                h_2.z(scopeCoroutine, scopeCoroutine, starter)
            } as H_2<Result<Map<String, String>>>
        }

        (b_2.m(deferredResults) as List<Result<Map<String, String>>>).forEach { result ->
            result.getOrNull()?.let { mergedTranslations.putAll(it) }
        }

        // Failed fetches add nothing. Later files overwrite earlier keys in list order. The sink
        // is only called when at least one entry was merged.
        if (mergedTranslations.isNotEmpty()) {
            resultSink.applyTranslations(mergedTranslations)
        }

        // The client is shared by every fetch, so it is closed only after all results are merged.
        client.close()
    }
}

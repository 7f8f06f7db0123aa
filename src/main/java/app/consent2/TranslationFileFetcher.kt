/*
 * Builds the path of one translation JSON file from its parts and passes it to the repository,
 * which requests, decodes and caches it.
 */
package app.consent2

class TranslationFileFetcher(
    private val repository: TranslationRepository,
    private val basePath: String,
    private val contentType: String,
    private val languageCode: String,
    private val baseFileName: String,
    private val client: io.ktor.client.HttpClient
) {
    suspend fun fetch(): Result<Map<String, String>> {
        // Trailing slashes are trimmed so the joint is never doubled: basePath "base/",
        // contentType "x", language "de" and file "a" give "base/x/de/a.json".
        val normalizedBasePath = basePath.trimEnd('/')
        val fileName = StringBuilder()
            .append(normalizedBasePath)
            .append("/")
            .append(contentType)
            .append("/")
            .append(languageCode)
            .append("/")
            .append(baseFileName)
            .append(".json")
            .toString()
        return repository.fetchTranslation(client, fileName, baseFileName, languageCode)
    }
}

/*
 * Writes one decoded translation map as JSON under cachePath/translations/cacheFolder on an okio
 * file system, in a file named from the base file name and language code.
 */
package app.consent2

import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

class TranslationFileWriter(
    private val cachePath: String?,
    private val cacheFolder: String?,
    private val fileStore: FileSystem?
) {
    private val jsonEncoder = Json {
        useArrayPolymorphism = true
    }

    fun saveTranslations(baseFileName: String, baseMap: Map<String, String>, languageCode: String) {
        // Nothing is written if the file system, either path part or the base file name is null or
        // empty; the language code is not checked.
        val store = fileStore ?: return
        val path = cachePath ?: return
        val folder = cacheFolder ?: return

        if (path.isEmpty() || folder.isEmpty() || baseFileName.isEmpty()) return

        val prettyJson = jsonEncoder.encodeToString(baseMap)
        // For base name "consent" and language "de" the file is "consent.de.json".
        val fileName = "$baseFileName.$languageCode.json"

        try {
            val translationDir = "$path/translations".toPath()
            if (!store.exists(translationDir)) {
                store.createDirectories(translationDir, true)
            }

            val folderPath = translationDir / folder
            if (!store.exists(folderPath)) {
                store.createDirectories(folderPath, true)
            }

            // use closes the buffered sink even if writing throws, which flushes the written text.
            store.sink(folderPath / fileName).buffer().use { source ->
                source.writeUtf8(prettyJson)
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failed cache write never reaches the caller.
            println(e)
        }
    }
}

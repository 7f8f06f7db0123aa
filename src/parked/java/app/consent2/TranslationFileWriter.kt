package app.consent2

import app.alerts.OtTemplateUtils
import Pc.J0_2
import com.lansano.otpublishers.headless.UI.extensions.a_2
import jd.D_2
import jd.p_2

class TranslationFileWriter(
    private val cachePath: String?,
    private val cacheFolder: String?,
    private val fileStore: p_2?
) {
    private val jsonEncoder = Qc.p_2.a {
        useArrayPolymorphism = true
    }

    /**
     * Returns without writing when the store, cache path or cache folder is null, or when any of
     * path, folder or base name is empty.
     */
    fun saveTranslations(baseFileName: String, baseMap: Map<String, String>, languageCode: String) {
        val store = fileStore ?: return
        val path = cachePath ?: return
        val folder = cacheFolder ?: return

        if (path.isEmpty() || folder.isEmpty() || baseFileName.isEmpty()) return

        val prettyJson = jsonEncoder.b(OtTemplateUtils.wrapSerializer(J0_2.a), baseMap)
        // For example, base name "banner" with language "en" gives "banner.en.json".
        val fileName = "$baseFileName.$languageCode.json"

        // Write failures are printed and swallowed, so callers never see them.
        try {
            // Missing directories are created before the file is opened for writing.
            val translationDir = D_2.a_2.c(D_2.b, "$path/translations")
            if (!store.g(translationDir)) {
                store.d(translationDir, true)
            }

            val folderPath = translationDir.d(folder)
            if (!store.g(folderPath)) {
                store.d(folderPath, true)
            }

            a_2.o(store.l(folderPath.d(fileName))).use { source ->
                source.a0(prettyJson)
            }
        } catch (e: Exception) {
            println(e)
        }
    }
}

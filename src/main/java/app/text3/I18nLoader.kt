/*
 * Loads translation JSON for the device language into an I18n instance. The default locale's
 * language picks an AppLanguage, and English is used when none matches. For each base path in
 * TranslationPaths, a resource named basePath.code.json is read and parsed. All maps that are
 * found are merged, with later paths overwriting earlier keys, before a single putTranslations
 * call.
 */
package app.text3

import app.translation.TranslationPaths
import datetime.format.AppLanguage
import app.i18n.I18n
import java.io.IOException
import java.util.Locale
import serialization.SerializerRegistry

object I18nLoader {

    @JvmStatic
    fun loadTranslations(i18n: I18n) {
        val languageCode = Locale.getDefault().language
        val appLang = AppLanguage.entries.find { it.code == languageCode } ?: AppLanguage.ENGLISH

        // The chain holds only one code, so each file name is basePath.<code>.json.
        val fallbackChain = arrayOf(appLang.code)
        val mergedTranslations = mutableMapOf<String, Any?>()

        TranslationPaths.TRANSLATION_PATHS.forEach { basePath ->
                var json: Map<String, Any?>? = null
                val path = "$basePath.${fallbackChain.joinToString(".")}.json"
                try {
                    I18nLoader::class.java.getResource(path)?.let { url ->
                        val text = String(url.readBytes(), Charsets.UTF_8)
                         json = SerializerRegistry.parseMap(text)
                    }
                } catch (e: IOException) {
                    // an unreadable file counts as missing
                }
            json?.let {
                mergedTranslations.putAll(it)
                // A path whose file was read skips the not-found log line.
                return@forEach
            }

                println("path not found $path")
        }

        i18n.putTranslations(mergedTranslations)
    }

}

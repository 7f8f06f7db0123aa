/*
 * Picks the UI language implementation from a debug flag, installs it with its bundled
 * translations and stores it on the container. When remote translations are enabled, it overlays
 * cached JSON translations for the device language and then starts a background download that
 * shares the same i18n and map. onNewI18n is called last, without waiting for that download.
 */
package app.di2

import app.config.FeatureFlags
import app.alerts.DebugFlagsRepository
import app.trips.timeline.DebugRepository
import app.i18n.AlternateI18n
import app.i18n.DefaultI18n
import app.i18n.I18n
import app.localization.installI18n
import datetime.format.AppLanguage
import app.translations.TranslationDownloader
import app.consent2.TranslationBatchLoader
import app.consent2.TranslationFileWriter
import app.consent2.TranslationRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import org.koin.core.context.GlobalContext
import app.text3.I18nLoader as BundledI18nLoader
import app.translationsetup.TranslationsSetup
import java.util.Locale

class I18nLoader(val app: AppContainer) {

    suspend fun load() {
        // AlertsHandlerImpl's dismissedCentreAlertsFlow is its DebugFlagsRepository's i18nDebugMode; the repository is
        // asked for alone, as building the AlertsHandler here would build its device repository's GraphQL client at start.
        val centreAlertsFlow = (GlobalContext.get().get<DebugRepository>() as DebugFlagsRepository).i18nDebugMode
        // first() suspends until the flag emits once, and the runBlocking in install keeps startup
        // waiting for it.
        val useAlternateI18n = centreAlertsFlow.first()

        val newI18n: I18n
        if (useAlternateI18n) {
            newI18n = AlternateI18n()
            installI18n(newI18n)
        } else {
            newI18n = DefaultI18n()
            installI18n(newI18n)
        }
        // Bundled translations are loaded before the instance is published to app.i18n.
        BundledI18nLoader.loadTranslations(newI18n)
        this.app.i18n = newI18n

        if (FeatureFlags.current().remoteTranslationsEnabled) {
            val setup = TranslationsSetup()
            setup.fileSystem = FileSystem.SYSTEM
            val cacheDir = this.app.context.cacheDir
            setup.cacheDir = cacheDir?.path
            setup.translationsUrl = FeatureFlags.translationsUrl
            setup.version = "4.6.1"

            val i18n = this.app.i18n
            val language = Locale.getDefault().language
            // A device language such as "fr" matches the AppLanguage with that code; an unmatched
            // language falls back to ENGLISH, so codes always holds exactly one entry.
            val appLanguage = AppLanguage.values().firstOrNull { it.code == language }
            val codes = arrayOf((appLanguage ?: AppLanguage.ENGLISH).code)

            val repository = TranslationRepository(setup.cacheDir, setup.version, TranslationFileWriter(setup.cacheDir, setup.version, setup.fileSystem))
            val downloader = TranslationDownloader(setup.translationsUrl, setup.version, repository)

            // Each file name joins the codes seen so far with "."
            val parts = ArrayList<String>()
            // With codes ["fr"] this yields ["fr"]; with ["fr","ca"] it would yield
            // ["fr","fr.ca"].
            val fileNames = ArrayList<String>()
            for (code in codes) {
                parts.add(code)
                fileNames.add(parts.joinToString("."))
            }
            // Later files overwrite earlier keys through putAll, and the same map is later passed
            // to TranslationBatchLoader.
            val translations = LinkedHashMap<String, String>()

            // Cached translations from the cache directory
            val cachedFileNames = fileNames.toList()
            val fileSystem = setup.fileSystem
            if (fileSystem != null) {
                val directory = repository.cachePath
                if (directory != null) {
                    val version = repository.cacheFolder
                    // An empty cache path or folder skips the cache read entirely.
                    if (version != null && directory.length != 0 && version.length != 0) {
                        val translationsDir = (directory + "/translations/" + version).toPath()
                        for (fileName in cachedFileNames) {
                            try {
                                // For "fr" this reads
                                // <cachePath>/translations/<folder>/fr.<folder>.json, and use
                                // closes the source even when reading fails.
                                val content = fileSystem.source(translationsDir / "$fileName.$version.json").buffer()
                                    .use { source ->
                                        source.readUtf8()
                                    }
                                val json = Json
                                translations.putAll(
                                    json.decodeFromString<Map<String, String>>(content)
                                )
                            } catch (exc: Exception) {
                                // A missing or malformed file is printed and skipped, and the
                                // remaining files are still read.
                                println(exc)
                            }
                        }
                        // If nothing was read, the bundled translations stay untouched.
                        if (!translations.isEmpty()) {
                            i18n.setTranslations(translations)
                        }
                    }
                }
            }

            // Remote translations are fetched in the downloader's scope
            val remoteFileNames = fileNames.toList()
            val url = downloader.url
            if (url != null) {
                val version = downloader.version
                if (version != null && url.length != 0 && version.length != 0) {
                    // Each load creates its own OkHttp-backed client for the batch loader.
                    val client = HttpClient(OkHttp)
                    // The batch load is launched and not awaited, so load returns and notifies
                    // onNewI18n before remote translations arrive.
                    downloader.scope.launch {
                        TranslationBatchLoader(remoteFileNames, downloader.repository, url, version, client, i18n, translations).load()
                    }
                }
            }
        }

        // The i18n passed here is the newI18n chosen above.
        this.app.onNewI18n.invoke(this.app.i18n)
    }
}

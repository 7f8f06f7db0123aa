package app.di2

import app.config.FeatureFlags
import app.coroutines.AlertsHandlerImpl
import app.i18n.AlternateI18n
import app.i18n.DefaultI18n
import app.i18n.I18n
import app.localization.installI18n
import datetime.format.AppLanguage
import app.notices.AlertsHandler
import app.translations.TranslationDownloader
import app.consent2.TranslationRepository
import app.translations.TranslationsDownload
import app.translationsetup.TranslationsSetup
import java.util.Locale
import kotlin.reflect.typeOf

class I18nLoader(val app: AppContainer, val loader: AssistanceAdapter2) {

    /**
     * Picks and installs an I18n, applies cached translations and starts the remote download when
     * enabled, then reports the I18n to onNewI18n.
     */
    suspend fun load() {
        val alertsHandler = com.lansano.otpublishers.headless.UI.extensions.h_2.q().a.b.a(
            AlertsHandler::class,
            Definitions(loader, 0),
            null
        ) as AlertsHandler
        val centreAlertsFlow = (alertsHandler as AlertsHandlerImpl).dismissedCentreAlertsFlow
        // True selects AlternateI18n, false DefaultI18n.
        val useAlternateI18n = vc.t_2.j(centreAlertsFlow) as Boolean

        val newI18n: I18n
        if (useAlternateI18n) {
            newI18n = AlternateI18n()
            installI18n(newI18n)
        } else {
            newI18n = DefaultI18n()
            installI18n(newI18n)
        }
        // Set before translations load, so the cache and the download both fill the object later
        // passed to onNewI18n.
        this.app.i18n = newI18n

        if (FeatureFlags.current().remoteTranslationsEnabled) {
            val setup = TranslationsSetup()
            setup.fileSystem = jd.p_2.a
            val cacheDir = this.app.context.cacheDir
            setup.cacheDir = cacheDir?.path
            setup.translationsUrl = FeatureFlags.translationsUrl
            setup.version = "4.6.1"

            val i18n = this.app.i18n
            val language = Locale.getDefault().language
            // An unsupported system language falls back to English, so codes always holds exactly
            // one entry.
            val appLanguage = AppLanguage.values().firstOrNull { it.code == language }
            val codes = arrayOf((appLanguage ?: AppLanguage.ENGLISH).code)

            val repository = TranslationRepository(setup.cacheDir, setup.version, setup.fileSystem)
            val downloader = TranslationDownloader(setup.translationsUrl, setup.version, repository)

            // Each file name joins the codes seen so far with "."
            val parts = ArrayList<String>()
            // For example, codes "fr" and "ca" would give "fr" and "fr.ca".
            val fileNames = ArrayList<String>()
            for (code in codes) {
                parts.add(code)
                fileNames.add(parts.joinToString("."))
            }
            val translations = LinkedHashMap<String, String>()

            // Cached translations from the cache directory
            val cachedFileNames = fileNames.toList()
            val fileSystem = repository.fileSystem
            if (fileSystem != null) {
                val directory = repository.cacheDir
                if (directory != null) {
                    val version = repository.version
                    // A null or empty directory or version skips the cache entirely.
                    if (version != null && directory.length != 0 && version.length != 0) {
                        // For example, a cache path "/c" and version "4.6.1" give
                        // "/c/translations/4.6.1".
                        val translationsDir = jd.D_2.a_2.c(jd.D_2.b, directory + "/translations/" + version)
                        for (fileName in cachedFileNames) {
                            // A missing or unreadable file is printed and skipped, and the
                            // remaining files still load. Later files overwrite keys from earlier
                            // ones.
                            try {
                                val content = com.lansano.otpublishers.headless.UI.extensions.a_2
                                    .p(fileSystem.m(translationsDir.d("translation.$fileName.json")))
                                    .use { source ->
                                        source.b.F0(source.a)
                                        source.b.g0()
                                    }
                                val json = repository.json
                                translations.putAll(
                                    json.a(Kd.h_2.h0(json.b, typeOf<Map<String, String>>()), content) as Map<String, String>
                                )
                            } catch (exc: Exception) {
                                println(exc)
                            }
                        }
                        // With nothing cached, the I18n keeps its current translations.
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
                // A null or empty url or version skips the download.
                if (version != null && url.length != 0 && version.length != 0) {
                    val client = com.lansano.otpublishers.headless.Internal.Network.l_2.e(za.h_2.b, za.g_2.a)
                    com.lansano.otpublishers.headless.UI.DataModels.j.A(
                        downloader.scope,
                        null,
                        null,
                        TranslationsDownload(remoteFileNames, downloader, url, version, client, i18n, translations, null),
                        3
                    )
                }
            }
        }

        // Called whether or not any translations were found.
        this.app.onNewI18n.invoke(this.app.i18n)
    }
}

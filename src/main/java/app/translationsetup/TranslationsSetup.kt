package app.translationsetup

import okio.FileSystem

/** The remote translations' settings that app/di2/I18nLoader fills before it builds the repository and downloader. */
class TranslationsSetup {
    var fileSystem: FileSystem? = null
    var cacheDir: String? = null
    var translationsUrl: String? = null
    var version: String? = null
}

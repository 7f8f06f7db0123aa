package app.translations

import app.consent2.TranslationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Where the remote translations come from ([url], [version]); their download runs in [scope] and is cached by [repository]. */
class TranslationDownloader(val url: String?, val version: String?, val repository: TranslationRepository) {
    val scope = CoroutineScope(Dispatchers.IO)
}

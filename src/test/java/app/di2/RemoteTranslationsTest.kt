package app.di2

import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** With the remote translations on, the start fetches the backend's translations file and its texts show; the next start reads it from the cache. */
@RunWith(RobolectricTestRunner::class)
class RemoteTranslationsTest {
    companion object {
        private val server = GraphQLServer(seed = seedFile {
            it.replaceFirst("{", """{"files":[{"path":"/files/translation/4.6.1/en.json","content":"{\"booking_form_search_title\": \"Find your booking\"}"}],""")
        }).start()

        // The application starts before the test, so its settings are made first.
        @JvmStatic @BeforeClass
        fun remoteOn() {
            System.setProperty("translations.remote", "true")
            System.setProperty("translations.url", server.url.removeSuffix("/graphql") + "/files")
        }
    }

    @After
    fun stop() { stopApp(server); System.clearProperty("translations.remote"); System.clearProperty("translations.url") }

    @Test
    fun theRemoteFilesTextShowsAfterStart() {
        val a = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        waitFor { i18n[StringKey.BOOKING_FORM_SEARCH_TITLE] == "Find your booking" }
        tap(a, i18n[StringKey.HOME_ADD_TRIP])
        waitFor(a) { "Find your booking" in texts(a) }
        // The next start, with the remote file gone, still has its text from the cache that the download wrote.
        System.setProperty("translations.url", server.url.removeSuffix("/graphql") + "/none")
        val next = AppContainer {}
        runBlocking { I18nLoader(next).load() }
        assertEquals("Find your booking", next.i18n[StringKey.BOOKING_FORM_SEARCH_TITLE])
    }
}

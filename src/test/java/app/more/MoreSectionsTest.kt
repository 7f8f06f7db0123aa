package app.more

import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The More tab's rows come as SectionsSuspendLambda branch 1 builds them: its three sections, the server's links in place. */
@RunWith(RobolectricTestRunner::class)
class MoreSectionsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theMoreTabShowsItsSectionsRows() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        val more = (navigation() as TabBarViewModel).menuViewModel as MoreScreenViewModel
        waitFor(activity) { more.featureList.elements.isNotEmpty() && i18n[StringKey.MORE_BOOK_TRIP] in texts(activity) }
        assertEquals(listOf("first_section", "newsletter_section", "second_section"), more.featureList.elements.map { it.identifier })
        // The seed's book-trip link shows the book row first; its More link (Baggage) follows the legal rows, the version is last.
        val rows = listOf(StringKey.MORE_BOOK_TRIP, StringKey.FLIGHT_TRACKER, StringKey.MORE_DELAY_CERTIFICATE,
            StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE, StringKey.MORE_NEWSLETTER, StringKey.MORE_TERMS_AND_CONDITIONS,
            StringKey.MORE_PRIVACY_POLICY, StringKey.MORE_MANAGE_PRIVACY, StringKey.APP_FEEDBACK_BUTTON).map { i18n[it] }
        assertEquals(rows + "Baggage" + i18n.t(StringKey.MORE_VERSION, "version" to more.deviceInfo.version), more.items.map { it.title })
        assertTrue(texts(activity).containsAll(rows.take(3)))
    }
}

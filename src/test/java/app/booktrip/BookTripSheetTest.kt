/*
 * Starts MainActivity without a stub server and taps the home's book-trip button. It checks both
 * the printed tracking line and the BookTripDestination route. It then resets the route and
 * reopens the sheet with one hand-made Flights link through navigateToItinerary. Finally it checks
 * that tapping the link starts a VIEW intent for that link's address. stopKoin after each test
 * clears the global Koin context the activity used.
 */
package app.booktrip

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.BookTripDestination
import app.i18n.I18n
import app.models.types.IconType
import app.models.types.LinkType
import app.notices.LinkItem
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's book-trip button (BookTripAction) logs book_trip_start and opens the book-trip sheet; the sheet lists its links and a tapped link opens its page. */
@RunWith(RobolectricTestRunner::class)
class BookTripSheetTest {
    @After
    fun stop() = stopKoin()

    /**
     * Walks each window root's unmerged semantics tree depth first. It returns the first clickable
     * node whose own or descendants' texts contain text, and first() throws if none matches.
     */
    private fun clickable(a: MainActivity, text: String): SemanticsNode {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config && text in it.texts() }
    }

    @Test
    fun theBookTripSheetListsItsLinksAndALinkOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = navigation()
        val out = java.io.ByteArrayOutputStream()
        val stdout = System.out
        // Output is captured only while the click runs. The assertion below therefore needs the
        // tracking line printed during the click itself.
        System.setOut(java.io.PrintStream(out, true))
        try { clickable(activity, GlobalContext.get().get<I18n>()[StringKey.HOME_BOOK_TRIP]).click() } finally { System.setOut(stdout) }
        assertTrue(out.toString(), "TRACKING EVENT: book_trip_start," in out.toString()) // BookTripAction
        idle(activity)
        assertTrue(nav.navigationRoute is BookTripDestination)
        nav.resetRoute()
        idle(activity)
        // The sheet's links come from the navigation data, so it shows exactly the one LinkItem
        // given here.
        nav.navigateToItinerary(BookTripNavigationData(listOf(LinkItem("Flights", "https://example.org/flights", IconType.FLIGHT, LinkType.BOOK_TRIP))), null)
        idle(activity)
        clickable(activity, "Flights").click()
        idle(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // startsWith accepts anything appended after the link's address.
        assertTrue(opened.dataString, opened.dataString!!.startsWith("https://example.org/flights"))
    }
}

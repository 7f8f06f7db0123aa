package app.booktrip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.BookTripDestination
import app.i18n.I18n
import app.models.types.IconType
import app.models.types.LinkType
import app.navigation.AppNavigationViewModel
import app.notices.LinkItem
import app.strings.StringKey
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
import viewmodel.ViewState
import java.time.Duration

/** The home's book-trip button opens the book-trip sheet; the sheet lists its links and a tapped link opens its page. */
@RunWith(RobolectricTestRunner::class)
class BookTripSheetTest {
    @After
    fun stop() = stopKoin()

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(a: MainActivity) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun clickable(a: MainActivity, text: String): SemanticsNode {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config && text in it.texts() }
    }

    @Test
    fun theBookTripSheetListsItsLinksAndALinkOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        clickable(activity, GlobalContext.get().get<I18n>()[StringKey.HOME_BOOK_TRIP]).config[SemanticsActions.OnClick].action!!()
        idle(activity)
        assertTrue(nav.navigationRoute is BookTripDestination)
        nav.resetRoute()
        idle(activity)
        nav.navigateToItinerary(BookTripNavigationData(listOf(LinkItem("Flights", "https://example.org/flights", IconType.FLIGHT, LinkType.BOOK_TRIP))), null)
        idle(activity)
        clickable(activity, "Flights").config[SemanticsActions.OnClick].action!!()
        idle(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.startsWith("https://example.org/flights"))
    }
}

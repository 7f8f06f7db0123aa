/*
 * Sends the started app to the passport requirements route for a CUN to YUL trip. It checks that
 * the form's main title, its see-requirements text and the departure label are drawn. A private
 * texts() replaces the shared helper: it first advances the looper, then collects the texts of
 * every unmerged semantics tree.
 */
package app.ui.compose2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import app.i18n.I18n
import app.passport.PassportRequirementsTripData
import app.strings.StringKey
import app.testing.*
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import com.soywiz.klock.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The passport route of the main navigation draws the passport and requirements form with the trip's route. */
@RunWith(RobolectricTestRunner::class)
class PassportScreenTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    private fun texts(a: MainActivity): List<String> {
        fun texts(n: SemanticsNode): List<String> = n.ownTexts() + n.children.flatMap(::texts)
        // Ten rounds of 500 ms move the main looper's clock on by 5 s per call, with a fresh
        // measure and layout of each root after every round.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
        return roots(a.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun thePassportRouteDrawsTheForm() {
        val activity = startApp(server)
        val nav = navigation()
        // The same day value fills both date positions of the trip data, and the two other
        // optional values are null.
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("CUN", "YUL", null, day, null, day))
        var shown = texts(activity)
        // Up to 40 more reads, 50 ms of real time apart, until the departure label appears; each
        // read moves the looper on another 5 s, so the clock can advance well past 200 s.
        repeat(40) { if ("CUN, Cancun International - " !in shown) { Thread.sleep(50); shown = texts(activity) } }
        val i18n = GlobalContext.get().get<I18n>()
        assertTrue(shown.toString(), i18n[StringKey.PASSPORT_REQUIREMENTS_MAIN_TITLE] in shown)
        assertTrue(shown.toString(), i18n[StringKey.PASSPORT_REQUIREMENTS_SEE_REQUIREMENTS] in shown)
        assertTrue(shown.toString(), "CUN, Cancun International - " in shown)
    }
}

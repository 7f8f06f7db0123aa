package app.more

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import app.destinations.DebugPanelDestination
import app.destinations.EntertainmentDetails
import app.testing.*
import app.timeline.InflightEntertainmentViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.jaldedor.airtransat.DeviceInfo
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.HotelsAdapter
import platform.Leg
import java.io.File
import java.time.Duration

/** The More tab's rows (MoreScreenViewModel): inflight entertainment opens its details, outside production the version row opens the debug panel,
 * and with a mail app on the device the feedback row opens a message to the app's contact address. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    // The rows show once the config's links have answered: the GraphQL stand-in answers them from its seed.
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle(); HotelsAdapter.version.value = Leg.PROD; stopKoin(); server.stop(); System.clearProperty("api.url")
    }

    /** Scrolls the More list to its end once it holds [text] (a lazy list draws only the rows on screen). */
    private fun scrollDownTo(a: MainActivity, text: String) = waitFor {
        nodes(a).firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 5000f)
        nodes(a).any { text in it.texts() }
    }

    @Test
    fun theEntertainmentRowOpensItsDetailsWhoseButtonOpensTheInflightPortal() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        tap(activity, i18n[StringKey.TAB_MENU])
        // The first commit's rows, then further down the feedback row and the seed's More link (Baggage).
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(listOf(StringKey.FLIGHT_TRACKER, StringKey.MORE_DELAY_CERTIFICATE,
            StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE).map { i18n[it] }) }
        tap(activity, i18n[StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE])
        waitFor { nav.navigationRoute is EntertainmentDetails }
        // The details sheet shows its title, its description and its first item.
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(listOf(i18n[StringKey.ENTERTAINMENT_DETAILS_TITLE].uppercase(),
            i18n[StringKey.ENTERTAINMENT_DETAILS_DESCRIPTION], i18n[StringKey.ENTERTAINMENT_DETAILS_ITEM1])) }
        // Its third item's button hands the inflight portal's address back to the More tab, which opens it in the web view.
        val details = (nav.navigationRoute as EntertainmentDetails).viewModel as InflightEntertainmentViewModel
        details.itemsList.elements[2].button!!.actionBlock()
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("http://blueboxinflight.com/en", opened!!.dataString)
        scrollDownTo(activity, "Baggage")
        assertTrue(nodes(activity).any { i18n[StringKey.APP_FEEDBACK_BUTTON] in it.texts() })
    }

    @Test
    fun theVersionRowOpensTheDebugPanelOutsideProduction() {
        HotelsAdapter.version.value = Leg.DEV
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        // The row drops taps within 10 s of the clock's start (its debounce); the host's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val version = i18n.t(StringKey.MORE_VERSION, "version" to GlobalContext.get().get<DeviceInfo>().version)
        scrollDownTo(activity, version)
        tap(activity, i18n.t(StringKey.MORE_VERSION, "version" to GlobalContext.get().get<DeviceInfo>().version))
        waitFor { navigation().navigationRoute is DebugPanelDestination }
        waitFor { nodes(activity).any { "Force crash" in it.texts() } }
    }

    @Test
    fun theFeedbackRowWithAMailAppOpensAMessageToTheContactAddress() {
        val activity = startApp(server)
        // A mail app is installed: it answers mailto: links.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" } })
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        val feedback = i18n[StringKey.APP_FEEDBACK_BUTTON]
        scrollDownTo(activity, feedback)
        tap(activity, feedback)
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_SENDTO, opened!!.action)
        assertEquals("mailto:", opened!!.dataString)
        assertArrayEquals(arrayOf(i18n[StringKey.CONTACT_US_EMAIL]), opened!!.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(i18n[StringKey.CONTACT_US_SUBJECT], opened!!.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body names the app's version.
        val body = opened!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, "App version: ${GlobalContext.get().get<DeviceInfo>().version}" in body)
    }
}

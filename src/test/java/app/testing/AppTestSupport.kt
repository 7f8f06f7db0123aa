package app.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import app.destinations.PassportAndRequirementResultRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.navigation.AppNavigationViewModel
import app.notices.CountryViewData
import app.notices.ReportStore
import app.passport.PassportRequirementsTripData
import app.passport.PassportRequirementsViewModel
import app.passport.TripViewModel
import app.trip3.TripDetailsViewModel
import app.trip3.TripDetailsViewModel2
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** The Robolectric tests' shared steps: the app started against the GraphQL stand-in, its screen read from semantics. */

/** Points `api.url` at [server] and starts the program's launcher (which starts JaldedorApplication's Koin), with [intent]. */
fun startApp(server: GraphQLServer, intent: Intent? = null): MainActivity {
    System.setProperty("api.url", server.url)
    return (intent?.let { Robolectric.buildActivity(MainActivity::class.java, it) } ?: Robolectric.buildActivity(MainActivity::class.java))
        .setup().get()
}

/** The intent that Android's launcher starts the app with. */
fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)

/** The navigation view model that MainActivity's Koin holds. */
fun navigation() = GlobalContext.get().get<ViewState>() as AppNavigationViewModel

/** The @After step: idles the main looper, stops Koin and [server], clears `api.url`. */
fun stopApp(server: GraphQLServer? = null) {
    shadowOf(Looper.getMainLooper()).idle()
    stopKoin()
    server?.stop()
    System.clearProperty("api.url")
}

/** A seed file for the stand-in: stubs/graphql-server/seed.json as [edit] changes it. */
fun seedFile(edit: (String) -> String): File = File.createTempFile("seed", ".json").apply {
    writeText(edit(File("stubs/graphql-server/seed.json").readText()))
    deleteOnExit()
}

fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

/** All semantics nodes (unmerged) of the Compose roots under [v], laid out first (the host lays nothing out itself). */
fun nodes(v: View): List<SemanticsNode> {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return roots(v).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

fun nodes(a: Activity) = nodes(a.window.decorView)

/** The texts that the activity's screen shows, node by node. */
fun texts(v: View): List<String> = nodes(v).flatMap { it.ownTexts() }

fun texts(a: Activity) = texts(a.window.decorView)

/** The nodes of the dialog that shows last, if it still shows. */
fun dialogNodes(): List<SemanticsNode> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { nodes(it.window!!.decorView) }.orEmpty()

fun SemanticsNode.ownTexts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The node's texts and its children's. */
fun SemanticsNode.texts(): List<String> = ownTexts() + children.flatMap { it.texts() }

fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!()

/** Waits for the first enabled clickable node whose texts hold [text] (are just [text], if [exact]) and clicks it. */
fun tap(a: Activity, text: String, exact: Boolean = false) = waitFor(a) {
    nodes(a).firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config &&
        if (exact) it.texts() == listOf(text) else text in it.texts() }?.also { it.click() } != null
}

/** Clicks the nearest clickable node at or above the first node that shows [text]. */
fun tapAbove(a: Activity, text: String) = generateSequence(nodes(a).first { text in it.ownTexts() }) { it.parent }
    .first { SemanticsActions.OnClick in it.config }.click()

/** Runs the main looper [times] steps of [ms] milliseconds, laying out the screen after each. */
fun idle(a: Activity, times: Int = 10, ms: Long = 500) = repeat(times) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
}

/** Runs the main looper 100 ms a step (laying out [a]'s screen after each, if given) until [done] holds; fails after
 * 150 steps and 15 s at least. Pauses 20 ms between steps, for the stand-in's and the app's other threads. */
fun waitFor(a: Activity? = null, done: () -> Boolean) = await(a, 20, false, done)

/** [waitFor], but [done] is asked first, and the pauses are 50 ms. */
fun idleUntil(a: Activity? = null, done: () -> Boolean) = await(a, 50, true, done)

private fun await(a: Activity?, pause: Long, askFirst: Boolean, done: () -> Boolean) {
    if (askFirst && done()) return
    val end = System.nanoTime() + 15_000_000_000L
    var step = 0
    while (step++ < 150 || System.nanoTime() < end) {
        Thread.sleep(pause)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        a?.let { roots(it.window.decorView).forEach { r -> r.measureAndLayoutForTest() } }
        if (done()) return
    }
    throw AssertionError("timed out")
}

/** FileProvider keeps an authority's roots for the whole JVM; Robolectric gives each test another files folder. */
fun clearFileProviders() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Registers the device as the app does (the trips tab's list asks for the device's trips): the app's preferences, once
 * they hold the device's id. */
fun registerDevice(a: Activity? = null): SharedPreferences {
    (GlobalContext.get().get<ViewState>() as TabBarViewModel).tripListViewModel.tripList
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
    idleUntil(a) { prefs.contains("deviceId") }
    return prefs
}

/** Adds the seed's booking [booking] (its traveller Ana Silva) to the device, the way the trip's details fetch adds it. */
fun fetchTrip(booking: String, departure: Date) =
    runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails(booking, departure, "Ana", "SILVA") }

/** Adds the seed's booking [booking] to the device as the trips tab shows it: the tab's list asks for the device's trips
 * (which registers the device), its first read ends (a refresh joins a fetch still in flight), then the trip is added;
 * its card, once the list shows it. */
fun addTrip(a: Activity, booking: String = "def456", departure: Date = Date(2028, 2, 3)): TripCardViewModel {
    val list = (navigation() as TabBarViewModel).tripListViewModel.tripList
    val prefs = registerDevice(a)
    runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
    fetchTrip(booking, departure)
    idleUntil(a) { list.elements.isNotEmpty() }
    return list.elements.single() as TripCardViewModel
}

/** Opens [card]'s trip from its card: the trip details' view model. */
fun openTrip(card: TripCardViewModel): TripDetailsViewModel {
    card.confirmButton.actionBlock()
    return (navigation().navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
}

/** Selects the trip's outbound tab (its second, once the trip has two tabs or more). */
internal fun selectOutbound(a: Activity, tabs: TripDetailsViewModel2) {
    idleUntil(a) { tabs.tabButtons.size >= 2 }
    tabs.tabButtons[1].secondaryResetBlock()
}

/** Selects the trip's outbound tab: its tiles of type [T], once it shows one. */
internal inline fun <reified T> outboundTiles(a: Activity, tabs: TripDetailsViewModel2): List<T> {
    selectOutbound(a, tabs)
    idleUntil(a) { pageTiles(tabs).any { it is T } }
    return pageTiles(tabs).filterIsInstance<T>()
}

/** The shown tab page's tiles, its top row's among them. */
internal fun pageTiles(tabs: TripDetailsViewModel2) = tabs.shownViewModel?.tiles.orEmpty().flatMap { (it as? app.assistance.TripDetailsTabs)?.tiles ?: listOf(it) }

/** Opens the passport and requirements form for a trip YUL-CUN, picks Canada in its passport search and submits it:
 * the form, once its result shows. */
fun submitRequirements(a: Activity): TripViewModel {
    val day = Conversions(Date(2026, 3, 5))
    navigation().navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
    val form = (navigation().navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
    (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
    ((form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel)
        .createCountryContent(CountryViewData("CA", "Canada")).tapAction()
    form.seeRequirementsButton.actionBlock()
    waitFor(a) { form.navigationRoute is PassportAndRequirementResultRoute && "Visa" in texts(a) }
    return form
}

/*
 * Runs the app against a GraphQL stub whose seed gains a boarding-pass event and a
 * baggage-dimensions event on trip DEF456's outbound tab. The tests check each tile's texts, where
 * its tap navigates, the weight shown on the baggage screen, and the tracking line the tap prints.
 * Every test goes through outboundPage, which starts the app, adds and opens the trip, and waits
 * for a tile of the requested type. tiles() then reads the shown tab's tiles from the current
 * TripDetailsSheet route. A tile's tap lands on the trip details' own navigationRoute, not on the
 * app navigation's.
 */
package app.assistance

import androidx.compose.ui.semantics.SemanticsActions
import app.strings.StringKey
import app.i18n.I18n
import app.destinations.BaggageDimensionsDestination
import app.destinations.BoardingPassesDestination
import app.destinations.TripDetailsSheet
import app.navigation.AppNavigationViewModel
import app.testing.*
import app.timeline.BaggageDimensionsTileViewModel
import app.timeline.ImageComponentViewModel
import app.trip3.TripDetailsViewModel
import com.jaldedor.airtransat.main.MainActivity
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The outbound page of DEF456, given a boarding-pass and a baggage-dimensions event, shows their tiles; the boarding-pass
 * tile's tap opens the boarding passes (route 7), the baggage tile's the baggage dimensions (route 5), both in the trip
 * details' own navigation.
 */
@RunWith(RobolectricTestRunner::class)
class BoardingPassTileTest {
    private val seed = seedFile {
        // This string is the exact tail of TS512's entry in the seed text. Replacing it followed
        // by "]" appends the two events just before the array closes. If the seed text differs by
        // a single character, replace leaves the seed unchanged and neither tile is added.
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00\"}]}}"
        // Both events are OUTBOUND, with priorityPosition 2 and 3, a visibleAt already past and no
        // disabled or enabled time. The boarding-pass event carries an empty boardingPasses list,
        // and the baggage event carries a 23.0 kg limit.
        it.replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"7c1d2e3f-4a5b-4c6d-8e9f-a0b1c2d3e4f5\", \"type\": \"VIEW_BOARDING_PASS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 2, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineBoardingPasses\", \"lastFlightArrivalAt\": 1833021000000, \"boardingPasses\": []}}, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"8d2e3f4a-5b6c-4d7e-9f0a-b1c2d3e4f5a6\", \"type\": \"BAGGAGE_DIMENSIONS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 3, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineBaggageDimension\", \"checkedBagMaxWeight\": 23.0}}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /** The outbound tab page of DEF456, once it shows a tile of type [T]. */
    private inline fun <reified T> outboundPage(): Pair<MainActivity, AppNavigationViewModel> {
        val activity = startApp(server)
        val nav = navigation()
        val tabs = openTrip(addTrip(activity)).tabs
        // The reified type picks which tile must be on screen before the page is returned.
        outboundTiles<T>(activity, tabs)
        return activity to nav
    }

    /**
     * The !! on shownViewModel throws if the sheet shows no tab. The casts throw if the top route
     * is not the trip details sheet.
     */
    private fun AppNavigationViewModel.tiles() =
        ((navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel).tabs.shownViewModel!!.tiles

    @Test
    fun theBoardingPassTileOpensTheBoardingPasses() {
        val (activity, nav) = outboundPage<ImageComponentViewModel>()
        // single() fails unless exactly one image tile is on the page.
        val tile = nav.tiles().filterIsInstance<ImageComponentViewModel>().single()
        // Waits until the action's label is drawn, so the assertion below does not race the
        // composition.
        idleUntil(activity) { tile.primaryAction!!.content.text in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(tile.title!!.text, tile.primaryAction!!.content.text)))
        tile.primaryAction!!.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        // The route is read from the trip details view model, not from nav, because the tile opens
        // it on the sheet's own navigation.
        idleUntil(activity) { details.navigationRoute is BoardingPassesDestination }
        assertTrue(details.navigationRoute.toString(), details.navigationRoute is BoardingPassesDestination)
    }

    @Test
    fun theBaggageTileOpensTheBaggageDimensions() {
        val (activity, nav) = outboundPage<BaggageDimensionsTileViewModel>()
        val button = nav.tiles().filterIsInstance<BaggageDimensionsTileViewModel>().single().button
        // The button's content is expected to be a text-and-image pair, and its text is the label
        // that must appear on screen.
        val label = (button.content as VMDTextImagePairContent).text
        idleUntil(activity) { label in texts(activity) }
        assertTrue(texts(activity).toString(), label in texts(activity))
        button.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        // The route opens on the trip details' own navigation, which draws it over the trip.
        val carryOn = GlobalContext.get().get<I18n>()[StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_TITLE]
        // Waits for both the route and the translated carry-on title. The route alone does not
        // prove the screen has been drawn.
        idleUntil(activity) { details.navigationRoute is BaggageDimensionsDestination && carryOn in texts(activity) }
        assertTrue(details.navigationRoute.toString(), details.navigationRoute is BaggageDimensionsDestination)
        assertTrue(texts(activity).toString(), carryOn in texts(activity))
    }

    /** A weight just under a whole number shows as that number: 22.96 kg rounds to 23, not to "22.10". */
    @Test
    fun theBaggageDimensionsShowTheWeightToOneDecimal() {
        // The booking map is edited in place on the server before startApp runs, so the app
        // fetches a limit of 22.96 instead of the seeded 23.0.
        @Suppress("UNCHECKED_CAST")
        val events = server.booking("9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f")["timelineEvents"] as List<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        (events.single { it["type"] == "BAGGAGE_DIMENSIONS" }["values"] as MutableMap<String, Any?>)["checkedBagMaxWeight"] = 22.96
        val (activity, nav) = outboundPage<BaggageDimensionsTileViewModel>()
        nav.tiles().filterIsInstance<BaggageDimensionsTileViewModel>().single().button.actionBlock()
        // translate fills the weight placeholder with "23". The screen must therefore show 22.96
        // as exactly 23.
        val weight = GlobalContext.get().get<I18n>().translate(StringKey.BAGGAGE_DIMENSIONS_CHECKED_BAGGAGE_DESCRIPTION, "weight" to "23")
        // The checked-baggage section comes last: the screen is scrolled down to it.
        idleUntil(activity) {
            // Each poll scrolls every scrollable node down by 2000 px. Repeated polls keep
            // scrolling until the last section is composed and its text appears.
            nodes(activity).filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 2000f) }
            weight in texts(activity)
        }
        assertTrue(texts(activity).toString(), weight in texts(activity))
    }

    /** The baggage tile's tap is logged by its analytics callback (AssistanceAdapter2 kind 0) as a click on the tile. */
    @Test
    fun theBaggageTileTapIsLogged() {
        val (_, nav) = outboundPage<BaggageDimensionsTileViewModel>()
        val button = nav.tiles().filterIsInstance<BaggageDimensionsTileViewModel>().single().button
        // System.out is swapped only around the tap and restored in finally, so a failing action
        // cannot leave later tests writing into this buffer.
        val out = java.io.ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(java.io.PrintStream(out, true))
        try { button.actionBlock() } finally { System.setOut(stdout) }
        // single() requires exactly one click_tile line. A second tracking call or a missing one
        // fails here.
        val logged = out.toString().lines().single { "TRACKING EVENT: click_tile," in it }
        val label = (button.content as VMDTextImagePairContent).text
        assertTrue(logged, "tile_type=BAGGAGE_DIMENSIONS" in logged && "cta_text=$label" in logged)
    }
}

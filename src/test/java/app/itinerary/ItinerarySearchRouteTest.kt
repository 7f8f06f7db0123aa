package app.itinerary

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CaltaRixFlightDetail
import app.destinations.CaltaRixItinerarySearch
import app.destinations.CaltaRixSearchOptions
import app.flow.TabBarViewModel
import app.home.content.CaltaRixContent
import app.i18n.I18n
import app.strings.StringKey
import app.selnelia.FollowedFlightsViewModelImpl
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewState
import java.time.LocalDate
import java.time.ZoneOffset

/** The home's flight tracker opens the search by route (through the search options): its placeholder rows give way to the airports; two airports find the stand-in's flight (after a failed search, through its try-again), whose tap opens its details. */
@RunWith(RobolectricTestRunner::class)
class ItinerarySearchRouteTest {
    // The seed's flight TS512 (YYZ to PUJ) leaves today, so that the search's chosen day is its day.
    private val seed = seedFile { it.replace("2028-02-03", LocalDate.now(ZoneOffset.UTC).toString()) }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /** Taps the clickable node that shows the text (itself or a child). */
    private fun tap(a: MainActivity, text: String) = nodes(a).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        (listOf(n) + n.children).any { c -> c.ownTexts().any { text in it } } }.click()

    @Test
    fun twoAirportsFindTheirFlightWhichOpensItsDetails() {
        val activity = startApp(server)
        val nav = GlobalContext.get().get<ViewState>() as TabBarViewModel
        val tracker = nav.homeViewModel.contentList.elements.filterIsInstance<CaltaRixContent>().single().caltaRixTile as FollowedFlightsViewModelImpl
        waitFor(activity) { tracker.bottomAddFlightButton != null }
        tracker.bottomAddFlightButton!!.actionBlock()
        waitFor(activity) { nav.navigationRoute is CaltaRixSearchOptions && "Flight tracker search departure" in texts(activity) }
        tap(activity, "Flight tracker search departure")
        waitFor(activity) { nav.navigationRoute is CaltaRixItinerarySearch }
        val search = (nav.navigationRoute as CaltaRixItinerarySearch).viewModel as ItinerarySearchViewModelImpl
        // The placeholder rows (two headers, seven airports) are built, and hidden once the airports have loaded; so is the error.
        waitFor(activity) { search.searchListViewModel.allCitiesList.elements.size == 9 && "Toronto, Canada" in texts(activity) }
        assertTrue(texts(activity).toString(), "YUL – Aéroport international PET" !in texts(activity) && search.searchListViewModel.errorComponent.isHidden)

        search.departureTextField.onValueChange("YYZ")
        waitFor(activity) { "Toronto, Canada" in texts(activity) }
        assertTrue(texts(activity).toString(), "Toronto, Canada" in texts(activity))
        tap(activity, "Toronto, Canada")
        waitFor(activity) { search.arrivalTextField.isEnabled }
        search.arrivalTextField.onValueChange("PUJ")
        waitFor(activity) { "Punta Cana, Dominican Republic" in texts(activity) }
        // The route's search fails first: its error's try-again refreshes the route (ModuleInitTask kind 5) and finds the flight.
        server.failing += "searchFlightStatusFlightsByAirports"
        tap(activity, "Punta Cana, Dominican Republic")
        val tryAgain = GlobalContext.get().get<I18n>()[StringKey.TRY_AGAIN]
        waitFor(activity) { tryAgain in texts(activity) }
        server.failing -= "searchFlightStatusFlightsByAirports"
        tap(activity, tryAgain)
        waitFor(activity) { "TS 512" in texts(activity) }
        assertTrue(texts(activity).toString(), "TS 512" in texts(activity))

        tap(activity, "TS 512")
        waitFor(activity) { search.navigationRoute is CaltaRixFlightDetail }
        assertTrue(search.navigationRoute.toString(), search.navigationRoute is CaltaRixFlightDetail)
    }
}

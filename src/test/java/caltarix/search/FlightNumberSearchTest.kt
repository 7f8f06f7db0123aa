package caltarix.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CaltaRixNumberSearch
import app.destinations.CaltaRixSearchOptions
import app.flow.TabBarViewModel
import app.home.content.CaltaRixContent
import app.i18n.I18n
import app.selnelia.FollowedFlightsViewModelImpl
import app.strings.StringKey
import app.testing.*
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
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

/** The home's flight tracker opens the search by flight number (through the search options), which finds the stand-in's flight;
 * the field's Done key reaches its view model. */
@RunWith(RobolectricTestRunner::class)
class FlightNumberSearchTest {
    // The seed's flight TS512 leaves today, so that the search's first day is its day.
    private val seed = seedFile { it.replace("2028-02-03", LocalDate.now(ZoneOffset.UTC).toString()) }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theTrackerFindsAFlightByItsNumber() {
        val activity = startApp(server)
        val nav = GlobalContext.get().get<ViewState>() as TabBarViewModel
        val tracker = nav.homeViewModel.contentList.elements.filterIsInstance<CaltaRixContent>().single().caltaRixTile as FollowedFlightsViewModelImpl
        // No flight followed yet: the tracker's add-flight button opens the search options.
        waitFor(activity) { tracker.bottomAddFlightButton != null }
        tracker.bottomAddFlightButton!!.actionBlock()
        waitFor(activity) { nav.navigationRoute is CaltaRixSearchOptions && "Flight tracker search flight number" in texts(activity) }
        // The flight-number option, tapped on the sheet.
        nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { "Flight tracker search flight number" in it.ownTexts() } }
            .click()
        waitFor(activity) { nav.navigationRoute is CaltaRixNumberSearch }
        val search = (nav.navigationRoute as CaltaRixNumberSearch).viewModel
        // The field's leading slot (app/ui/button/SearchFieldContent) shows its "TS" helper.
        waitFor(activity) { "TS" in texts(activity) }
        search.flightNumberField.onValueChange("512")
        waitFor(activity) { "TS 512" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "TS 512" in shown && "Toronto To Punta Cana" in shown)
        // The card is the first commit's ContentLayout: its flight name carries the "flightViewName" tag.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "flightViewName" && "Toronto To Punta Cana" in it.ownTexts() })
        // The field's keyboard Done key reaches the view model through the trikot library's TextFieldScopeLambda.
        var returned = false
        (search.flightNumberField as VMDTextFieldViewModelImpl).returnKeyAction = { returned = true }
        nodes(activity).first { SemanticsActions.RequestFocus in it.config && SemanticsActions.OnImeAction in it.config }
            .config[SemanticsActions.RequestFocus].action!!()
        val view = roots(activity.window.decorView).single() as View
        var input: InputConnection? = null
        idleUntil(activity) { input = view.onCreateInputConnection(EditorInfo()); input != null }
        input!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil(activity) { returned }
    }

    /** A search that failed shows its error; its try-again button searches the same number on the same day again. */
    @Test
    fun tryAgainSearchesTheSameDayAgain() {
        server.failing += "searchFlightStatusFlightsByFlightDesignator"
        val activity = startApp(server)
        val nav = GlobalContext.get().get<ViewState>() as TabBarViewModel
        val tracker = nav.homeViewModel.contentList.elements.filterIsInstance<CaltaRixContent>().single().caltaRixTile as FollowedFlightsViewModelImpl
        waitFor(activity) { tracker.bottomAddFlightButton != null }
        tracker.bottomAddFlightButton!!.actionBlock()
        waitFor(activity) { nav.navigationRoute is CaltaRixSearchOptions && "Flight tracker search flight number" in texts(activity) }
        nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { "Flight tracker search flight number" in it.ownTexts() } }
            .click()
        waitFor(activity) { nav.navigationRoute is CaltaRixNumberSearch }
        val search = (nav.navigationRoute as CaltaRixNumberSearch).viewModel
        search.flightNumberField.onValueChange("512")
        val tryAgain = GlobalContext.get().get<I18n>()[StringKey.TRY_AGAIN]
        waitFor(activity) { tryAgain in texts(activity) }
        server.failing.clear()
        tap(activity, tryAgain)
        waitFor(activity) { "TS 512" in texts(activity) }
        assertTrue(texts(activity).toString(), "Toronto To Punta Cana" in texts(activity))
    }
}

/*
 * Exercises the passport form's route section on a running app. Each test navigates to the form
 * for a YUL to CUN trip, expands the where section by tapping its header, and ticks the connection
 * box. From there, one test unticks the box again, one hands an airport back from the search
 * route, and one types an accented search term. TripViewModel and its RouteSectionViewModel are
 * read straight from the navigation route, so the checks mix drawn texts with view-model state.
 */
package app.passport

import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.notices.AirportViewData
import app.testing.*
import app.ui.Conversions
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A tap on the passport form's connection box (ActionHandler kind 10) ticks it and adds the connection field; a second one takes it away. */
@RunWith(RobolectricTestRunner::class)
class PassportConnectionTapTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun tappingTheConnectionBoxAddsTheConnectionField() {
        val activity = startApp(server)
        // The same converted date fills two of the trip data's date slots.
        val day = Conversions(Date(2028, 2, 1))
        navigation().navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (navigation().navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        // The header tap expands the section, so the box's label is drawn and can be tapped by its
        // text.
        tap(activity, form.whereSection.header)
        tap(activity, route.connectionCheckBox.label.text)
        // Both the ticked box and the new field's drawn label are needed. While there is no field,
        // the label text is null and matches no drawn text.
        waitFor(activity) { route.connectionCheckBox.isOn && route.connectionContent?.label?.text in texts(activity) }
        tap(activity, route.connectionCheckBox.label.text)
        // A second tap unticks the box, and the field is removed, with connectionContent back to
        // null.
        waitFor(activity) { !route.connectionCheckBox.isOn && route.connectionContent == null }
    }

    /** A connection picked in the search shows on the connection field (ConnectionSectionCollector, ActionBinding). */
    @Test
    fun aPickedConnectionShowsOnItsField() {
        val activity = startApp(server)
        val day = Conversions(Date(2028, 2, 1))
        navigation().navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (navigation().navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        tap(activity, form.whereSection.header)
        tap(activity, route.connectionCheckBox.label.text)
        waitFor(activity) { route.connectionContent != null }
        // The field's button opens the airport search as a route on the form, where the picked
        // airport is handed back to the form.
        route.connectionContent!!.button.actionBlock()
        ((form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel)
            .onAirportSelected(AirportViewData("PUJ", "Punta Cana International", "Punta Cana"))
        // The field joins the code and the name with a comma and a space, so PUJ and Punta Cana
        // International read PUJ, Punta Cana International.
        waitFor(activity) { "PUJ, Punta Cana International" in texts(activity) }
    }

    /** The place search matches names whatever accents the term carries: "Cancún" finds Cancun's airport (SearchResultsCombiner). */
    @Test
    fun anAccentedTermFindsItsAirport() {
        val activity = startApp(server)
        val day = Conversions(Date(2028, 2, 1))
        navigation().navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (navigation().navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        tap(activity, form.whereSection.header)
        tap(activity, route.connectionCheckBox.label.text)
        waitFor(activity) { route.connectionContent != null }
        route.connectionContent!!.button.actionBlock()
        val search = (form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel
        // The term is set on the field's text directly. The result is matched by the element
        // identifier AirportContent-CUN, not by drawn text.
        search.searchField.text = "Cancún"
        waitFor(activity) { search.list.elements.any { it.identifier == "AirportContent-CUN" } }
    }
}

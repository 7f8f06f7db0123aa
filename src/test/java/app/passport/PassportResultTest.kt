package app.passport

import app.destinations.PassportAndRequirementResultRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.notices.CountryViewData
import app.testing.*
import app.ui.Conversions
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The passport form, given a Canadian passport and a trip to CUN, opens the result, which shows the server's rules for Mexico. */
@RunWith(RobolectricTestRunner::class)
class PassportResultTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theSubmittedFormShowsTheRequirements() {
        val activity = startApp(server)
        val nav = navigation()
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        // The passport: the form's search picks Canada.
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        val search = (form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel
        search.createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && "Visa" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Most travellers from Canada can enter Mexico." in shown && "Visa" in shown)
    }
}

package app.passport

import app.factory2.ViewModelFactory
import app.flight3.TripRequirementsQuery
import app.models.types.FlightLegType
import app.models.types.TripRequirementFlightInput
import app.notices.ConsentTransformer
import app.notices.CountryViewData
import app.notices.PassportAndRequirementInputData
import app.notices.TripRequirementFlightViewData
import app.ui.Conversions
import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The passport form from the app's factory shows the trip's route with the airports the server's requirement
 * locations name, adds a connection field when asked and scrolls to an opened section; the form's use case looks the requirements
 * up on the server (for a Canadian passport flying to CUN, the seed's rules for Mexico).
 */
@RunWith(RobolectricTestRunner::class)
class PassportFormTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    @Test
    fun showsTheRouteAndReactsToConnectionAndSectionTaps() {
        System.setProperty("api.url", server.url)
        val day = Conversions(Date(2026, 3, 5))
        val form = GlobalContext.get().get<ViewModelFactory>().createDocumentViewModel(
            PassportRequirementsTripData("CUN", "YUL", null, day, null, day), {}, CoroutineScope(Dispatchers.Unconfined)) as TripViewModel
        // Before the locations answer, the route shows the bare code; then the seed's airport name for CUN (YUL is not listed).
        val named = CollapsableSectionViewModel.ValueType.Value("CUN, Cancun International - ")
        repeat(100) { if (form.whereSection.valueType != named) Thread.sleep(50) }
        assertEquals(named, form.whereSection.valueType)

        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        route.connectionCheckBox.onValueChange(true)
        assertNotNull(route.connectionContent)
        form.whenSection.toggle()
        assertEquals("when", form.scrollToSectionIdentifier)

        // The app's requirements lookup: a Canadian passport flying to CUN gets the server's rules for Mexico.
        val input = PassportAndRequirementInputData(CountryViewData("CA", "Canada"), day.value, listOf(TripRequirementFlightViewData(
            TripRequirementFlightInput(Optional.present("CUN"), type = FlightLegType.DESTINATION), "CUN")), null, null)
        val answer = runBlocking { GlobalContext.get().get<ConsentTransformer>().submit(input) } as TripRequirementsQuery.Data.TripRequirements
        assertEquals("Most travellers from Canada can enter Mexico.", answer.result!!.departure.headline)
    }
}

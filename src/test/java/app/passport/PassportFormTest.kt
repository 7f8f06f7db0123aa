package app.passport

import app.factory2.ViewModelFactory
import app.flight3.TripRequirementsQuery
import app.models.types.FlightLegType
import app.models.types.TripRequirementFlightInput
import app.notices.ConsentTransformer
import app.notices.CountryViewData
import app.notices.PassportAndRequirementInputData
import app.notices.TripRequirementFlightViewData
import app.testing.*
import app.ui.Conversions
import app.viewmodels.DateViewModel
import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The passport form from the app's factory shows the trip's route with the airports the server's requirement
 * locations name, adds a connection field when asked and scrolls to an opened section; the form's use case looks the requirements
 * up on the server (for a Canadian passport flying to CUN, the seed's rules for Mexico).
 */
@RunWith(RobolectricTestRunner::class)
class PassportFormTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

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
        // The section's id is the scroll target for a moment, then cleared so the same section can scroll again.
        val targets = mutableListOf<String?>()
        CoroutineScope(Dispatchers.Unconfined).launch { form.flowForProperty(form::scrollToSectionIdentifier).collect { targets += it } }
        form.whenSection.toggle()
        assertTrue(targets.toString(), "when" in targets)

        // The app's requirements lookup: a Canadian passport flying to CUN gets the server's rules for Mexico.
        val input = PassportAndRequirementInputData(CountryViewData("CA", "Canada"), day.value, listOf(TripRequirementFlightViewData(
            TripRequirementFlightInput(Optional.present("CUN"), type = FlightLegType.DESTINATION), "CUN")), null, null)
        // The device registers on the main looper while the lookup waits for its id.
        val lookup = CompletableFuture.supplyAsync { runBlocking { GlobalContext.get().get<ConsentTransformer>().submit(input) } }
        repeat(100) { if (!lookup.isDone) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        val answer = lookup.get(1, TimeUnit.SECONDS) as TripRequirementsQuery.Data.TripRequirements
        assertEquals("Most travellers from Canada can enter Mexico.", answer.result!!.departure.headline)
    }

    /** The return date follows the trip type: once one-way, a departure after the old return date is no error; the
     * return date picked in the field a round trip brings back is the form's. */
    @Test
    fun theReturnDateFollowsTheTripType() {
        System.setProperty("api.url", server.url)
        val form = GlobalContext.get().get<ViewModelFactory>().createDocumentViewModel(
            PassportRequirementsTripData("YUL", "CUN", null, Conversions(Date(2028, 2, 1)), Conversions(Date(2028, 2, 8)), Conversions(Date(2028, 1, 5))),
            {}, CoroutineScope(Dispatchers.Unconfined)) as TripViewModel
        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        val dates = form.whenSection.content as TripViewModel.DateSectionViewModel
        route.oneWayButton.actionBlock()
        (dates.departureDatePickerField as DateViewModel).updateDate(2028, 2, 10)
        waitFor { form.dateState.value.departureDate == Date(2028, 2, 10) }
        assertNull(dates.invalidArrivalDateError)
        route.roundTripButton.actionBlock()
        waitFor { (dates.arrivalDatePickerField as Any?) != null }
        (dates.arrivalDatePickerField as DateViewModel).updateDate(2028, 2, 17)
        waitFor { form.dateState.value.arrivalDate == Date(2028, 2, 17) }
    }
}

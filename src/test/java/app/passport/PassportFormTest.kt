package app.passport

import app.factory2.ViewModelFactory
import app.ui.Conversions
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * locations name, adds a connection field when asked and scrolls to an opened section.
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
    }
}

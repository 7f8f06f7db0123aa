package app.passport

import app.factory2.ViewModelFactory
import app.notices.AirportViewData
import app.notices.ConsentTransformer
import app.notices.PassportAndRequirementInputData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.notices.RequirementsRequest
import app.ui.Conversions
import com.soywiz.klock.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The passport form from the app's factory shows the trip's route, adds a connection field when asked and scrolls to an opened section. */
@RunWith(RobolectricTestRunner::class)
class PassportFormTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheRouteAndReactsToConnectionAndSectionTaps() {
        val places = PassportAndRequirementLocationPairViewData(
            listOf(AirportViewData("YUL", "Trudeau", "Montreal"), AirportViewData("CDG", "Charles de Gaulle", "Paris")), emptyList())
        // No ConsentTransformer is in the app's modules yet: this one answers the airport list.
        GlobalContext.get().loadModules(listOf(module { single<ConsentTransformer> { object : ConsentTransformer {
            override fun emitEvent(request: RequirementsRequest?): Flow<*> = emptyFlow<Any>()
            override suspend fun submit(input: PassportAndRequirementInputData?): Any? = Unit
            override fun mergePending(input: PassportAndRequirementInputData?): Flow<*> = emptyFlow<Any>()
            override fun get(passportContext: PassportContext?) = flowOf(places)
        } } }))
        val day = Conversions(Date(2026, 3, 5))
        val form = GlobalContext.get().get<ViewModelFactory>().createDocumentViewModel(
            PassportRequirementsTripData("YUL", "CDG", null, day, null, day), {}, CoroutineScope(Dispatchers.Unconfined)) as TripViewModel
        assertEquals(CollapsableSectionViewModel.ValueType.Value("YUL, Trudeau - CDG, Charles de Gaulle"), form.whereSection.valueType)

        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        route.connectionCheckBox.onValueChange(true)
        assertNotNull(route.connectionContent)
        form.whenSection.toggle()
        assertEquals("when", form.scrollToSectionIdentifier)
    }
}

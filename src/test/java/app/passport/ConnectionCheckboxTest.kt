package app.passport

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.destinations.PassportAndRequirementRoute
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

/** The passport form's connection check box (the trikot VMDCheckbox): a tap turns its toggle view model on, and the
 * form then shows the connection field. */
@RunWith(RobolectricTestRunner::class)
class ConnectionCheckboxTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun tappingTheConnectionBoxShowsTheConnectionField() {
        val activity = startApp(server)
        val day = Conversions(Date(2028, 2, 1))
        navigation().navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (navigation().navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        val route = form.whereSection.content as TripViewModel.RouteSectionViewModel
        val label = route.connectionCheckBox.label.text
        form.whereSection.toggle()
        val box = { nodes(activity).first { SemanticsProperties.ToggleableState in it.config && label in it.texts() } }
        waitFor(activity) { label in texts(activity) && box().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        box().click()
        waitFor(activity) { box().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertTrue(route.connectionCheckBox.isOn)
        waitFor(activity) { route.connectionContent?.label?.text?.let { it in texts(activity) } == true }
    }
}

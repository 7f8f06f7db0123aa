/*
 * Builds the main activity, then puts the debug panel straight onto the shared navigation without
 * tapping through the More tab. It waits for the panel's row labels and finds its switch by the
 * ToggleableState semantics property, not by text. After the click it checks the flag twice: the
 * value held by the Koin-provided flags repository, and the value stored in the activity's "prefs"
 * shared preferences.
 */
package app.debug

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.alerts.DebugFlagsRepository
import app.destinations.DebugPanelDestination
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug panel, opened as the More tab's debug entry opens it, shows its rows; its reminders switch turns the debug mode on and stores it. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelTest {
    @After
    fun stop() = stopApp()

    @Test
    fun thePanelShowsAndItsRemindersSwitchTurnsTheModeOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = navigation()
        // The panel's view model gets a fresh scope from the navigation; its dismiss callback,
        // like the destination's, calls resetRoute(true).
        val panel = nav.viewModelFactory.createConsentContext(nav.cancelAndCreateCoroutineScope()) { nav.resetRoute(true) }
        nav.updateRoute(DebugPanelDestination(panel) { nav.resetRoute(true) })
        waitFor { texts(activity).containsAll(listOf("Device Id:", "Reminders debug mode:", "Force crash")) }
        // A lambda, not a value: each call searches the current node tree again, so reads after
        // recomposition see the newest node.
        val switch = { nodes(activity).first { SemanticsProperties.ToggleableState in it.config } }
        // Waiting for Off first shows the switch started unset, so the On that follows can only
        // come from the click.
        waitFor { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        switch().click()
        waitFor { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertTrue(GlobalContext.get().get<DebugFlagsRepository>().remindersDebugMode.value)
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("reminders_debug_mode_enabled", false))
    }
}

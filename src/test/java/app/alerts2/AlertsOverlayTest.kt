/*
 * Checks the alerts overlay through the accessibility custom actions that each alert row exposes.
 * The temporary seed holds one alert, so one close action appears, and running it empties both the
 * actions and the alerts view model's list. The second test runs the read-more action and waits
 * for the alert sheet route and the alert's content text. Both tests reach the alerts view model
 * through Koin's ConsentFlowStore binding.
 */
package app.alerts2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.alert.viewmodel.AlertItemViewModel
import app.destinations.AlertSheet
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** An alert that the server publishes shows over the main screen; closing it dismisses it; its read-more opens its details. */
@RunWith(RobolectricTestRunner::class)
class AlertsOverlayTest {
    /**
     * A temporary seed holding a single alert, from which the tests take their expected title and
     * content.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"alerts":[{"title":"Runway works tonight","content":"Expect delays","level":"HIGH","isPublishStartAtDisplayed":false,"publishStartAt":"2020-01-01T00:00:00Z"}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    // An alert's row offers its actions (read more, expand, close) to accessibility.
    private fun closeActions(activity: MainActivity) = actions(activity, StringKey.ALERT_ACCESSIBILITY_CLOSE)

    /**
     * Matches labels against the localized string, so actions are found whatever the app's
     * language.
     */
    private fun actions(activity: MainActivity, label: StringKey) = nodes(activity).flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }
        .filter { it.label == GlobalContext.get().get<I18n>()[label] }

    @Test
    fun aPublishedAlertShowsAndClosingItDismissesIt() {
        System.setProperty("api.url", server.url)
        val intent = launcherIntent()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Exactly one close action means the single alert's row is on screen.
        waitFor(activity) { closeActions(activity).size == 1 }
        val alerts = GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel
        assertEquals(listOf("Runway works tonight"), alerts.alertList.elements.map { (it as AlertItemViewModel).descriptionText.text })
        closeActions(activity).single().action()
        waitFor(activity) { closeActions(activity).isEmpty() && alerts.alertList.elements.isEmpty() }
    }

    @Test
    fun anAlertsReadMoreOpensItsDetails() {
        val activity = startApp(server)
        waitFor(activity) { actions(activity, StringKey.ALERT_READ_MORE).size == 1 }
        // The content is absent before read-more, so finding it later shows that the details
        // opened.
        assertFalse(texts(activity).contains("Expect delays"))
        actions(activity, StringKey.ALERT_READ_MORE).single().action()
        // The alert's details open over the main screen: its text, which the card does not show.
        val nav = (GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel).nestedViewModel as app.navigation.AppNavigationViewModel
        waitFor(activity) { nav.navigationRoute is AlertSheet && texts(activity).contains("Expect delays") }
    }
}

/*
 * Presets the stored app-open count before the activity starts, to reach the launch-count prompts.
 * A count of 1 leads to the exclusive-offers sheet and a count of 2 to the rate-my-app prompt. The
 * first test also checks the time recorded for the offers sheet and follows its button to the
 * newsletter form. The second test checks the flag recorded for the prompt and that no route is
 * left open.
 */
package app.alerts2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.destinations.NewsletterForm
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import app.trips.timeline.ApplicationRepositoryImpl
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The second launch opens the exclusive offers over the app, whose registration button opens the newsletter form (route 18);
 *  the third opens the rate-my-app prompt. */
@RunWith(RobolectricTestRunner::class)
class ApplicationPromptsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theSecondLaunchOffersRegistration() {
        System.setProperty("api.url", server.url)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // commit rather than apply, so the count is written synchronously before the activity
        // starts and reads it.
        prefs.edit().putInt(ApplicationRepositoryImpl.OPENED_APP_COUNT_KEY, 1).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val i18n = GlobalContext.get().get<I18n>()
        val title = i18n[StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_TITLE]
        val register = i18n[StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_ACTION_BUTTON]
        waitFor(activity) { nodes(activity).any { title in it.ownTexts() } }
        // A positive stored time shows the sheet's display was recorded. The default 0 means it
        // was not.
        assertTrue(prefs.getLong(ApplicationRepositoryImpl.LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, 0L) > 0L)

        // Picks the clickable node whose child shows the button's label. single fails unless
        // exactly one such node exists.
        nodes(activity).single { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { register in it.ownTexts() } }
            .click()
        val alerts = GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel
        // Canada among the texts is taken as the form having rendered its content.
        waitFor(activity) { alerts.navigationRoute is NewsletterForm && nodes(activity).any { "Canada" in it.ownTexts() } }
        assertTrue(nodes(activity).none { title in it.ownTexts() })
    }

    @Test
    fun theThirdLaunchShowsTheRateMyAppPrompt() {
        System.setProperty("api.url", server.url)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt(ApplicationRepositoryImpl.OPENED_APP_COUNT_KEY, 2).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first commit's handler runs the prompt's close action, then finishes the activity.
        waitFor(activity) { activity.isFinishing }
        assertTrue(prefs.getBoolean(ApplicationRepositoryImpl.RATE_MY_APP_SHOWN_KEY, false))
        // No route is left open once the prompt has closed.
        assertTrue((GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel).navigationRoute == null)
    }
}

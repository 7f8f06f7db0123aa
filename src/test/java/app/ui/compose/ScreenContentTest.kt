package app.ui.compose

import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity's content is ScreenContent's else branch: the main screen, drawn again when the activity is recreated
 * from its saved state (no first launch). */
@RunWith(RobolectricTestRunner::class)
class ScreenContentTest {
    private val server = GraphQLServer().start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aRecreatedActivityDrawsTheMainScreenWithItsTabs() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().recreate().get()
        val tabs = listOf(StringKey.TAB_HOME, StringKey.TAB_TRIP, StringKey.TAB_ASSISTANCE, StringKey.TAB_MENU).map { GlobalContext.get().get<I18n>()[it] }
        waitFor(activity) { texts(activity).containsAll(tabs) }
    }
}

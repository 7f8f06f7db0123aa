/*
 * Opens the assistance tab, finds the more-info button by its position in the semantics tree, and
 * runs its click. It then checks that a VIEW intent for the translated more-info address is
 * started and that the app's navigation route returns to null.
 */
package app.assistance3

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The assistance tab's more-info button (the icon over its description) hands the assistance information page to the
 * browser through the Webview route, which then resets. */
@RunWith(RobolectricTestRunner::class)
class AssistanceMoreInfoTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theMoreInfoButtonOpensTheAssistanceInformationPage() {
        val activity = startApp(server)
        val nav = navigation()
        val i18n = GlobalContext.get().get<I18n>()
        waitFor {
            // Clicks the first clickable node whose own texts are exactly the tab label. The poll
            // ends as soon as one is found and clicked, so the tab is clicked once the tab bar is
            // composed.
            nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf(i18n[StringKey.TAB_ASSISTANCE]) }
                ?.also { it.click() } != null
        }
        // The button is drawn just before the description (no trip under way: the general assistance description).
        waitFor {
            val description = nodes(activity).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(i18n[StringKey.ASSISTANCE_DESCRIPTION]) }
            val siblings = description?.parent?.children.orEmpty()
            // The button is the sibling just before the description. If the description is
            // missing, siblings is empty. If the description sits at index 0, the index becomes
            // -1. In both cases getOrNull yields null and the poll retries.
            siblings.getOrNull(siblings.indexOfFirst { it.id == description?.id } - 1)?.config?.getOrNull(SemanticsActions.OnClick)
                ?.also { it.action!!() } != null
        }
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(i18n[StringKey.ASSISTANCE_MORE_INFO_URL], opened!!.dataString)
        // After handing the page to the browser, the Webview route is expected to clear itself.
        waitFor { nav.navigationRoute == null }
        assertNull(nav.navigationRoute)
    }
}

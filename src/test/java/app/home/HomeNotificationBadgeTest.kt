package app.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Home's notification button (the first commit's HomeViewModel2, drawn by its top bar's ImageButtonColumn) shows a badge while the seed's campaign is new; opening the centre clears it. */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationBadgeTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aNewNotificationBadgesTheButtonUntilTheCentreIsOpened() {
        val activity = startApp(server)
        val button = (navigation() as TabBarViewModel).homeViewModel.notificationButton
        waitFor(activity) { button.content.hasBadge }
        // The home's top bar (the first commit's ImageButtonColumn) draws the button; tapping it opens the centre.
        val title = GlobalContext.get().get<I18n>()[StringKey.NOTIFICATION_CENTER_TITLE]
        waitFor(activity) { nodes(activity).any { title in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // Its art is a placeholder: the title shows beside the image too.
        assertTrue(texts(activity).toString(), title in texts(activity))
        generateSequence(nodes(activity).first { title in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.click()
        waitFor(activity) { "Winter sun" in texts(activity) && !button.content.hasBadge }
        assertFalse(button.content.hasBadge)
        assertTrue(texts(activity).toString(), "Winter sun" in texts(activity))
    }
}

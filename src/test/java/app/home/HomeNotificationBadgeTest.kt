package app.home

import app.flow.TabBarViewModel
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Home's notification button (the first commit's HomeViewModel2) shows a badge while the seed's campaign is new; opening the centre clears it. */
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
        button.actionBlock()
        waitFor(activity) { "Winter sun" in texts(activity) && !button.content.hasBadge }
        assertFalse(button.content.hasBadge)
        assertTrue(texts(activity).toString(), "Winter sun" in texts(activity))
    }
}

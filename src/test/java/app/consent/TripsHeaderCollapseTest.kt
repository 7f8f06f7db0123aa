package app.consent

import androidx.compose.ui.semantics.SemanticsActions
import app.flow.TabBarViewModel
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.PageSection
import java.io.File

/** Once the trips list is scrolled past its first item, its header stays collapsed: the title is moved up out of sight. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h200dp")
class TripsHeaderCollapseTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theHeaderStaysCollapsedPastTheListsFirstItem() {
        val activity = startApp(server)
        addTrip(activity)
        val nav = navigation() as TabBarViewModel
        nav.selectTab(PageSection.TRIP)
        val title = nav.tripListViewModel.title.text
        idleUntil(activity) { title in texts(activity) }
        // The list's second item (the trip's card) scrolled to the top: its scroll offset starts again from 0.
        nodes(activity).filter { SemanticsActions.ScrollToIndex in it.config }.forEach { it.config[SemanticsActions.ScrollToIndex].action!!(1) }
        val top = { nodes(activity).filter { title in it.ownTexts() }.minOf { it.boundsInRoot.top } }
        idleUntil(activity) { top() < 0f }
    }
}

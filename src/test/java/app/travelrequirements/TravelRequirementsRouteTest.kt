/*
 * Adds one notice to the seed's empty travel-notices list and submits the requirements form. From
 * the result screen's requirement groups, the test runs the notices row's action, then waits for
 * the sheet route and the notice's title before checking the title and body.
 */
package app.travelrequirements

import app.destinations.PassportAndRequirementResultRoute
import app.destinations.TravelRequirementsSheet
import app.passport.PassportAndRequirementResultViewModelImpl
import app.passport.RequirementGroupContent
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The requirements result's travel-notices row opens route 4, which shows the server's notices for the trip. */
@RunWith(RobolectricTestRunner::class)
class TravelRequirementsRouteTest {
    private val seed = seedFile {
        it.replace("\"travelNotices\": []",
            "\"travelNotices\": [{\"__typename\": \"Notice\", \"title\": \"Entry form required\", \"subtitle\": null, " +
                "\"content\": \"<p>Fill in the FMM form before boarding.</p>\", \"type\": \"REQUIREMENTS\", \"updatedAt\": null}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theNoticesRowOpensTheTripsNotices() {
        val activity = startApp(server)
        val form = submitRequirements(activity)
        val result = (form.navigationRoute as PassportAndRequirementResultRoute).viewModel as PassportAndRequirementResultViewModelImpl
        // The travel-notices row's tap, as the result screen gives it.
        val row = result.requirementsList.elements.filterIsInstance<RequirementGroupContent>().flatMap { it.sections }
            .first { it.javaClass.simpleName == "Notices" }
        // The row is found by its class's simple name, and its action is read through the
        // getAction getter by reflection. A renamed class makes first throw, and a renamed
        // property makes getMethod throw; the returned lambda is then called.
        @Suppress("UNCHECKED_CAST") (row.javaClass.getMethod("getAction").invoke(row) as () -> Unit)()
        waitFor(activity) { result.navigationRoute is TravelRequirementsSheet && "Entry form required" in texts(activity) }
        val shown = texts(activity)
        // The content is seeded as HTML, so the body is expected to be drawn without its paragraph
        // tags.
        assertTrue(shown.toString(), "Entry form required" in shown && "Fill in the FMM form before boarding." in shown)
    }
}

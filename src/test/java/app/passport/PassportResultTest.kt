package app.passport

import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The passport form, given a Canadian passport and a trip to CUN, opens the result, which shows the server's rules for Mexico. */
@RunWith(RobolectricTestRunner::class)
class PassportResultTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theSubmittedFormShowsTheRequirements() {
        val activity = startApp(server)
        submitRequirements(activity)
        val shown = texts(activity)
        assertTrue(shown.toString(), "Most travellers from Canada can enter Mexico." in shown && "Visa" in shown)
    }
}

/*
 * Tests the excursion screens against a seed copy where booking ABC123 is current. The trip starts
 * two days before today, a Mexico hotel covers its stay, and a Mexico contact number is added. One
 * test reads the current trip and opens an excursion's details to check the during-trip texts and
 * the number the call button dials. Another puts a local HTTP proxy in front of the server that
 * holds the CurrentTrip query until a latch opens, to check that the card follows a late answer.
 * The last two push the excursions list route with two cards and tap one.
 */
package app.coroutines

import android.os.Looper
import app.alerts.ApolloTripRepository
import app.destinations.DestinationExcursionsDestination
import app.destinations.ExcursionDetails
import app.destinations.PhoneRoute
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExploreViewModel
import app.factory2.ViewModelFactory
import app.flight5.DestinationExcursionViewData
import app.flight5.ExcursionsData
import app.flight5.ExcursionDetailsViewData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ConsentProvider
import app.result.Result
import app.strings.StringKey
import app.testing.*
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.time.LocalDate

/** Route 25 during the device's current trip (a stay in Mexico): the site card's during-trip texts; the call button dials the contacts query's Mexico number. */
@RunWith(RobolectricTestRunner::class)
class CurrentTripExcursionCallTest {
    /**
     * Taken when the instance is built, so the trip is current on any run: it spans from two days
     * ago to three days ahead of today.
     */
    private val start = LocalDate.now().minusDays(2)
    private val seed = seedFile {
        // DOT_MATCHES_ALL lets the lazy .*? cross lines from "ABC123" to the nearest
        // localStartsAt. $1 keeps that prefix and both times are rewritten: start at 08:00 and
        // start plus five days at 18:00. The hotel goes into the first empty hotels list, and the
        // Mexico contact is appended after the list that ends with the TTY number.
        it
            .replaceFirst(Regex("(\"ABC123\".*?\"localStartsAt\": )\"[^\"]*\",\\s*\"localEndsAt\": \"[^\"]*\"", RegexOption.DOT_MATCHES_ALL), "$1\"${start}T08:00:00\", \"localEndsAt\": \"${start.plusDays(5)}T18:00:00\"")
            .replaceFirst("\"hotels\": []", "\"hotels\": [{\"encodedId\": \"H1\", \"address\": null, \"confirmationNumber\": null, \"name\": \"Hotel Riu Cancun\", " +
                "\"rating\": null, \"reservationStarts\": \"$start\", \"reservationEnds\": \"${start.plusDays(5)}\", \"country\": \"Mexico\", \"imageUrl\": null, \"code\": \"RIU\"}]")
            .replace("\"HEARING_IMPAIRED_TTY\"}]}]", "\"HEARING_IMPAIRED_TTY\"}]}, {\"__typename\": \"Contact\", \"countryName\": \"Mexico\", " +
                "\"phoneNumbers\": [{\"number\": \"01-800-555-0199\", \"type\": \"PRINCIPAL\"}]}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theCallButtonDialsTheTripsCountry() {
        // The remaining waits use waitFor, polling while the main looper runs.
        val activity = startApp(server)
        val koin = GlobalContext.get()
        val nav = koin.get<ViewState>() as AppNavigationViewModel
        addTheBooking(activity)
        // The current trip as the provider answers it (the details' view model reads the same cached answer).
        val current = CoroutineScope(Dispatchers.IO).async { koin.get<ConsentProvider>().observeCurrentTrip().first { it !is Result.Pending } }
        // The async job runs on IO while the main looper keeps running. Pending answers are
        // skipped by first, so runBlocking below returns the settled result at once.
        waitFor(activity) { current.isCompleted }
        val trip = runBlocking { current.await() }

        nav.navigateToSupport(ExcursionDetailsNavigationData("E1", "ABC123", ExcursionDetailsViewData(name = "Isla Mujeres"), false)) { nav.resetRoute(true) }
        // Read straight after navigateToSupport, so this cast relies on the route being set
        // synchronously.
        val details = (nav.navigationRoute as ExcursionDetails).viewModel as ExcursionDetailsViewModel
        val duringTrip = koin.get<I18n>().translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_TITLE)
        waitFor(activity) { duringTrip in texts(activity) }
        // The current trip's answer is part of the message, so a failure shows which trip the
        // provider gave.
        assertTrue("$trip ${texts(activity)}", duringTrip in texts(activity) && "Isla Mujeres" in texts(activity))

        // reservation!! makes a details screen without a reservation fail the test here.
        details.reservation!!.phone.actionBlock()
        waitFor(activity) { details.navigationRoute is PhoneRoute }
        // Must be the Mexico contact added to the seed, not a number from the seed's existing
        // contacts.
        assertEquals("01-800-555-0199", (details.navigationRoute as PhoneRoute).number)
    }

    /** The booking becomes this device's trip, as the add-trip form adds it. */
    private fun addTheBooking(activity: MainActivity) {
        // Shares the GlobalContext Koin instance that the test's app uses.
        val koin = GlobalContext.get()
        val added = CoroutineScope(Dispatchers.IO).async {
            // Takes the device id flow's first value, then fetches the booking with the trip's
            // start date and the traveller's names.
            val id = koin.get<DeviceRepository>().deviceIdFlow.first()
            (koin.get<TripRepository>() as ApolloTripRepository).fetchTripBooking(id, "ABC123",
                Date(start.year, start.monthValue, start.dayOfMonth), "Ana", "Silva")
        }
        // Waits on the main thread while the looper runs, so work the repository posts there can
        // finish.
        waitFor(activity) { added.isCompleted }
        // await rethrows any failure of the fetch, so a failed add stops the test here.
        runBlocking { added.await() }
    }

    /** A current trip answered after route 25 is drawn still turns its site card to the during-trip texts. */
    @Test
    fun theSiteCardFollowsATripAnsweredAfterTheScreenShows() {
        // One count; the proxy holds the CurrentTrip request until countDown releases it, or for
        // at most 20 seconds.
        val answer = CountDownLatch(1)
        // Before the stand-in: the current trip's answer waits until the test lets it go.
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A cached pool lets other queries go through while one handler thread waits on the
            // latch.
            executor = Executors.newCachedThreadPool()
            createContext("/graphql") { ex ->
                val request = ex.requestBody.readBytes()
                // The request body is matched by substring; after the wait, or its timeout, the
                // request goes on unchanged.
                if ("query CurrentTrip" in request.decodeToString()) answer.await(20, TimeUnit.SECONDS)
                // Forwards the same bytes as a JSON POST to the real server and reads its whole
                // response.
                val body = (URL(server.url).openConnection() as HttpURLConnection).run {
                    requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(request) }; inputStream.use { it.readBytes() }
                }
                // Sending can fail once the client has gone, so send errors are swallowed.
                runCatching { ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
            }
            start()
        }
        try {
            // Set before the activity is built, so the app sends its queries through the proxy.
            System.setProperty("api.url", "http://127.0.0.1:${proxy.address.port}/graphql")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val koin = GlobalContext.get()
            val nav = koin.get<ViewState>() as AppNavigationViewModel
            addTheBooking(activity)
            nav.navigateToSupport(ExcursionDetailsNavigationData("E1", "ABC123", ExcursionDetailsViewData(name = "Isla Mujeres"), false)) { nav.resetRoute(true) }
            val i18n = koin.get<I18n>()
            // While the answer is held, the card must show its before-trip reservation title
            // first.
            val beforeTrip = i18n.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_RESERVATION_TITLE)
            waitFor(activity) { beforeTrip in texts(activity) }
            // Releases the held CurrentTrip request; the screen is already drawn, so its answer
            // arrives late.
            answer.countDown()
            val duringTrip = i18n.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_TITLE)
            waitFor(activity) { duringTrip in texts(activity) }
            assertTrue(texts(activity).toString(), duringTrip in texts(activity))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Also counted down here so a held handler thread is freed if an assertion fails;
            // stop(0) closes the proxy without delay.
            answer.countDown(); proxy.stop(0)
        }
    }

    /** Opens route 24 on the main navigation with two excursions. */
    private fun openExcursions(): ExploreViewModel {
        val koin = GlobalContext.get()
        val nav = koin.get<ViewState>() as AppNavigationViewModel
        val excursions = listOf(
            DestinationExcursionViewData(name = "Isla Mujeres", categoryId = "sea", categoryName = "Sea", categoryTag = "Boat"),
            DestinationExcursionViewData(name = "Chichen Itza", description = "The Mayan city's pyramid", categoryId = "ruins", categoryName = "Culture", categoryTag = "Ruins"))
        // The factory gets the list's data, nav::updateRoute as its route callback and the
        // navigation's coroutine scope.
        val list = koin.get<ViewModelFactory>().createExcursionListFlowScope(ExcursionsData("T1", "ABC123", "E1", excursions), nav::updateRoute, nav.coroutineScope)
        nav.updateRoute(DestinationExcursionsDestination(list) { nav.resetRoute(true) })
        // The cast fails at once if the factory builds another list type.
        return list as ExploreViewModel
    }

    /** Route 24 draws the destination's excursions as cards: name, duration pill and category tag. */
    @Test
    fun theExcursionsRouteShowsTheCards() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openExcursions()
        // Only the names and the category tags are checked; the category names are not.
        val expected = listOf("Chichen Itza", "Isla Mujeres", "Boat", "Ruins")
        waitFor(activity) { texts(activity).containsAll(expected) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(expected))
    }

    /** A card's tap opens the excursion's details (route 25) over the list, on the list's own navigation. */
    @Test
    fun anExcursionCardOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = openExcursions()
        waitFor(activity) { "Chichen Itza" in texts(activity) }
        // Runs the card's action directly instead of clicking its node.
        list.excursionList.elements.first { it.name == "Chichen Itza" }.action()
        waitFor(activity) { "The Mayan city's pyramid" in texts(activity) }
        // The details route is read from the list object itself, cast to AppNavigationViewModel.
        assertTrue(texts(activity).toString(), (list as AppNavigationViewModel).navigationRoute is ExcursionDetails && "The Mayan city's pyramid" in texts(activity))
    }
}

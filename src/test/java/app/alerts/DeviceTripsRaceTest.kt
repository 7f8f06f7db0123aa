/*
 * Reproduces a race where the first device-trips query is answered only after a trip has been
 * added, and checks that the added trip still reaches the consent session's trip list. An HTTP
 * proxy sits between the app and the seeded GraphQL server. Two latches coordinate it with the
 * test coroutine: the proxy signals when the first device-trips query arrives, the test then adds
 * a trip, and the proxy holds that first answer until the add has passed plus one second.
 * Meanwhile the test thread pumps the main looper until the coroutine finishes.
 */
package app.alerts

import android.content.Intent
import android.os.Looper
import app.flow.TabBarViewModel
import app.notices.ConsentSession
import app.notices.ReportStore
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import com.sun.net.httpserver.HttpServer
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A trip added while the trips tab's first read of the device's trips is still answering shows in the device's trips. */
@RunWith(RobolectricTestRunner::class)
class DeviceTripsRaceTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
    /**
     * Released by the proxy on the first device-trips query. The test waits on it before adding
     * the trip.
     */
    private val asked = CountDownLatch(1)
    /**
     * Released when an add-trip request passes the proxy. The held query waits on it for up to 10
     * seconds.
     */
    private val added = CountDownLatch(1)

    // Before the stand-in: the first device-trips answer (read before the add) is sent a second after the add's answer.
    private val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A pooled executor lets the add request be handled while the held query's handler is
        // still blocked.
        executor = Executors.newCachedThreadPool()
        createContext("/graphql") { ex ->
            val request = ex.requestBody.readBytes()
            // Forwards the request to the real server before any waiting, so the delayed answer is
            // the one computed before the add.
            val answer = (URL(server.url).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(request) }; inputStream.use { it.readBytes() }
            }
            val document = request.decodeToString()
            if ("AddDeviceTrip" in document) added.countDown()
            // Only the first matching query is held, since asked.count then drops to 0. Later
            // reads pass straight through.
            if ("query DeviceTripsQuery" in document && asked.count > 0) { asked.countDown(); added.await(10, TimeUnit.SECONDS); Thread.sleep(1000) }
            // Any failure while sending the answer is swallowed, so the handler thread does not
            // throw.
            runCatching { ex.sendResponseHeaders(200, answer.size.toLong()); ex.responseBody.use { it.write(answer) } }
        }
        start()
    }

    /**
     * Also clears the api.url property set by the test, so it does not carry over into other
     * tests.
     */
    @After
    fun stop() { stopKoin(); proxy.stop(0); server.stop(); System.clearProperty("api.url") }

    @Test
    fun aTripAddedWhileTheFirstReadAnswersShows() {
        // Points the app at the proxy rather than the server. This has to be set before the
        // activity starts.
        System.setProperty("api.url", "http://127.0.0.1:${proxy.address.port}/graphql")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)).setup()
        // The trips tab asks for the device's trips (the device registers first).
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).tripListViewModel.tripList
        val session = GlobalContext.get().get<ConsentSession>()
        val shown = GlobalScope.async(Dispatchers.IO) {
            withTimeout(15_000) {
                // Runs on its own coroutine so it is already collecting when the delayed first
                // answer arrives. It ends at the first non-empty list.
                val trips = GlobalScope.async { session.trips().first { list -> list.orEmpty().isNotEmpty() } }
                asked.await()
                val trip = GlobalContext.get().get<ReportStore>().fetchTripDetails("abc123", Date(2028, 2, 1), "Ana", "SILVA")
                trip.id to trips.await()!!.map { it.id }
            }
        }
        // Waits off the main thread while the main looper runs what the app posts to it.
        while (!shown.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val (id, ids) = runBlocking { shown.await() }
        assertTrue("$id in $ids", id in ids)
        // Runs what is still queued on the main looper before teardown.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Sends a newsletter subscription through NewsletterUseCase directly, bypassing the form's
 * screens, and then asks the seed-backed GraphQL server whether the device is now marked
 * subscribed. The app is started from its launcher intent first, and the test then pulls the use
 * case and the device repository out of Koin's global context.
 */
package app.newsletter

import app.flight3.DeviceQuery
import app.testing.*
import app.trips.timeline.DeviceRepository
import app.usecase.NewsletterUseCase
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A subscription sent with the form's data reaches the server for this device, which marks the device subscribed. */
@RunWith(RobolectricTestRunner::class)
class NewsletterSubscriptionTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theSubscriptionMarksTheDeviceSubscribed() {
        startApp(server, launcherIntent())
        val koin = GlobalContext.get()
        val request = NewsletterSubscriptionRequestData("Silva", "Ana", "CA", "CA", false, true, "ana@example.com", "exampleApp")
        // The send runs on Dispatchers.IO while idleUntil polls for completion. await then
        // rethrows any exception from the call, so a failed send fails the test here.
        val sent = CoroutineScope(Dispatchers.IO).async { koin.get<NewsletterUseCase>().subscribeNewsletter(request) }
        idleUntil { sent.isCompleted }
        runBlocking { sent.await() }
        // The device id is read the same way, after the send, and it keys the query below.
        val id = CoroutineScope(Dispatchers.IO).async { koin.get<DeviceRepository>().deviceIdFlow.first() }.let { d -> idleUntil { d.isCompleted }; runBlocking { d.await() } }
        @Suppress("UNCHECKED_CAST")
        val device = ((server.execute(DeviceQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id))["data"] as Map<String, Any?>)["device"] as Map<String, Any?>)["result"] as Map<String, Any?>
        assertEquals(true, device["subscribedToNewsletter"])
    }
}

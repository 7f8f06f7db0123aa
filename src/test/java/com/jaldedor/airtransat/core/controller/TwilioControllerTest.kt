/*
 * A loopback HttpServer answers the access-token path, and the program's CoreScope is filled with
 * the singletons that the controller's chain uses. The test then calls `fetchAccessToken` for one
 * trip and waits on a one-slot queue for the subscriber's result. The server answers 200 with a
 * fixed token only when both the query and the X-Authorization header match, and 403 otherwise. A
 * success therefore proves the controller sent both.
 */
package com.jaldedor.airtransat.core.controller

import android.app.Application
import com.dralanor.circumflex.JsonLocalizedStringSource
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.property.ItchPropertyResolver
import com.dralanor.itch.core.property.ItchSimplePropertyResolver
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider
import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider
import com.dralanor.scratch.core.date.SCRATCHDateProvider
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage
import com.dralanor.scratch.core.storage.SharedPreferencesKeyValueStorage
import com.jaldedor.airtransat.CoreScope
import com.jaldedor.airtransat.core.Const
import com.jaldedor.airtransat.core.JaldedorExecutorQueue
import com.jaldedor.airtransat.core.ShaHelper
import com.jaldedor.airtransat.core.controller.impl.NotificationsSubscriberControllerImpl
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripViewDataImpl
import com.jaldedor.airtransat.core.environment.Environment
import com.jaldedor.airtransat.core.environment.ProdEnvironment
import com.jaldedor.airtransat.core.model.Platform
import com.jaldedor.airtransat.core.model.TripImpl
import com.jaldedor.airtransat.core.service.AndroidLocaleService
import com.jaldedor.airtransat.core.service.locale.LocaleService
import com.jaldedor.airtransat.core.service.AndroidDateFormatterService
import com.jaldedor.airtransat.core.service.AndroidLocalizationService
import com.jaldedor.airtransat.core.service.LocalizationService
import com.jaldedor.airtransat.core.service.comparison.CompareService
import com.jaldedor.airtransat.core.service.comparison.JavaCompareService
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService
import com.jaldedor.airtransat.core.service.storage.PaperStorageService
import com.jaldedor.airtransat.core.service.storage.StorageService
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The call token: the TwilioController of the program's CoreScope asks its service, which GETs it over HTTP from the
 * timeline base URL setting (pointed at a local server, with the rest of what Bootstrap adds), for a TripViewDataImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwilioControllerTest {
    /**
     * Port 0 picks a free port, which is read back for the base URL. The server is started inside
     * the test and stopped after it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The space in the id must reach the server percent-encoded.
     */
    private val trip = TripImpl.builder().id("trip 1").reservationId("R123").departureDate("2026-12-20").firstName("Ana").lastName("Roy").build()

    @After
    fun stop() = server.stop(0)

    @Test
    fun tokenFromTheServerReachesTheSubscriber() {
        server.createContext("/api/twilio/access-token") { exchange ->
            val ok = exchange.requestURI.rawQuery == "twilioAppVersion=2&tripId=trip%201" &&
                exchange.requestHeaders.getFirst("X-Authorization") == ShaHelper.computeToken(trip)
            val body = (if (ok) "token-42" else "refused").toByteArray()
            // The body length goes in the headers before the body is written.
            exchange.sendResponseHeaders(if (ok) 200 else 403, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Paper needs a Context before PaperStorageService can store anything.
        Paper.init(RuntimeEnvironment.getApplication())
        val scope = CoreScope.get()
        // With the handler's context under /api/, the controller must request twilio/access-token
        // relative to this base.
        scope.addSingleton(ItchPropertyResolver::class.java, ItchSimplePropertyResolver.builder()
            .add(Const.TIMELINE_BASE_URL, "http://127.0.0.1:${server.address.port}/api/").build())
        // A single two-thread queue serves as network, operation and dispatch queue alike.
        val queue = JaldedorExecutorQueue(2, "Test")
        for (type in listOf(SCRATCHNetworkQueue::class.java, SCRATCHOperationQueue::class.java, SCRATCHDispatchQueue::class.java)) scope.addSingleton(type, queue)
        scope.addSingleton(SCRATCHHttpRequestFactory::class.java, OkHttpRequestFactory.Builder().build())
        scope.addSingleton(SCRATCHHttpHeaderProvider::class.java, SCRATCHSyncHeaderProvider())
        scope.addSingleton(StorageService::class.java, PaperStorageService())
        val app = RuntimeEnvironment.getApplication()
        scope.addSingleton(DateFormatterService::class.java, AndroidDateFormatterService(app))
        scope.addSingleton(CompareService::class.java, JavaCompareService())
        scope.addSingleton(LocalizationService::class.java, AndroidLocalizationService(app))
        scope.addSingleton(LocalizedStringSource::class.java, JsonLocalizedStringSource())
        // Mode 0 is MODE_PRIVATE.
        scope.addSingleton(SCRATCHKeyValueStorage::class.java, SharedPreferencesKeyValueStorage(app.getSharedPreferences("JALDEDOR", 0)))
        scope.addSingleton(LocaleService::class.java, AndroidLocaleService(app))
        scope.addSingleton(NotificationsSubscriberController::class.java, NotificationsSubscriberControllerImpl())
        scope.addSingleton(Environment::class.java, ProdEnvironment(Environment.Language.EN))
        scope.addSingleton(SCRATCHDateProvider::class.java, SCRATCHSystemDateProvider())
        // Every dependency is registered before TwilioController is resolved below.
        scope.addSingleton(Platform::class.java, Platform.ANDROID)

        // With capacity 1, `add` throws if a second result arrives before the poll.
        val told = ArrayBlockingQueue<OperationResult<String>>(1)
        scope.get(TwilioController::class.java).fetchAccessToken(TripViewDataImpl(trip, emptyMap(), null, null))
            .subscribe { _, result -> told.add(result) }
        // `poll` returns null after 10 s, and `!!` turns that into a failure.
        val result = told.poll(10, TimeUnit.SECONDS)!!
        assertTrue(result.success())
        // A 403 would carry "refused", so only the accepted request yields this value.
        assertEquals("token-42", result.successValue())
    }
}

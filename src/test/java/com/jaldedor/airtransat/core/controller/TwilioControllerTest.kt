package com.jaldedor.airtransat.core.controller

import com.dralanor.itch.core.ItchScope
import com.dralanor.itch.core.property.ItchPropertyResolver
import com.dralanor.itch.core.property.ItchSimplePropertyResolver
import com.dralanor.itch.core.qualifier.ItchQualifierValues
import com.dralanor.itch.core.type.ItchType
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider
import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue
import com.jaldedor.airtransat.core.Const
import com.jaldedor.airtransat.core.JaldedorExecutorQueue
import com.jaldedor.airtransat.core.ShaHelper
import com.jaldedor.airtransat.core.controller.impl.TwilioControllerImpl_ItchProvider
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.model.TripImpl
import com.jaldedor.airtransat.core.service.twilio.TwilioService
import com.jaldedor.airtransat.core.service.twilio.TwilioService_ItchImplementation
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** The call token: TwilioController asks its service, which GETs it over HTTP from the timeline base URL setting, and tells its subscriber. */
class TwilioControllerTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    private fun scope(): ItchScope {
        server.createContext("/api/twilio/access-token") { exchange ->
            val ok = exchange.requestURI.rawQuery == "twilioAppVersion=2&tripId=trip%201" &&
                exchange.requestHeaders.getFirst("X-Authorization") == ShaHelper.computeToken(trip)
            val body = (if (ok) "token-42" else "refused").toByteArray()
            exchange.sendResponseHeaders(if (ok) 200 else 403, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val scope = object : ItchScope() {}
        scope.addSingleton(ItchPropertyResolver::class.java, ItchSimplePropertyResolver.builder()
            .add(Const.TIMELINE_BASE_URL, "http://127.0.0.1:${server.address.port}/api/").build())
        val queue = JaldedorExecutorQueue(2, "Test")
        for (type in listOf(SCRATCHNetworkQueue::class.java, SCRATCHOperationQueue::class.java, SCRATCHDispatchQueue::class.java)) scope.addSingleton(type, queue)
        scope.addSingleton(SCRATCHHttpRequestFactory::class.java, OkHttpRequestFactory.Builder().build())
        scope.addSingleton(SCRATCHHttpHeaderProvider::class.java, SCRATCHSyncHeaderProvider())
        scope.addSingleton(TwilioService::class.java, TwilioService_ItchImplementation(scope, "{timelineBaseUrl}"))
        scope.registerProviderForTypes(listOf(ItchType.of(TwilioController::class.java)), TwilioControllerImpl_ItchProvider(), false, ItchQualifierValues.empty())
        return scope
    }

    private val trip = TripImpl.builder().id("trip 1").reservationId("R123").departureDate("2026-12-20").firstName("Ana").lastName("Roy").build()
    private val tripViewData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripViewData::class.java)) { _, method, _ ->
        if (method.name == "trip") trip else null
    } as TripViewData

    private fun fetch(): OperationResult<String> {
        val controller = scope().get(ItchType.of(TwilioController::class.java), ItchQualifierValues.empty())
        val told = ArrayBlockingQueue<OperationResult<String>>(1)
        controller.fetchAccessToken(tripViewData).subscribe { _, result -> told.add(result) }
        return told.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun tokenFromTheServerReachesTheSubscriber() {
        val result = fetch()
        assertTrue(result.success())
        assertEquals("token-42", result.successValue())
    }
}

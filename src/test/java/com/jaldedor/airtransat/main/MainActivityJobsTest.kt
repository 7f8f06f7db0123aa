/*
 * Starts the real MainActivity under Robolectric and checks work it does on its own. It asks the
 * kill-switch endpoint at start, rereads permission states on resume, opens a link passed to
 * onNewIntent, and passes consent broadcasts to the consent wrapper. A local HTTP server answers
 * the kill-switch request, and its URL reaches the library through a system property. After stops
 * that server, clears the property and stops Koin, so each test builds its dependencies again.
 * Services are fetched from Koin's global context once setup has run.
 */
package com.jaldedor.airtransat.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.common.KillswitchListener
import app.location.OneTrustConsentWrapper
import app.location.PermissionChecker
import app.lookup.ConsentCategory
import app.lookup.ConsentStatus
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import notify.model.LocationSample
import org.koin.core.context.GlobalContext
import com.dralanor.gokillswitch.internal.dralanor.DralanorKillswitchApi
import com.jaldedor.airtransat.R
import com.sun.net.httpserver.HttpServer
import killswitch.ListenerRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** MainActivity's own jobs: the kill-switch request at start, the consent SDK's broadcasts reaching the consent wrapper, the permission states on resume, a link handed in by onNewIntent. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when
     * building the URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() { runCatching { server.stop(0) }; System.clearProperty(DralanorKillswitchApi.URL_PROPERTY); stopKoin() }

    @Test
    fun startAsksTheKillSwitchAndShowsItsAlert() {
        var key: String? = null
        server.createContext("/ks") { ex ->
            key = ex.requestURI.query.split("&").first { it.startsWith("key=") }.substringAfter("=")
            val body = """{"action":"ALERT","message":"Service paused"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(DralanorKillswitchApi.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/ks")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls up to 250 times at 20 ms, about 5 s, because the answer comes back on another
        // thread and reaches the UI through the main looper.
        for (i in 0 until 250) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null) break
        }
        // The key sent must be the app's configured kill-switch key resource.
        assertEquals(activity.getString(R.string.config_killswitch_key), key)
        assertEquals("Service paused", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        // The registry's list is read inside a block synchronized on that list.
        assertTrue(synchronized(ListenerRegistry.instance.listeners) { ListenerRegistry.instance.listeners.any { it is KillswitchListener } })
    }

    @Test
    fun resumeReadsThePermissionStates() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val checker = GlobalContext.get().get<PermissionChecker>()
        // After setup's first resume, with no permission granted yet, the state still reads
        // UNKNOWN.
        assertEquals(LocationSample.UNKNOWN, checker.locationPermission.value)
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming again runs the resume check, which now sees the fine-location
        // grant.
        controller.pause().resume()
        assertEquals(LocationSample.GRANTED, checker.locationPermission.value)
    }

    @Test
    fun aLinkHandedToTheRunningActivityOpensItsPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("jaldedor://externalurl?url=https%3A%2F%2Fexample.org%2Fnews")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(controller.get()).nextStartedActivity.dataString!!.startsWith("https://example.org/news"))
    }

    @Test
    fun aConsentChangeBroadcastReachesTheWrapper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = GlobalContext.get().get<OneTrustConsentWrapper>()
        assertEquals(ConsentStatus.UNKNOWN, consent.internalPerformanceConsents.value)
        // The broadcast's action is the performance category's group id, and its status extra is
        // 1. It is limited to the app's own package, and the wrapper is expected to map it to
        // ALLOWED once the looper runs.
        activity.sendBroadcast(Intent(ConsentCategory.PERFORMANCE.groupId).setPackage(activity.packageName).putExtra(OTPublishersHeadlessSDK.EXTRA_STATUS, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConsentStatus.ALLOWED, consent.internalPerformanceConsents.value)
    }
}

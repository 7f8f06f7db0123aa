package com.jaldedor.airtransat.main

import android.app.AlertDialog
import android.os.Looper
import app.common.KillswitchListener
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

/** MainActivity's start asks the kill-switch endpoint with the app's key; an ALERT answer shows its message over it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityKillswitchTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() { server.stop(0); System.clearProperty(DralanorKillswitchApi.URL_PROPERTY); stopKoin() }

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
        for (i in 0 until 250) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null) break
        }
        assertEquals(activity.getString(R.string.config_killswitch_key), key)
        assertEquals("Service paused", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        assertTrue(synchronized(ListenerRegistry.instance.listeners) { ListenerRegistry.instance.listeners.any { it is KillswitchListener } })
    }
}

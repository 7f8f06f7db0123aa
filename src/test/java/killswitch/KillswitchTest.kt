/*
 * Runs Killswitch.engage against a local HTTP server whose URL is set through a system property,
 * answering with the JSON body each test supplies. engage records the key taken from the request
 * and waits for the server to answer. It then idles the main looper until a dialog appears or
 * about 2 s pass. The tests check the key sent and whether an alert dialog is shown.
 */
package killswitch

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import com.dralanor.gokillswitch.Killswitch
import com.dralanor.gokillswitch.internal.dralanor.DralanorKillswitchApi
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The kill-switch request: the endpoint's answer reaches KillswitchTask, which alerts only when it is not OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KillswitchTest {
    /**
     * Port 0 asks the system for any free port; the URL is built from the port actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var answer = ""
    private var askedKey: String? = null
    /**
     * Counts the one request. engage waits on it because the request is answered on the server's
     * own thread.
     */
    private val answered = CountDownLatch(1)

    private fun engage(answer: String) {
        this.answer = answer
        // The handler reads this.answer when the request arrives, not when the handler is
        // registered.
        server.createContext("/killswitch") { exchange ->
            askedKey = exchange.requestURI.query.split("&").first { it.startsWith("key=") }.substringAfter("=")
            val body = this.answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            answered.countDown()
        }
        server.start()
        System.setProperty(DralanorKillswitchApi.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/killswitch")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Killswitch.getInstance().engage(activity, "app-key", 0)
        // A timeout here is not checked; the assertions that follow report it instead.
        answered.await(10, TimeUnit.SECONDS)
        // the answer is handed to the main looper from the request's thread
        for (i in 0 until 100) {
            // Up to 100 passes of 20 ms each, since the answer may reach the looper only after
            // await returns.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null) break
        }
    }

    @After
    fun stop() {
        // Stopping with a delay of 0 closes the server at once, and clearing the property keeps
        // its URL out of later tests.
        server.stop(0)
        System.clearProperty(DralanorKillswitchApi.URL_PROPERTY)
    }

    @Test
    fun alertAnswerShowsItsMessage() {
        engage("""{"action":"ALERT","message":"Please update the app"}""")
        // The key passed to engage must appear as the request's key parameter.
        assertEquals("app-key", askedKey)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please update the app", shadowOf(dialog).message.toString())
    }

    @Test
    fun okAnswerShowsNothing() {
        engage("""{"action":"OK"}""")
        assertEquals("app-key", askedKey)
        // An OK answer must leave no dialog, even after the full polling time.
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/*
 * Captures standard output and checks the consent maps the app prints. At startup both performance
 * and targeting storage are denied. After a broadcast for the performance group with status 1, the
 * performance map reads granted.
 */
package app.alerts2

import app.lookup.ConsentCategory
import app.testing.*
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import graphqlserver.GraphQLServer
import android.content.Intent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** At the alerts' setup the consent choices go to analytics' consent settings, and a changed choice follows. */
@RunWith(RobolectricTestRunner::class)
class ConsentAnalyticsTest {
    private val server = GraphQLServer().start()
    private val out = ByteArrayOutputStream()
    /**
     * Kept so teardown can restore the real stdout before stopping the app.
     */
    private val stdout = System.out

    @After
    fun stop() { System.setOut(stdout); stopApp(server) }

    @Test
    fun consentChoicesReachAnalytics() {
        // Autoflush is on, so each printed line shows up in out at once for the waits below.
        System.setOut(PrintStream(out, true))
        val activity = startApp(server)
        waitFor(activity) { "Performance consent map: {ANALYTICS_STORAGE=DENIED}" in out.toString() && "Targeting consent map: {AD_STORAGE=DENIED" in out.toString() }
        activity.sendBroadcast(Intent(ConsentCategory.PERFORMANCE.groupId).setPackage(activity.packageName).putExtra(OTPublishersHeadlessSDK.EXTRA_STATUS, 1))
        waitFor(activity) { "Performance consent map: {ANALYTICS_STORAGE=GRANTED}" in out.toString() }
    }
}

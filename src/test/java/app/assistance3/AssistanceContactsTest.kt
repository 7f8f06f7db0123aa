package app.assistance3

import android.content.ClipboardManager
import android.content.Intent
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The assistance tab shows the countries' phone numbers (seed: Canada); a number's call button hands it to the dialer,
 * its copy button puts it on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class AssistanceContactsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aPhoneNumbersCallButtonOpensTheDialer() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE], exact = true)
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(listOf("Canada", "1-800-555-0100", "1-800-555-0101")) }
        // The first number's call button (the buttons hold no number: the first call button drawn is the first number's).
        tap(activity, i18n[StringKey.ASSISTANCE_CONTACT_CARD_CALL], exact = true)
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_DIAL, opened!!.action)
        assertEquals("tel:1-800-555-0100", opened!!.dataString)
        // Its copy button puts the number on the clipboard.
        tap(activity, i18n[StringKey.COPY_BUTTON], exact = true)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip != null }
        assertEquals("1-800-555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}

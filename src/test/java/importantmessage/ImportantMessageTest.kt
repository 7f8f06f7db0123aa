package importantmessage

import android.os.Looper
import app.destinations.ImportantMessage
import app.notices.ImportantMessageViewData
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.DateTime
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An important message opened on the main navigation shows its texts and buttons; its close button closes it. */
@RunWith(RobolectricTestRunner::class)
class ImportantMessageTest {
    // Runs what the close left queued on the main thread: Robolectric drops it at the test's end, which leaves
    // Compose's static AndroidUiDispatcher marked as already scheduled and stalls the next tests' recompositions.
    @After
    fun stop() = stopApp()

    @Test
    fun anImportantMessageShowsItsTextsAndClosesOnItsCloseButton() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = navigation()
        var closed = false
        val data = ImportantMessageViewData("1", "lounge", "New lounge", "Open at gate 12", null,
            listOf(ImportantMessageViewData.ButtonContent("Read more", "https://example.org/lounge")), DateTime.now())
        nav.navigateToNavigationData(data) { closed = true }
        val message = (nav.navigationRoute as ImportantMessage).viewModel as ImportantMessageComponent
        assertEquals("New lounge", message.titleText.text)
        assertEquals("Open at gate 12", message.bodyText.text)
        assertEquals(listOf("Read more"), message.list.elements.map { (it.button.content as VMDTextContent).text })
        assertNull(message.imageView)
        message.button.actionBlock()
        assertNull(nav.navigationRoute)
        assertTrue(closed)
    }
}

/*
 * Drives the newsletter form end to end against a GraphQL server started from the seed file. The
 * test opens the form through navigation, fills the view model's fields directly, turns on the
 * e-mail section and presses subscribe. It then reads the device back from the server, using the
 * id held in DeviceRepository. Screen checks go through the drawn texts and subscription checks go
 * through server.execute, so a pass needs the screen and the server state to agree.
 */
package app.newsletter

import app.components3.SnackbarType
import app.destinations.NewsletterForm
import app.flight3.DeviceQuery
import app.testing.*
import app.trips.timeline.DeviceRepository
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Route 18: the form lists the server's newsletter countries; filled in with an e-mail and sent, it subscribes this device with that e-mail. */
@RunWith(RobolectricTestRunner::class)
class NewsletterFormRouteTest {
    /**
     * Each test instance starts its own server from the seed, and the same object is handed to
     * startApp and stopApp.
     */
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theSentFormSubscribesTheDevice() {
        val activity = startApp(server)
        val nav = navigation()
        nav.navigateToPayment(NewsletterFormData(forceExpandSmsSection = false), null)
        val form = (nav.navigationRoute as NewsletterForm).viewModel as NewsletterViewModel
        // The country names come from the server, so Canada must be drawn before the picker's
        // elements are searched.
        waitFor(activity) { "Canada" in texts(activity) }
        assertTrue(texts(activity).toString(), "Canada" in texts(activity) && "United States" in texts(activity))
        form.firstNameField.onValueChange("Ana")
        form.lastNameField.onValueChange("Silva")
        // selectElement takes an index, and indexOfFirst gives -1 when no element has the id CA,
        // so the seed must list Canada.
        form.countryPicker.selectElement(form.countryPicker.elements.indexOfFirst { it.id == "CA" })
        form.emailsSection.contentToggle.onValueChange(true)
        // Turning the toggle on does not fill listContent at once, so the cast below waits for the
        // e-mail view model first.
        waitFor(activity) { form.emailsSection.listContent is NewsletterEmailsViewModel }
        val emails = form.emailsSection.listContent as NewsletterEmailsViewModel
        val emailLabel = emails.emailField.label!!.text
        waitFor(activity) { emailLabel in texts(activity) }
        assertTrue(texts(activity).toString(), emailLabel in texts(activity))
        emails.emailField.onValueChange("ana.silva@example.com")
        emails.postalCodeField.onValueChange("H2X 1Y4")
        // actionBlock is called directly, not tapped on screen, so the button does not have to be
        // scrolled into view.
        form.subscribeButton.actionBlock()
        // Sent and the device refreshed, the form shows its success card (it closes through the opener's callback, none here).
        waitFor(activity) { form.bannerFlow.value != null }
        assertEquals(SnackbarType.INFORMATION, form.bannerFlow.value?.type)
        // The id is read on Dispatchers.IO and awaited only once it is complete, so the test
        // thread keeps polling through waitFor instead of blocking inside runBlocking.
        val id = CoroutineScope(Dispatchers.IO).async { GlobalContext.get().get<DeviceRepository>().deviceIdFlow.first() }
            .let { d -> waitFor(activity) { d.isCompleted }; runBlocking { d.await() } }
        // The answer is nested maps (data, then device, then result), so a missing level fails on
        // its cast before any assertion runs.
        @Suppress("UNCHECKED_CAST")
        val device = ((server.execute(DeviceQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id))["data"] as Map<String, Any?>)["device"] as Map<String, Any?>)["result"] as Map<String, Any?>
        assertEquals(true, device["subscribedToNewsletter"])
        // A second query selects newsletterEmail for the same id. The escaped dollars stop Kotlin
        // from reading $deviceId as a string template.
        @Suppress("UNCHECKED_CAST")
        val stored = ((server.execute("query D(\$deviceId: UUID!) { device(deviceId: \$deviceId) { result { newsletterEmail } } }", mapOf("deviceId" to id))["data"] as Map<String, Any?>)["device"] as Map<String, Any?>)["result"] as Map<String, Any?>
        assertEquals("ana.silva@example.com", stored["newsletterEmail"])
        assertEquals("CA", form.selectedCountryIdentifier())
    }
}

/*
 * Checks the newsletter form's SMS section and its postal-code help against a seed-backed GraphQL
 * server. Both tests start with openForm, which launches the app, navigates to the form, waits for
 * the server's countries and picks Canada, and both depend on that choice. The SMS test types a
 * phone number, checks its formatting, sends it and reads the stored values back by device id. The
 * dialog test opens the e-mail section and follows the postal code's icon to an info dialog on the
 * form's own route.
 */
package app.newsletter

import app.components3.SnackbarType
import app.destinations.MessageDialog
import app.destinations.NewsletterForm
import app.testing.*
import app.trips.timeline.DeviceRepository
import com.jaldedor.airtransat.main.MainActivity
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

/** Route 18: the SMS section's phone field (in the picked country's format) subscribes the number; the postal code's info button opens the info dialog. */
@RunWith(RobolectricTestRunner::class)
class NewsletterSmsRouteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /** Opens route 18 and picks Canada. */
    private fun openForm(): Pair<MainActivity, NewsletterViewModel> {
        val activity = startApp(server)
        val nav = navigation()
        nav.navigateToPayment(NewsletterFormData(forceExpandSmsSection = false), null)
        val form = (nav.navigationRoute as NewsletterForm).viewModel as NewsletterViewModel
        // Picking before the countries are drawn could find no CA element and pass -1 to
        // selectElement.
        waitFor { "Canada" in texts(activity) }
        // Canada sets the phone format that the SMS test checks against.
        form.countryPicker.selectElement(form.countryPicker.elements.indexOfFirst { it.id == "CA" })
        return activity to form
    }

    @Test
    fun theSmsSectionSubscribesThePhoneNumber() {
        val (activity, form) = openForm()
        form.firstNameField.onValueChange("Ana")
        form.lastNameField.onValueChange("Silva")
        form.smsSection.contentToggle.onValueChange(true)
        waitFor { form.smsSection.listContent is NewsletterPhoneViewModel }
        val phone = form.smsSection.listContent as NewsletterPhoneViewModel
        val label = phone.phoneNumber.label!!.text
        waitFor { label in texts(activity) }
        assertTrue(texts(activity).toString(), label in texts(activity))
        phone.phoneNumber.onValueChange("514 872 1234")
        // Only losing focus formats the typed digits: 514 872 1234 becomes +1 514-872-1234 once
        // the field is left with Canada picked.
        phone.phoneNumber.onFocusChanged(false)
        assertEquals("+1 514-872-1234", phone.phoneNumber.text)
        form.subscribeButton.actionBlock()
        waitFor { form.bannerFlow.value != null }
        assertEquals(SnackbarType.INFORMATION, form.bannerFlow.value?.type)
        // The device id is read on Dispatchers.IO and unwrapped only after it completes, keeping
        // the test thread free for waitFor.
        val id = CoroutineScope(Dispatchers.IO).async { GlobalContext.get().get<DeviceRepository>().deviceIdFlow.first() }
            .let { d -> waitFor { d.isCompleted }; runBlocking { d.await() } }
        // One query reads both the subscription flag and the phone number. The dollars are escaped
        // so Kotlin leaves $deviceId in the text.
        @Suppress("UNCHECKED_CAST")
        val stored = ((server.execute("query D(\$deviceId: UUID!) { device(deviceId: \$deviceId) { result { subscribedToNewsletter newsletterPhone } } }", mapOf("deviceId" to id))["data"] as Map<String, Any?>)["device"] as Map<String, Any?>)["result"] as Map<String, Any?>
        assertEquals(true, stored["subscribedToNewsletter"])
        // The server keeps digits only: the plus sign, space and dashes of +1 514-872-1234 are
        // gone, leaving 15148721234.
        assertEquals("15148721234", stored["newsletterPhone"])
    }

    @Test
    fun thePostalCodeInfoButtonOpensTheInfoDialog() {
        val (_, form) = openForm()
        form.emailsSection.contentToggle.onValueChange(true)
        waitFor { form.emailsSection.listContent is NewsletterEmailsViewModel }
        val emails = form.emailsSection.listContent as NewsletterEmailsViewModel
        // The postal-code field's label icon carries the action. Its dialog opens as the form's
        // own navigation route.
        emails.postalCodeField.labelIcon!!.actionBlock()
        waitFor { form.navigationRoute is MessageDialog }
        val dialog = (form.navigationRoute as MessageDialog).viewModel as InfoDialogViewModel
        // shown is a lambda, so each call reads the dialog's current nodes again instead of a
        // snapshot.
        val shown = { dialogNodes().flatMap { it.ownTexts() } }
        waitFor { dialog.title.text in shown() }
        // The list is compared in order: the title, then the close button's text, then the
        // message.
        assertEquals(listOf(dialog.title.text, "Close", dialog.message.text), shown()) // the close image's word
        // The title must hold text, so the check above is not matching an empty heading.
        assertTrue(dialog.title.text.isNotEmpty())
    }
}

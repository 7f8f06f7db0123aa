package app.ui.button

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.destinations.NewsletterForm
import app.i18n.I18n
import app.newsletter.NewsletterEmailsViewModel
import app.newsletter.NewsletterFormData
import app.newsletter.NewsletterViewModel
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The snackbar cards (CardState) show where their view models put them: the newsletter form's success card, the More tab's no-e-mail error. */
@RunWith(RobolectricTestRunner::class)
class SnackbarCardTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    private fun shows(a: MainActivity, text: String) = nodes(a).any { text in it.texts() }

    @Test
    fun theSentNewsletterFormShowsItsSuccessCard() {
        val activity = startApp(server)
        val nav = navigation()
        nav.navigateToPayment(NewsletterFormData(forceExpandSmsSection = false), null)
        val form = (nav.navigationRoute as NewsletterForm).viewModel as NewsletterViewModel
        waitFor { shows(activity, "Canada") }
        form.firstNameField.onValueChange("Ana")
        form.lastNameField.onValueChange("Silva")
        form.countryPicker.selectElement(form.countryPicker.elements.indexOfFirst { it.id == "CA" })
        form.emailsSection.contentToggle.onValueChange(true)
        waitFor { form.emailsSection.listContent is NewsletterEmailsViewModel }
        val emails = form.emailsSection.listContent as NewsletterEmailsViewModel
        emails.emailField.onValueChange("ana.silva@example.com")
        emails.postalCodeField.onValueChange("H2X 1Y4")
        tap(activity, (form.subscribeButton.content as com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent).text)
        waitFor { shows(activity, form.localizer[StringKey.NEWSLETTER_SUCCESS_MESSAGE]) }
    }

    @Test
    fun theFeedbackRowWithNoMailAppShowsTheErrorSnackbarUntilItsCloseIsTapped() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        val feedback = i18n[StringKey.APP_FEEDBACK_BUTTON]
        // The feedback row is far down the list: scroll until it is drawn (the host has no mail app).
        waitFor {
            nodes(activity).firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 5000f)
            shows(activity, feedback)
        }
        tap(activity, feedback)
        val message = i18n[StringKey.NO_EMAIL_ERROR_MESSAGE]
        waitFor { shows(activity, message) }
        assertTrue(shows(activity, i18n[StringKey.NO_EMAIL_ERROR_TITLE]))
        // The card's close button: the tappable node with only its image's word in the smallest node that holds the message and one.
        fun isClose(n: SemanticsNode) = SemanticsActions.OnClick in n.config && n.texts() == listOf("Close")
        val card = nodes(activity).filter { message in it.texts() && all(it).any(::isClose) }.minBy { all(it).size }
        all(card).first(::isClose).click()
        // Gone within a second, before its 4 s would run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shows(activity, message))
    }
}

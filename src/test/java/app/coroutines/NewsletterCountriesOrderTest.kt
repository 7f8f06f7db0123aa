/*
 * Puts Zambia and Équateur at the front of the seed's newsletter countries, opens the newsletter
 * form and waits until its country picker fills. The test then checks the picker's ids after the
 * first element against the expected order.
 */
package app.coroutines

import app.destinations.NewsletterForm
import app.newsletter.NewsletterFormData
import app.newsletter.NewsletterViewModel
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Route 18: the form's country picker lists the server's newsletter countries by name, accents aside (ToItemMapper, ByKeyComparator). */
@RunWith(RobolectricTestRunner::class)
class NewsletterCountriesOrderTest {
    private val server = GraphQLServer(seed = seedFile {
        // Inserted at the head of the list, so the server sends ZM and EC first and the form's
        // sorting must reorder them.
        it.replace("\"newsletterCountries\": [", "\"newsletterCountries\": [{\"code\": \"ZM\", \"name\": \"Zambia\", \"postalCodeRegex\": null}, " +
            "{\"code\": \"EC\", \"name\": \"Équateur\", \"postalCodeRegex\": null}, ")
    }).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theCountriesComeSortedByNameWithoutAccents() {
        val activity = startApp(server)
        val nav = navigation()
        nav.navigateToPayment(NewsletterFormData(forceExpandSmsSection = false), null)
        val form = (nav.navigationRoute as NewsletterForm).viewModel as NewsletterViewModel
        // Five elements are one leading entry plus the four countries; the leading entry is
        // dropped below. A plain character comparison would put "Équateur" last, since É sorts
        // after every ASCII letter, so EC in second place shows that accents are ignored.
        waitFor(activity) { form.countryPicker.elements.size == 5 }
        assertEquals(listOf("CA", "EC", "US", "ZM"), form.countryPicker.elements.drop(1).map { it.id })
    }
}

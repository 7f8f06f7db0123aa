package app.coroutines

import app.alerts.ContactPreferencesRepository
import app.cache.apollo.CacheRequest
import app.flight.adapter.ContactsAdapter
import app.flight.adapter.NewsletterCountriesAdapter
import app.flight3.ContactQuery
import app.flight3.NewsletterCountriesQuery
import app.flow3.mapData
import app.notices.ConsentStateHolder
import app.trips.timeline.CountryContactsRepository
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Fetches the country contacts and the newsletter countries.
 */
class CountryContactsService(private val countryContactsRepository: CountryContactsRepository) : ConsentStateHolder {

    /**
     * The cast throws unless the repository is a ContactPreferencesRepository; null contacts
     * become an empty list, so callers never see null.
     */
    override fun fetchContacts() = (countryContactsRepository as ContactPreferencesRepository).contactsStore.fetch(
        CacheRequest(
            operation = ContactQuery(),
            write = ContactsAdapter::toJson,
            read = ContactsAdapter::fromJson,
            contentHash = "9de7a06f6c75756715e00199d97efd5f6f55e8c38b2d1ceca13fdc862a8a9a8f",
            timeout = 10.seconds
        )
    ).mapData { data ->
        data.contacts
    }.mapData { contacts ->
        contacts.orEmpty()
    }

    /**
     * Same pattern as fetchContacts but with a one-minute timeout; null countries become an empty
     * list.
     */
    override fun fetchCountries() = (countryContactsRepository as ContactPreferencesRepository).countriesStore.fetch(
        CacheRequest(
            operation = NewsletterCountriesQuery(),
            write = NewsletterCountriesAdapter::toJson,
            read = NewsletterCountriesAdapter::fromJson,
            contentHash = "657e4fd4c848be2075e0faa4b0d152feb596c8701c156c0a36c028713cc43ed8",
            timeout = 1.minutes
        )
    ).mapData { data ->
        data.newsletterCountries
    }.mapData { countries ->
        countries.orEmpty()
    }
}

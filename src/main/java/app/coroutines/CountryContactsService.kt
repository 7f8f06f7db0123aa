/*
 * Exposes two cached queries, contacts and newsletter countries. Both read through stores on the
 * injected repository after a cast to ContactPreferencesRepository, with FetchPolicy.USE_CACHE and
 * a fixed duration. Each response's data is cast to the query's Data type and narrowed to its
 * result list. That list is then mapped inside the Result wrapper.
 */
package app.coroutines

import app.alerts.ContactPreferencesRepository
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.ContactsAdapter
import app.flight.adapter.NewsletterCountriesAdapter
import app.flight3.ContactsQuery as ContactQuery
import app.flight3.NewsletterCountriesQuery
import app.flow.mapResult
import app.flow3.mapData
import app.notices.ConsentStateHolder
import app.trips.timeline.CountryContactsRepository
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Fetches the country contacts and the newsletter countries.
 */
@Suppress("UNCHECKED_CAST")
class CountryContactsService(private val countryContactsRepository: CountryContactsRepository) : ConsentStateHolder {

    /**
     * If the injected repository is another implementation, the cast throws ClassCastException. A
     * null result list is replaced by an empty one before mapping, so the mapper never receives
     * null. This request passes a ten-second duration.
     */
    override fun fetchContacts() = (countryContactsRepository as ContactPreferencesRepository).contactsStore.fetch(
        CacheRequest(
            ContactQuery(),
            ContactsAdapter::toJson,
            ContactsAdapter::fromJson,
            "9de7a06f6c75756715e00199d97efd5f6f55e8c38b2d1ceca13fdc862a8a9a8f",
            FetchPolicy.USE_CACHE,
            10.seconds
        )
    ).mapData { data ->
        (data as ContactQuery.Data).contacts.result
    }.let { it as Flow<Result<*>> }.mapResult { contacts ->
        // The first commit's SortedListMapper (it never suspends): sorted with SortKeyComparator.
        SortedListMapper(2, null).invoke((contacts as List<*>?).orEmpty(), null)
    }

    /**
     * Follows the same pipeline as fetchContacts, but reads countriesStore with a one-minute
     * duration. The mapper receives this service as its first argument.
     */
    override fun fetchCountries() = (countryContactsRepository as ContactPreferencesRepository).countriesStore.fetch(
        CacheRequest(
            NewsletterCountriesQuery(),
            NewsletterCountriesAdapter::toJson,
            NewsletterCountriesAdapter::fromJson,
            "657e4fd4c848be2075e0faa4b0d152feb596c8701c156c0a36c028713cc43ed8",
            FetchPolicy.USE_CACHE,
            1.minutes
        )
    ).mapData { data ->
        (data as NewsletterCountriesQuery.Data).newsletterCountries.result
    }.let { it as Flow<Result<*>> }.mapResult { countries ->
        // The first commit's ToItemMapper (it never suspends): sorted with ByKeyComparator, each as its view data.
        ToItemMapper(this, null).invoke((countries as List<*>?).orEmpty(), null)
    }
}

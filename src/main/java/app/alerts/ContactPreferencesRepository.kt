package app.alerts

import app.cache.apollo.ApolloQueryCache
import app.trips.timeline.CountryContactsRepository

/** The caches that CountryContactsService answers from: the contacts query's and the newsletter countries query's. */
class ContactPreferencesRepository(
    val contactsStore: ApolloQueryCache,
    val countriesStore: ApolloQueryCache,
) : CountryContactsRepository

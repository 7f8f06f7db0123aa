package app.trips.timeline

/** The country contacts and newsletter countries; CountryContactsService casts it to its one implementation (app.alerts.ContactPreferencesRepository). */
interface CountryContactsRepository

package injection

/** The service that `app.trip.events.KoinInjector` asks Koin for; the first commit names it only there. */
interface InjectedService

package app.factory2

import app.alerts.FlightRepository as CaltaRixRepositoryImpl
import app.cache.apollo.DiskBackedApolloCacheFive
import app.cache.apollo.DiskBackedApolloCacheSix
import app.cache.apollo.MemoryApolloCacheThree
import app.cache.apollo.MemoryApolloCacheTwo
import app.coroutines.FlightRepository
import app.notices.ConsentPolicy
import app.trips.timeline.CaltaRixRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** The flight tracker: followed flights and the flight-status searches (by flight number, by route, airports near the user). */
val flightTrackerModule = module {
    // The search configuration and the followed flights are kept on disk; the searches' answers in memory.
    single<CaltaRixRepository> {
        val cacheDir = androidContext().cacheDir
        CaltaRixRepositoryImpl(get(), DiskBackedApolloCacheSix(get(), File(cacheDir, "flightStatusConfig").path), MemoryApolloCacheTwo(get()),
            MemoryApolloCacheThree(get()), DiskBackedApolloCacheFive(get(), File(cacheDir, "followedFlights").path))
    }
}

package app.factory2

import android.content.Context
import app.alerts.DebugFlagsRepository
import app.alerts.TripRequirementsRepository
import app.cache.apollo.ApolloOfferCache
import app.cache.apollo.ApolloProfileCache
import app.config.ConfigRepository
import app.di4.DefinitionFactory2
import app.trips.timeline.DebugRepository
import app.trips.timeline.PassportAndRequirementRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore
import java.io.File

/**
 * The configured links (links query) and their use case; the passport form's locations and requirements use case
 * on the requirement-locations and trip-requirements queries; the debug switches in the app's settings.
 */
val linksAndRequirementsModule = module {
    // The links repository: the first commit's DefinitionFactory2 id 17 (its LinksRepository over a links cache).
    single { DefinitionFactory2(17)(this, it) as ConfigRepository }
    single<PassportAndRequirementRepository> {
        TripRequirementsRepository(
            ApolloProfileCache(get(), File(androidContext().cacheDir, "requirements").path),
            ApolloOfferCache(get(), File(androidContext().cacheDir, "tripRequirements").path)
        )
    }
    single { DebugFlagsRepository(SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))) } bind DebugRepository::class
}

package app.factory2

import android.content.Context
import app.alerts.DebugFlagsRepository
import app.cache.apollo.ApolloProfileCache
import app.config.ConfigRepository
import app.coroutines.CountryLocaleResolver
import app.coroutines.PassportAndRequirementLocations
import app.notices.ConsentFlowHolder
import app.notices.ConsentTransformer
import app.trips.timeline.DebugRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore
import java.io.File

/**
 * The configured links (links query) and their use case; the passport form's locations use case on the
 * requirement-locations query; the debug switches in the app's settings.
 */
val factoryModuleRepos12 = module {
    single { ConfigRepository(get()) }
    single<ConsentFlowHolder> { CountryLocaleResolver(get(), get()) }
    single<ConsentTransformer> {
        PassportAndRequirementLocations(get(), ApolloProfileCache(get(), File(androidContext().cacheDir, "requirements").path), get())
    }
    single { DebugFlagsRepository(SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))) } bind DebugRepository::class
}

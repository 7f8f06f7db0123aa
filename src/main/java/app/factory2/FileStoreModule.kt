package app.factory2

import app.di.DefinitionDispatcher
import app.di4.DefinitionFactory2
import app.notices.ConsentStore
import app.trips.timeline.NetworkFileRepository
import io.ktor.client.HttpClient
import okio.FileSystem
import org.koin.dsl.module

/**
 * The files store (a requirement's document): the first commit's definitions, `DefinitionFactory2`'s 9
 * (`NetworkFileCache`) over its 28 (`FileDownloadRepository`), on the HTTP client of `app/di/DefinitionDispatcher`'s 6
 * (the app's HTTP engine, its Logging and HttpTimeout set by `app/ui/consent/ConfigLambda` 9-11).
 */
val fileStoreModule = module {
    single<ConsentStore> { DefinitionFactory2(9)(this, it) as ConsentStore }
    single<NetworkFileRepository> { DefinitionFactory2(28)(this, it) as NetworkFileRepository }
    single<HttpClient> { DefinitionDispatcher(6)(this, it) as HttpClient }
    single<FileSystem> { FileSystem.SYSTEM }
}

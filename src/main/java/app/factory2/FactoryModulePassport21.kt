package app.factory2

import app.alerts.FileDownloadRepository
import app.coroutines.NetworkFileCache
import app.notices.ConsentStore
import caltarix.network.HttpEngineFactory
import io.ktor.client.HttpClient
import okio.FileSystem
import org.koin.dsl.module

/** The files store (a requirement's document): NetworkFileCache over FileDownloadRepository on the app's HTTP engine. */
val factoryModulePassport21 = module {
    single<ConsentStore> { NetworkFileCache(get(), FileDownloadRepository(HttpClient(HttpEngineFactory), FileSystem.SYSTEM), FileSystem.SYSTEM, get()) }
}

package app.di

import app.alerts.DeepLinkRouter
import app.coroutines.DeeplinkHandlerImpl
import app.deeplink.DeeplinkAppUseCase
import app.trips.timeline.DeeplinkRepository
import notify.model.CoroutineFactory
import org.koin.dsl.bind
import org.koin.dsl.module

/** The deep-link router (MainActivity hands it links) and its handler (the main screen takes its routes). */
val deepLinkModule = module {
    single { CoroutineFactory() }
    single { DeepLinkRouter(get(), get(), get()) } bind DeeplinkRepository::class
    single<DeeplinkAppUseCase> { DeeplinkHandlerImpl(get()) }
}

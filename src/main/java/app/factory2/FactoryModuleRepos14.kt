package app.factory2

import app.coroutines.NotificationsHandlerImpl
import app.notices.ConsentMarker
import org.koin.dsl.module

/** The important messages' use case: the device's campaign notifications (AlertsViewModel syncs them when home reappears). */
val factoryModuleRepos14 = module {
    single<ConsentMarker> { NotificationsHandlerImpl(get(), get()) }
}

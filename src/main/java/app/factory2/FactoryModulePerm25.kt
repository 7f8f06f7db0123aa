package app.factory2

import app.coroutines.NotificationPermissionRequester
import app.notices.ConsentWriter
import notify.model.PermissionService
import org.koin.dsl.module

/** The permission use case, as the first commit's app definitions (id 22) register it: the runtime prompt on the app's permission service. */
val factoryModulePerm25 = module {
    single<ConsentWriter> { NotificationPermissionRequester(get<PermissionService>()) }
}

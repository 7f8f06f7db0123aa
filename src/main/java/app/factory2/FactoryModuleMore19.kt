package app.factory2

import app.coroutines.ContactUsInfoProvider
import app.notices.ConsentSnapshot
import org.koin.dsl.module

/** The More tab's contact-us use case: its feedback row's e-mail (recipient, subject, body with the device's details). */
val factoryModuleMore19 = module {
    single<ConsentSnapshot> { ContactUsInfoProvider(get(), get(), get()) }
}

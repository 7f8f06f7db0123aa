package app.factory2

import app.flights.SampleEmailSource
import app.notices.ConsentSnapshot
import org.koin.dsl.module

/**
 * The More tab's contact-us use case (its feedback row's e-mail): the first commit's view-model factory gives the More
 * screen SampleEmailSource; its ContactUsInfoProvider (app/coroutines, parked) is not in the build.
 */
val factoryModuleMore19 = module {
    single<ConsentSnapshot> { SampleEmailSource() }
}

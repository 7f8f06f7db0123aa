package app.factory2

import app.alerts.NewsletterSubscriptionRepositoryImpl
import app.trips.timeline.NewsletterRepository
import app.usecase.NewsletterUseCase
import org.koin.dsl.module

/** The newsletter sign-up (route 18): its repository, use case and form view model. */
val factoryModuleNewsletter18 = module {
    single<NewsletterRepository> { NewsletterSubscriptionRepositoryImpl(get(), get()) }
    factory { NewsletterUseCase(get(), get()) }
}

package app.factory2

import app.alerts.NewsletterSubscriptionRepositoryImpl
import app.trips.timeline.NewsletterRepository
import app.usecase.NewsletterUseCase
import org.koin.dsl.module

/** The newsletter sign-up (route 18): its repository and use case (its form's view model is newsletterFormModule's). */
val newsletterSubscriptionModule = module {
    single<NewsletterRepository> { NewsletterSubscriptionRepositoryImpl(get(), get()) }
    factory { NewsletterUseCase(get(), get()) }
}

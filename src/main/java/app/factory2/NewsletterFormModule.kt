/*
 * Wires the newsletter form. The country-contacts repository and the accessibility status are
 * singletons, DeviceUseCase is rebuilt on each request, and the form's view model is a factory
 * that takes three positional parameters.
 */
package app.factory2

import android.content.Context
import app.actions.Action
import app.alerts.ContactPreferencesRepository
import app.cache.apollo.MemoryApolloCacheOne
import app.coroutines.CountryContactsService
import app.flight3.Accessibility
import app.flight3.AccessibilityStatusProvider
import app.newsletter.NewsletterFormData
import app.newsletter.NewsletterViewModel
import app.notices.ConsentStateHolder
import app.trips.timeline.CountryContactsRepository
import app.usecase.DeviceUseCase
import app.viewmodel.NewsletterFormViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The newsletter form (route 18): its view model, in ScreenViewModelFactory.createNewsletterFormViewModel's parametersOf order, and its countries source. */
val newsletterFormModule = module {
    // Two separate in-memory caches, each built from a container dependency.
    single<CountryContactsRepository> { ContactPreferencesRepository(MemoryApolloCacheOne(get()), MemoryApolloCacheOne(get())) }
    single<Accessibility> { AccessibilityStatusProvider(androidContext()) }
    // A factory, so each request builds a new DeviceUseCase over the private prefs file the other
    // modules use too.
    factory { DeviceUseCase(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)) }
    // Null form data passes through unchanged, and a null close becomes a no-op.
    factory<NewsletterFormViewModel> { (data: NewsletterFormData?, close: Action?, scope: CoroutineScope) ->
        NewsletterViewModel(get(), data, get(), get(), get(), get(), get(), get(), { close?.invoke() }, scope) }
}

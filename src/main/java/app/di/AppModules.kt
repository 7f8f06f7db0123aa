package app.di

import app.alerts.DeepLinkRouter
import app.analytics.FirebaseTracker
import app.coroutines.DeeplinkHandlerImpl
import com.google.firebase.FirebaseApp
import app.deeplink.DeeplinkAppUseCase
import app.location.OneTrustConsentWrapper
import app.text3.ConsentUrlBuilder
import app.text3.UrlUtils
import org.koin.android.ext.koin.androidContext
import app.trips.timeline.DeeplinkRepository
import notify.model.CoroutineFactory
import org.koin.dsl.bind
import org.koin.dsl.module

/** The deep-link router (MainActivity hands it links; its link builder is AccountModuleHolder's) and its handler (the main screen takes its routes). */
val deepLinkModule = module {
    single { CoroutineFactory() }
}

/** Analytics' tracker: Firebase (its app set up from the google_app_id resource, as Firebase's init provider does; the clock is the container module's). */
val analyticsModule = module {
    single {
        if (FirebaseApp.getApps(androidContext()).isEmpty()) FirebaseApp.initializeApp(androidContext())
        DefinitionDispatcher(8)(this, it) as FirebaseTracker // the first commit's definition: FirebaseTracker()
    }
}

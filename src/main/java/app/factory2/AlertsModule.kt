package app.factory2

import android.content.Context
import app.di4.DefinitionFactory
import app.di4.DefinitionFactory2
import app.trips.timeline.AlertHasher
import app.trips.timeline.AlertsRepository
import app.alerts2.AlertsViewModel
import app.alerts2.ConsentFlowStore
import app.cache.apollo.ApolloPageCache
import app.location.OneTrustConsentWrapper
import app.notices.ConsentNavigator
import app.alerts.NotificationsRepositoryImpl
import app.cache.apollo.ApolloMediaCache
import app.datetime.DateTimeProvider
import app.trips.timeline.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import notificationcenter.NotificationsCenterViewModel
import notificationcenter.NotificationsCenterViewModelImpl
import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.MainScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore
import java.io.File

/** The alerts over the main screen: their use case on the alerts query (cached, dismissals kept in the app's settings) and their view models. */
val alertsModule = module {
    // The alerts repository as the first commit defines it: DefinitionFactory 26 (AlertRepository) over DefinitionFactory2 23
    // (AlertsRepositoryImpl: dismissals in the app's "prefs" settings) on DefinitionFactory 11 (ApolloPageCache on the
    // container's diskCachePath) and DefinitionFactory2 16 (DefaultAlertHasher).
    single<ConsentNavigator> { DefinitionFactory(26)(this, it) as ConsentNavigator }
    single<AlertsRepository> { DefinitionFactory2(23)(this, it) as AlertsRepository }
    single<ApolloPageCache> { DefinitionFactory(11)(this, it) as ApolloPageCache }
    single<AlertHasher> { DefinitionFactory2(16)(this, it) as AlertHasher }
    single<SharedPrefsStore> { SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)) }
    single<ConsentFlowStore> {
        AlertsViewModel(get(), getOrNull(), get<DeviceInfo>(), get(), get(), get(), getOrNull(), get<OneTrustConsentWrapper>(), MainScope())
    }
    // The notifications centre: the device's notifications (cached per device, deletions kept in the app's settings).
    single<NotificationsRepository> {
        NotificationsRepositoryImpl(SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)), ApolloMediaCache(get(), File(androidContext().cacheDir, "notifications").path), get())
    }
    factory<NotificationsCenterViewModel> { (cancelAction: (() -> Unit)?, scope: CoroutineScope) ->
        NotificationsCenterViewModelImpl(get(), get(), get(), get(), get<DateTimeProvider>(), { cancelAction?.invoke() }, scope)
    }
}

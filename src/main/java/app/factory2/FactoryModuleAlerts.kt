package app.factory2

import android.content.Context
import app.alerts.AlertsRepositoryImpl
import app.alerts.DefaultAlertHasher
import app.alerts2.AlertsViewModel
import app.alerts2.ConsentFlowStore
import app.cache.apollo.ApolloPageCache
import app.coroutines.AlertRepository
import app.location.OneTrustConsentWrapper
import app.notices.ConsentNavigator
import app.alerts.NotificationsRepositoryImpl
import app.cache.apollo.ApolloMediaCache
import app.datetime.DateTimeProvider
import app.trips.timeline.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import notificationcenter.NotificationsCenterViewModel
import notificationcenter.NotificationsCenterViewModel2
import com.apollographql.apollo.ApolloClient
import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.MainScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore
import java.io.File

/** The alerts over the main screen: their use case on the alerts query (cached, dismissals kept in the app's settings) and their view models. */
val factoryModuleAlerts = module {
    single<ConsentNavigator> {
        val client = get<ApolloClient>()
        val settings = SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))
        AlertRepository(AlertsRepositoryImpl(ApolloPageCache(client, File(androidContext().cacheDir, "alerts").path), settings, get(), DefaultAlertHasher()), get())
    }
    single<ConsentFlowStore> {
        AlertsViewModel(get(), getOrNull(), get<DeviceInfo>(), get(), get(), get(), getOrNull(), get<OneTrustConsentWrapper>(), MainScope())
    }
    // The notifications centre: the device's notifications (cached per device, deletions kept in the app's settings).
    single<NotificationsRepository> {
        val settings = SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))
        NotificationsRepositoryImpl(settings, ApolloMediaCache(get(), File(androidContext().cacheDir, "notifications").path), get())
    }
    factory<NotificationsCenterViewModel> { (cancelAction: (() -> Unit)?, scope: CoroutineScope) ->
        NotificationsCenterViewModel2(get(), get(), get(), get(), get<DateTimeProvider>(), { cancelAction?.invoke() }, scope)
    }
}

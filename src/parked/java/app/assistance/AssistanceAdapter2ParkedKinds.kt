/*
 * Handles caseIndex values 1–6, 11 and 13 for AssistanceAdapter2, using the same pattern of
 * casting p and the three captures per index. Kind 1 builds and posts a push notification. Kind 2
 * registers singletons in a Koin module. Kinds 3–5 build and return a helper object from a view
 * model and its captures. Kinds 6, 11 and 13 wire list and button view models. An index not
 * handled here returns null instead of Unit.
 */
package app.assistance

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseTracker
import proto.encoding.api.AuthClient
import app.components3.LabelAction
import app.config.ConfigRepository
import app.crypto.CryptoProvider
import app.currency.CurrencyConverter
import app.destinations.MainNavigationDelegate
import app.di.DefinitionDispatcher
import app.di2.AppContainer
import app.di2.DefinitionLambda
import app.di2.ServiceFactory
import app.excursion.ExcursionActionLambda
import app.excursion.ExcursionItemViewModel
import app.excursion.ExcursionsByCategoryFilter
import app.excursion.ExcursionsListViewModel
import app.factory2.TripContext
import app.flight3.DeviceInfo
import app.flight3.PlatformActions
import app.flight3.PlatformSettings
import app.flight3.RouteViewModel
import app.flight5.Excursions
import app.flight5.ExcursionsData
import app.flight5.FlightMeal
import app.flight5.HotelWelcomeSessions
import app.home.tiles.TripTab
import app.http.HttpClient
import app.i18n.I18n
import app.messaging.PushAnalytics
import app.messaging.PushMessage
import app.messaging.PushParams
import app.messaging.RemoteMessageData
import app.model.MessageFlow
import app.models.types.EventType
import app.passport.ActionHandler
import app.preferences.UserPreferences
import app.reporting.AnalyticsReporter
import app.serialization.JsonFormat
import app.session.SessionStore
import app.storage.CacheStore
import app.strings.StringKey
import app.telemetry.Telemetry
import app.time.DateTimeProvider
import app.trip.events.BeginOnlineCheckin
import app.trip.events.CheckinEventBuilder
import app.trip.events.CompleteOnlineCheckin
import app.trip.events.DepartureTileEvent
import app.trip.events.ExpandGeneric
import app.trip.events.Generic
import app.trip.events.HotelEventBuilder
import app.trip.events.ManageMyBooking
import app.trip.events.OpenHotelInformation
import app.trip.events.OpenHotelMap
import app.trip.events.OpenRoomsInformation
import app.trip.events.OperationalMessage
import app.trip.events.TripEvent
import app.trip.events.ViatorExcursions
import app.trip4.TripInfoViewModel
import app.ui.Timestamp
import app.ui.common.CommonUtils
import app.ui.compose.SemanticsLambda
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.C
import com.dralanor.trikot.viewmodels.declarative.viewmodel.o
import com.lansano.otpublishers.headless.Internal.Network.FlowAnimations
import com.jaldedor.airtransat.JaldedorFirebaseMessagingService
import com.jaldedor.airtransat.main.MainActivity
import datetime.format.DateFormatter
import datetime.format.Formatter
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import notify.model.LocationService
import notify.model.NotificationApi
import notify.model.NotificationService
import notify.model.PermissionService
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

// AssistanceAdapter2's kinds 1-6, 11 and 13 (kind 12, the trip summary's up-to-date text, and kind 8, the meal button, are in) (see src/main/java/app/assistance/AssistanceAdapter2.kt), unchanged.
// They come back into the class once their types compile.
@Suppress("UNCHECKED_CAST")
internal fun AssistanceAdapter2.parkedKind(p: Any?): Any? {
        // Side-effect branches return Unit, kinds 3–5 return the object they build, and an
        // unhandled index yields null.
        return when (caseIndex) {

            /* Shows a push notification that opens the main activity */
            1 -> {
                // p must be a list with the title at index 0 and the body at index 1. A shorter
                // list throws IndexOutOfBoundsException, and non-string entries throw
                // ClassCastException.
                val info = p as List<*>
                val title = info[0] as String
                val body = info[1] as String
                val remoteMessageData = firstCapture as RemoteMessageData
                // Tries the four flight fields through CommonUtils.firstMatching with
                // SemanticsLambda(24). If that yields null, it falls back to the url field, but
                // only when that field is non-empty, so an empty url leaves deepLinkUrl null and
                // no deep link extra is added.
                val deepLinkUrl = CommonUtils.firstMatching(
                    arrayOf<String?>(
                        remoteMessageData["FlightNumber"],
                        remoteMessageData["DepartureAirportCode"],
                        remoteMessageData["ArrivalAirportCode"],
                        remoteMessageData["FlightDate"]
                    ),
                    SemanticsLambda(24)
                ) as String? ?: (remoteMessageData["url"] as String?)?.takeIf { it.isNotEmpty() }
                val service = secondCapture as JaldedorFirebaseMessagingService
                val remoteMessage = thirdCapture as PushMessage
                // Copies the push message's bundle into a throwaway intent so its extras can be
                // read back as a Bundle.
                val intent = Intent().apply { putExtras(remoteMessage.bundle) }
                // Analytics params are attached only when PushAnalytics.shouldUploadMetrics
                // accepts the bundle. With no extras, or when the bundle is rejected,
                // analyticsBundle stays null and that extra is skipped.
                val analyticsBundle =
                    intent.getExtras()?.let { bundle -> if (PushAnalytics.shouldUploadMetrics(bundle)) bundle else null }
                        ?.let { nonNullBundle -> PushParams(nonNullBundle).analyticsParams() }
                // One random value serves as the intent action, the PendingIntent request code and
                // the notification id. Distinct values keep each PendingIntent separate, so
                // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's deep link.
                val requestCode = Random.nextInt()
                val intent2 = Intent(service, MainActivity::class.java).apply {
                    this.setAction(requestCode.toString())
                    if (deepLinkUrl != null) putExtra("deeplinkUrl", deepLinkUrl)
                    if (analyticsBundle != null) putExtra("gcm.n.analytics_data", analyticsBundle)
                }
                // FLAG_IMMUTABLE states the PendingIntent's mutability, which Android requires for
                // apps targeting API 31 and later.
                val pendingIntent = PendingIntent.getActivity(
                    service, requestCode, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The builder and the channel below use the same channel id. On Android 8 and
                // later, a notification posted to a channel that does not exist is not shown.
                val notificationBuilder = NotificationCompat.Builder(service, "PushNotificationsChannel")
                    .setSmallIcon(2131231012)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                val notificationManager =
                    service.getSystemService("notification") as NotificationManager
                // The service's lazy initialises I18n on first access. Here it supplies the
                // user-visible channel name.
                val i18n = (service.i18nLazy as Lazy<*>).value as I18n
                // This runs on every push. Creating a channel that already exists only updates its
                // name, so repeated calls do not add channels.
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "PushNotificationsChannel",
                        i18n.get(StringKey.ANDROID_PUSH_NOTIFICATIONS_CHANNEL_NAME),
                        3
                    )
                )
                // Posted under the random id, so successive pushes stack rather than replace each
                // other, unless two random values happen to collide.
                notificationManager.notify(requestCode, notificationBuilder.build())
                Unit
            }

            /* Registers the app's singletons in the DI module */
            2 -> {
                // p is the Koin module being declared. Each single call adds a singleton
                // definition, and Koin runs that definition only when the type is first requested.
                val container = p as Module
                val capturedModule = firstCapture as AppContainer
                container.single<DeviceInfo>(definition = ServiceFactory(capturedModule, 11))
                container.single<PlatformActions>(definition = DefinitionDispatcher(capturedModule, 4))
                // The name qualifier keeps this String definition apart from any unqualified
                // String binding.
                container.single<String>(
                    StringQualifier("diskCachePath"),
                    definition = ServiceFactory(capturedModule, 6)
                )
                // Koin keys definitions by class without type arguments, so this is the only
                // unqualified Flow binding in the module.
                container.single<Flow<*>>(definition = ServiceFactory(capturedModule, 7))
                // Some factories receive only an index and no container.
                container.single<AuthClient>(definition = DefinitionDispatcher(5))
                container.single<SessionStore>(definition = ServiceFactory(capturedModule, 8))
                container.single<CacheStore>(definition = ServiceFactory(capturedModule, 9))
                container.single<HttpClient>(definition = ServiceFactory(capturedModule, 10))
                container.single<ConfigRepository>(definition = DefinitionDispatcher(6))
                container.single<JsonFormat>(definition = DefinitionDispatcher(7))
                // The second and third captures are cast here during registration, before any
                // singleton is created, so a wrong type fails as soon as the module is declared.
                val currencyConverter = secondCapture as CurrencyConverter
                container.single<DateTimeProvider>(definition = DefinitionLambda(currencyConverter, 1))
                container.single<LocationService>(definition = ServiceFactory(capturedModule, 12))
                container.single<PermissionService>(definition = ServiceFactory(capturedModule, 13))
                container.single<NotificationService>(definition = ServiceFactory(capturedModule, 14))
                container.single<NotificationApi>(definition = ServiceFactory(capturedModule, 15))
                val dateFormatter = thirdCapture as DateFormatter
                container.single<Formatter>(definition = DefinitionLambda(dateFormatter, 2))
                container.single<FirebaseTracker>(definition = DefinitionDispatcher(capturedModule, 8))
                container.single<RouteViewModel>(definition = ServiceFactory(capturedModule, 0))
                container.single<UserPreferences>(definition = ServiceFactory(capturedModule, 1))
                container.single<CryptoProvider>(definition = ServiceFactory(capturedModule, 2))
                container.single<PlatformSettings>(definition = ServiceFactory(capturedModule, 3))
                container.single<AnalyticsReporter>(definition = ServiceFactory(capturedModule, 4))
                container.single<Telemetry>(definition = ServiceFactory(capturedModule, 5))
                Unit
            }

            // Returns the constructed object rather than Unit. p, the incoming string, is passed
            // last.
            3 -> (p as String).let {
                val htmlText = firstCapture as VMDHtmlTextViewModelImpl
                val textFlow = secondCapture as Flow<*>
                val callback = thirdCapture as (Any?) -> Any?
                VMDHtmlTextViewModelImpl.C1(htmlText, textFlow, callback, it)
            }

            // Builds and returns an object from the visibility flow, action, callback and the
            // button, in that order.
            4 -> (p as VMDButtonViewModelImpl).let {
                val visibilityFlow = firstCapture as Flow<*>
                val action = secondCapture as () -> Unit
                val callback = thirdCapture as (Any?) -> Any?
                C(visibilityFlow, action, callback, it)
            }

            // Builds and returns an object from the two captured strings, the callback and the
            // text field.
            5 -> (p as VMDTextFieldViewModelImpl).let {
                val originalText = firstCapture as String
                val newText = secondCapture as String
                val callback = thirdCapture as (Any?) -> Any?
                o(originalText, newText, callback, it)
            }

            /* Binds the excursions filtered by the selected category */
            6 -> (p as VMDListViewModelImpl).let { listVm ->
                val excursionsData = firstCapture as ExcursionsData
                // The full list is wrapped in a flow that emits once, so after the first value the
                // filter recomputes only when the selected category changes.
                val fullList = excursionsData.excursions
                val allExcursionsFlow = flowOf(fullList)
                val viewModel = secondCapture as ExcursionsListViewModel
                val selectedCategory = viewModel.selectedCategory
                // combine waits until both flows have emitted before calling the filter, so no
                // elements appear until selectedCategory has a value.
                val filterFlow = combine(
                    allExcursionsFlow,
                    selectedCategory,
                    ExcursionsByCategoryFilter(3, null)
                )
                val excursionClicked = thirdCapture as () -> Unit
                // The scope bundles the filtered flow with the view model, the data and the click
                // callback that the item view models use.
                val scope = ExcursionsListViewModel.Scope(
                    filterFlow,
                    viewModel,
                    excursionsData,
                    excursionClicked
                )
                // The scope is passed through FlowAnimations.animated with a Tween before the list
                // binds it.
                val animation = VMDAnimation.Tween()
                val elements = FlowAnimations.animated(scope, animation)
                listVm.bindElementsAnimated(elements)
                Unit
            }

            // Here the lambda object itself becomes the action block and is built once at binding
            // time. Kind 8, by contrast, builds a new one on each press.
            11 -> (p as VMDButtonViewModelImpl).let {
                val action = secondCapture as () -> Unit
                val tripTab = thirdCapture as TripTab
                val timestamp = firstCapture as Timestamp
                it.actionBlock = ExcursionActionLambda(timestamp, action, tripTab, 18)
                Unit
            }

            // All three captures are cast at binding time, and the lambda is handed to setAction
            // directly.
            13 -> (p as VMDButtonViewModelImpl).let {
                val actionHandler = thirdCapture as ActionHandler
                val labelAction = firstCapture as LabelAction
                val scope = secondCapture as CoroutineScope
                it.setAction(ExcursionActionLambda(labelAction, scope, actionHandler, 24))
                Unit
            }

            else -> null
        }
}

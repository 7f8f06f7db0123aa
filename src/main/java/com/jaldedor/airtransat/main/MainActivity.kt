/*
 * Hosts the main Compose screen and ties app services to its lifecycle. onCreate gives the
 * Koin-provided consent wrapper its SDK, consent flows, broadcast receiver and references to this
 * activity, and onDestroy unregisters and clears them. The permission checker also gets the
 * activity, and its permission flows are re-read on each resume. Deep links reach the router from
 * the launch intent on a fresh start and from each later intent through onNewIntent. Each start
 * begins a killswitch request.
 */
package com.jaldedor.airtransat.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.alerts.DeepLinkRouter
import app.text3.ForwardingFlow
import app.common.KillswitchListener
import app.lookup.ConsentCategory
import app.location.ConsentEventListener
import app.location.DismissListener
import app.location.OneTrustConsentWrapper
import app.location.PermissionChecker
import app.receivers.ConsentCategoryReceiver
import app.sdk.SdkBridge
import app.ui.compose.ScreenContent
import androidx.core.view.WindowCompat
import com.google.firebase.messaging.MessagingAnalytics
import com.dralanor.gokillswitch.internal.FinalActivityProvider
import com.dralanor.gokillswitch.internal.Provider
import com.dralanor.gokillswitch.internal.dralanor.DralanorKillswitchApi
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.JaldedorApplication
import killswitch.KillswitchStarter
import killswitch.ListenerRegistry
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import startup.KillswitchContext
import androidx.lifecycle.lifecycleScope
import main.MainViewModel

class MainActivity : AppCompatActivity() {

    fun getAppComponent() = (applicationContext as JaldedorApplication).modules

    /**
     * Built from Koin on first access, which the delayed post at the end of onCreate forces.
     */
    private val sdkBridge by lazy { get<SdkBridge>() }
    /** The main screen's view model, built on first use from Koin: the tab bar's view state and the alerts. */
    val mainViewModel = lazy { MainViewModel(get(), getKoin().getOrNull(), lifecycleScope) }
    private val deeplinkHandler by lazy { get<DeepLinkRouter>() }
    private val analyticsObserver by lazy { getKoin().getOrNull<PermissionChecker>() }
    private val consentManager by lazy { getKoin().getOrNull<OneTrustConsentWrapper>() }
    private val lifecycleHelper by lazy { getKoin().getOrNull<OneTrustConsentWrapper>() }

    /**
     * Null falls back to the activity's current intent. The "deeplinkUrl" extra set by
     * notifications wins over the intent's data URI, and nothing is routed when both are absent.
     */
    fun handleDeeplink(i: Intent?) {
        val intent = i ?: intent ?: return
        val deeplinkUrl = intent.getStringExtra("deeplinkUrl") ?: intent.data?.toString()
        deeplinkUrl?.let { deeplinkHandler.onDeeplink(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()

        // Skipped entirely when no consent wrapper is bound in Koin; each state flow starts from
        // the SDK's current status for its category.
        consentManager?.let { manager ->
            manager.oneTrustSDK = OTPublishersHeadlessSDK(this)
            manager.internalFunctionalConsents = MutableStateFlow(manager.getConsentStatus(ConsentCategory.FUNCTIONAL))
            manager.internalPerformanceConsents = MutableStateFlow(manager.getConsentStatus(ConsentCategory.PERFORMANCE))
            manager.internalTargetingConsents = MutableStateFlow(manager.getConsentStatus(ConsentCategory.TARGETING))
            ForwardingFlow(manager.internalFunctionalConsents)
            manager.performanceConsents = ForwardingFlow(manager.internalPerformanceConsents)
            manager.targetingConsents = ForwardingFlow(manager.internalTargetingConsents)
            // replay = 1 lets a late collector see the latest change, and DROP_OLDEST means
            // emitting never suspends for slow collectors.
            manager.internalConsentChanges = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            manager.consentChanges = ForwardingFlow(manager.internalConsentChanges)
            manager.categoryReceiver = ConsentCategoryReceiver(manager)

            // OneTrust broadcasts a category id whenever its consent changes
            val filter = IntentFilter()
            filter.addAction("C0003")
            filter.addAction("C0002")
            filter.addAction("C0004")
            // RECEIVER_NOT_EXPORTED, available from API 33, limits the receiver to broadcasts from
            // this app; older versions use the call without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(manager.categoryReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(manager.categoryReceiver, filter)
            }
            manager.oneTrustSDK.addEventListener(DismissListener(manager))
            manager.context = this
            manager.activity = this // the consent wrapper's preference center shows over this activity
        }

        lifecycleHelper?.activity = this

        // Makes the loaded translations available through dependency injection
        val i18N = (applicationContext as JaldedorApplication).i18N
        loadKoinModules(module { single { i18N } })

        // false gives light status bar icons, meant for a dark background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false

        // The volume keys adjust the voice call stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        // Tablets follow any orientation; phones stay in portrait but may flip between its two
        // sensor directions.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        analyticsObserver?.activity = this
        setContent { ScreenContent(this, 9, savedInstanceState)() } // kind 9: its else branch, the main screen

        // Reading the lazy sdkBridge 750 ms after onCreate creates it then, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            sdkBridge
        }, 750)
    }

    /**
     * The receiver is unregistered through the same context it was registered on. The activity
     * references are dropped so the Koin-held helpers do not keep a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        analyticsObserver?.activity = null
        lifecycleHelper?.activity = null
        consentManager?.let { manager ->
            manager.context?.unregisterReceiver(manager.categoryReceiver)
            manager.context = null
            manager.activity = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // For notification-opened intents, Firebase Messaging analytics data is logged as an open
        // only when its own check allows it.
        intent?.extras?.getBundle("gcm.n.analytics_data")?.let {
            if (MessagingAnalytics.shouldUploadScionMetrics(it)) {
                MessagingAnalytics.logNotificationOpen(it)
            }
        }
        handleDeeplink(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only a fresh creation routes the launch intent's link; after recreation from saved
        // state, the same intent would otherwise be routed a second time.
        if (savedInstanceState == null) {
            handleDeeplink(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads each permission status, so changes made while the activity was in the
        // background reach the flows.
        analyticsObserver?.let { checker ->
            checker.locationPermission.value = checker.locationPermissionStatus
            checker.microphonePermission.value = checker.microphonePermissionStatus
            checker.notificationPermission.value = checker.notificationPermissionStatus
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start builds a new listener and API object, and the check-then-add on the shared
        // list runs under its lock.
        val killswitch = ListenerRegistry.instance
        val listener = KillswitchListener()
        val key = getString(R.string.config_killswitch_key)
        val provider: Provider<Activity> = FinalActivityProvider(this)
        val activity = provider.get()
        // When the provider yields no activity, no request starts.
        if (activity != null) {
            val api: KillswitchStarter = DralanorKillswitchApi(activity, key)
            // The listener is registered only once
            synchronized(killswitch.listeners) {
                if (!killswitch.listeners.contains(listener)) {
                    killswitch.listeners.add(listener)
                }
            }
            api.startKillSwitchRequest(KillswitchContext(killswitch, provider))
        }
    }
}

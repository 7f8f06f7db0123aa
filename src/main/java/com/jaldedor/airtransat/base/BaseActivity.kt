/*
 * Sets up every screen that extends it: injects dependencies and intent extras at creation,
 * connects a Google API client for location, and offers shared snackbar, loading-dialog and
 * subscription helpers. Location flows from onStart or onResume through googleApiClient.connect to
 * onConnected, which passes the last known position to locationService. A failed connection either
 * starts a resolution activity or shows an ErrorDialogFragment, and resolvingError, saved across
 * recreation, blocks new connects until onActivityResult or the dialog's dismissal clears it.
 * Connectivity is watched by registering connectivityService as a receiver between onResume and
 * onPause, and every snackbar carrying JaldedorSnackbarCallback calls
 * showIndefiniteNoInternetError on dismissal while there is no internet.
 */
package com.jaldedor.airtransat.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.f2prateek.dart.Dart
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.dralanor.coffeeshop.extensions.check
import com.dralanor.coffeeshop.extensions.resColor
import com.dralanor.coffeeshop.util.ActivityUtil
import com.dralanor.gokillswitch.Killswitch
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.dralanor.scratch.core.event.SCRATCHCancelable
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHObservable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.campaign_notification.CampaignNotificationDialog
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.controller.TripNotificationsController
import com.jaldedor.airtransat.core.controller.TripsController
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn
import com.jaldedor.airtransat.core.model.LocationImpl
import com.jaldedor.airtransat.core.service.LocationService
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.core.service.retry.Retryable
import com.jaldedor.airtransat.core.service.retry.RetryableError
import com.jaldedor.airtransat.trips.TripProgressDialog
import javax.annotation.Nullable

@ItchInjectable
abstract class BaseActivity : BaseSubscriptionActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set by the injection in onCreate and used two ways: as a source of connection state, and,
     * cast to BroadcastReceiver, as the receiver registered in onResume and unregistered in
     * onPause, so those casts throw unless the injected object extends BroadcastReceiver.
     */
    internal lateinit var connectivityService: SCRATCHConnectivityService

    /**
     * Filled from intent extras by Dart.inject in onCreate, then passed as is, possibly null, to
     * markTimelineNotificationAsRead when updateTimelineItemAsRead passes check().
     */
    @JvmField var timelineItemId: String? = null
    @Nullable @JvmField internal var updateTimelineItemAsRead: Boolean? = null
    @Nullable @JvmField internal var remoteNotificationId: String? = null
    @Nullable @JvmField internal var updateRemoteNotificationAsRead: Boolean? = null
    /**
     * Only an explicit true records the open-from-notification analytics event; null and false do
     * not.
     */
    @Nullable @JvmField internal var fromNotification: Boolean? = null

    /**
     * Last known position from onConnected; null until a connection succeeds, and also when the
     * fused provider has no cached fix.
     */
    protected var location: Location? = null

    internal lateinit var locationService: LocationService
    internal lateinit var tripNotificationsController: TripNotificationsController
    lateinit var preferenceController: PreferenceController
    lateinit var tripsController: TripsController

    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var tripProgressDialog: TripProgressDialog

    private var snackbarContainer: CoordinatorLayout? = null
    private var msgSnackBar: Snackbar? = null
    private var noInternetSnackBar: Snackbar? = null

    /**
     * True while a connection failure is being handled by a resolution activity or error dialog;
     * while set, onStart, onResume and onConnectionFailed start no connect and no second
     * resolution.
     */
    private var resolvingError: Boolean = false

    internal lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // The dialog theme depends on API level: the device-default light alert style from
        // LOLLIPOP_MR1 upward, the older AlertDialog theme constant below it.
        Killswitch.getInstance().engage(this, getString(R.string.config_killswitch_key), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) android.R.style.Theme_DeviceDefault_Light_Dialog_Alert else AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)

        // Dependencies are injected before Dart fills the extras, and both run before the
        // notification handlers at the end of onCreate read tripNotificationsController and those
        // extra fields.
        AndroidScope.get().inject(this)
        Dart.inject(this)

        // May be null if no such view exists at this point; the helpers that use snackbarContainer
        // then show nothing.
        snackbarContainer = findViewById(R.id.frame_snackbar_container)
        tripProgressDialog = TripProgressDialog(this, R.style.TripProgressDialogStyle)

        // Restores the flag after recreation so a resolution still in progress is not started
        // again; with no saved bundle it starts false.
        resolvingError = savedInstanceState != null && savedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false)

        // Built here but connected later: in onStart, onResume, after a permission grant, or after
        // a successful resolution result.
        googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()

        if (fromNotification == true) {
            Analytics.trackOpenFromNotification()
        }

        if (ActivityUtil.canSafelySetRequestedOrientation(this)) {
            // Portrait is forced only when the portrait_only resource is true; otherwise the
            // system chooses the orientation.
            requestedOrientation = if (!resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        handleTimelineItemNotificationRead()
        handleUpdateRemoteNotificationAsRead()
    }

    // Falls back to the base injection class when no injector exists for the concrete class
    private fun injectDependencies() {
        val scope = AndroidScope.get()
        val injector = scope.getInjector(javaClass) ?: scope.getInjector(baseInjectionClass())
        injector?.inject(this)
    }

    /**
     * Each setContentView overload calls onContentViewSet after the view is installed, so
     * ButterKnife can find the views; a subclass can suppress this through
     * shouldTriggerContentViewSet.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (shouldTriggerContentViewSet()) {
            onContentViewSet()
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        if (shouldTriggerContentViewSet()) {
            onContentViewSet()
        }
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        if (shouldTriggerContentViewSet()) {
            onContentViewSet()
        }
    }

    /**
     * Registers the cancelable with the manager and returns it, so the caller can also end it
     * early through cancel.
     */
    protected fun addCancellable(subscriptionManager: SCRATCHSubscriptionManager, cancelable: SCRATCHCancelable) = cancelable.also { subscriptionManager.add(it) }

    fun cancel(cancelable: SCRATCHCancelable?) {
        SCRATCHCancelableUtil.safeCancel(cancelable)
    }

    /**
     * first() keeps only the first emission, delivered on the UI dispatch queue; the subscription
     * lives as long as the given manager keeps it.
     */
    fun <T> subscribeOnce(subscriptionManager: SCRATCHSubscriptionManager, observable: SCRATCHObservable<T>, callback: (SCRATCHObservable.Token, T) -> Unit) = addCancellable(subscriptionManager, observable.first().observeOn(uiThreadDispatchQueue).subscribe { token, result -> callback(token, result) })

    /**
     * Same as the lambda subscribeOnce but forwards every emission, each on the UI dispatch queue.
     */
    fun <T> subscribe(subscriptionManager: SCRATCHSubscriptionManager, observable: SCRATCHObservable<T>, callback: (SCRATCHObservable.Token, T) -> Unit) = addCancellable(subscriptionManager, observable.observeOn(uiThreadDispatchQueue).subscribe { token, result -> callback(token, result) })

    /**
     * The Callback overloads behave like the lambda forms above, handing the callback straight to
     * subscribe.
     */
    fun <T> subscribeOnce(subscriptionManager: SCRATCHSubscriptionManager, observable: SCRATCHObservable<T>, callback: SCRATCHObservable.Callback<T>) = addCancellable(subscriptionManager, observable.first().observeOn(uiThreadDispatchQueue).subscribe(callback))

    fun <T> subscribe(subscriptionManager: SCRATCHSubscriptionManager, observable: SCRATCHObservable<T>, callback: SCRATCHObservable.Callback<T>) = addCancellable(subscriptionManager, observable.observeOn(uiThreadDispatchQueue).subscribe(callback))

    /**
     * Subclasses that override this should call super, or their ButterKnife fields are not bound.
     */
    protected open fun onContentViewSet() {
        ButterKnife.bind(this)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        if (!resolvingError) {
            // Connection is deferred to onRequestPermissionsResult when the permission is missing
            var permissionGranted = true
            // Below API 23 (M) permissions are granted at install time, so no runtime check is
            // made there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasLocationPermission()) {
                permissionGranted = false
                // When a rationale should be shown, no request is made and no connection starts on
                // this pass; the next onStart checks again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_REQUEST)
                }
            }
            if (permissionGranted) googleApiClient.connect()
        }
    }

    /**
     * Shows the indefinite offline bar on NO_INTERNET and dismisses it for any other connection
     * type, on the UI queue, until the manager cancels the subscription.
     */
    protected fun bindToConnectivityObservable(root: View, subscriptionManager: SCRATCHSubscriptionManager) {
        subscribe(subscriptionManager, connectivityService.connectionTypeObservable) { _, connectionType ->
            if (connectionType == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                showIndefiniteNoInternetError(root)
            } else {
                dismissNoInternetError()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST -> {
                // An empty result array means the request was interrupted; only a grant of the
                // single requested permission leads to a connect.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    googleApiClient.connect()
                }
            }
        }
    }

    /**
     * Used by injectDependencies when no injector is registered for the concrete class; a subclass
     * can point it at another base class.
     */
    protected open fun baseInjectionClass(): Class<*> = BaseActivity::class.java
    protected open fun shouldTriggerContentViewSet() = true

    /**
     * The navigation icon acts like the back button, so leaving a modal screen follows the normal
     * back path.
     */
    protected fun setupModalToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            this.title = title
            setDisplayShowTitleEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    protected fun setupModalToolbar(toolbar: Toolbar, @StringRes title: Int) = setupModalToolbar(toolbar, getString(title))

    protected fun hasLocationPermission() = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Disconnects and unregisters before super; onResume registers again, so each pause matches
     * one registration.
     */
    override fun onPause() {
        googleApiClient.disconnect()
        unregisterReceiver(connectivityService as BroadcastReceiver)
        super.onPause()
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        registerReceiver(connectivityService as BroadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Reconnects after a pause only with no pending resolution, the permission held, and no
        // connection open or in progress, so it does not stack on the connect from onStart.
        if (!resolvingError && hasLocationPermission() && !googleApiClient.isConnecting && !googleApiClient.isConnected) {
            googleApiClient.connect()
        }
        // The subscription goes to the manager passed to onResume; when check() on urgent()
        // passes, the pop-in is shown as a CampaignNotificationDialog.
        preferenceController.campaignNotificationPopInObservable().subscribe(subscriptionManager) { campaignPopUpPopIn ->
            if (campaignPopUpPopIn?.urgent().check()) {
                promptCampaignPopup(campaignPopUpPopIn)
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        try {
            // getLastLocation can return null when no fix is cached; then location becomes null
            // and locationService is not updated. LocationImpl takes longitude before latitude. A
            // SecurityException is only printed and leaves location unchanged.
            location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)?.also {
                locationService.updateLocation(LocationImpl(it.longitude, it.latitude))
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Ignores failures while a resolution is already running, so repeated callbacks do not
        // open several resolution screens or dialogs.
        if (resolvingError) {
            return
        }

        if (connectionResult.hasResolution()) {
            try {
                // The flag is set before launching so a quick second failure is ignored;
                // onActivityResult with REQUEST_RESOLVE_ERROR clears it, and if the intent cannot
                // be sent the client tries to connect again at once.
                resolvingError = true
                connectionResult.startResolutionForResult(this, REQUEST_RESOLVE_ERROR)
            } catch (e: IntentSender.SendIntentException) {
                googleApiClient.connect()
            }

        } else {
            // Failures with no resolution show the Play services error dialog, whose dismissal
            // calls onDialogDismissed to clear the flag.
            showErrorDialog(connectionResult.errorCode)
            resolvingError = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_RESOLVE_ERROR -> {
                // Cleared for any result code, but only RESULT_OK reconnects; a cancelled
                // resolution leaves the client disconnected until the next onStart or onResume.
                resolvingError = false
                if (resultCode == Activity.RESULT_OK) {
                    if (!googleApiClient.isConnecting && !googleApiClient.isConnected) {
                        googleApiClient.connect()
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_RESOLVING_ERROR, resolvingError)
    }

    private fun showErrorDialog(errorCode: Int) {
        ErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(DIALOG_ERROR, errorCode)
            }
            show(supportFragmentManager, "errordialog")
        }
    }

    fun onDialogDismissed() {
        resolvingError = false
    }

    @JvmOverloads
    fun showLoading(loadingText: String = this.getString(R.string.add_trip_loading_message)) {
        // Dismisses a visible dialog before showing it again, then sets the text; with no argument
        // the add-trip loading message is used.
        if (tripProgressDialog.isShowing) {
            tripProgressDialog.dismiss()
        }
        tripProgressDialog.show()

        tripProgressDialog.setLoadingText(loadingText)
    }

    /**
     * Long snackbar on the given view with a tomato background; its dismissal runs the offline
     * check through JaldedorSnackbarCallback.
     */
    fun showError(parentView: View, errorMessage: String) {
        val snackbar = Snackbar.make(parentView, errorMessage, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(resources.getColor(R.color.tomato))
        snackbar.setCallback(JaldedorSnackbarCallback(parentView))
        snackbar.show()
    }

    fun showErrorMessage(retryable: RetryableError) {
        // Only the first error decides the bar: code -1 shows the no-internet bar, any other code
        // the general one, and a null or empty errorList shows nothing. Both bars' Retry actions
        // call retry on the Retryable.
        if (retryable.errorList != null && retryable.errorList.isNotEmpty()) {
            if (retryable.errorList[0].code == -1) {
                showNoInternetError(retryable)
            } else {
                showGeneralError(retryable)
            }
        }
    }

    private fun showGeneralError(retryable: Retryable) {
        showGeneralError(View.OnClickListener { retryable.retry() })
    }

    private fun showGeneralError(retryClickListener: View.OnClickListener) {
        snackbarContainer?.let {
            // Indefinite bar whose Retry action runs the listener; it is not kept in a field, so
            // showMessage and clearMessages do not dismiss it.
            Snackbar.make(it, getString(R.string.error_general), Snackbar.LENGTH_INDEFINITE)?.setAction(getString(R.string.retry), retryClickListener)?.apply {
                setActionTextColor(resColor(R.color.colorAccent))
                addCallback(JaldedorSnackbarCallback(it))
                show()
            }
        }
    }

    private fun showNoInternetError(retryable: Retryable) {
        showNoInternetError(View.OnClickListener { retryable.retry() })
    }

    fun showNoInternetError(retryClickListener: View.OnClickListener) {
        snackbarContainer?.let {
            // Unlike the general error bar, this one has no JaldedorSnackbarCallback, so its
            // dismissal does not re-check connectivity.
            Snackbar.make(it, getString(R.string.no_internet_error), Snackbar.LENGTH_INDEFINITE)?.setAction(getString(R.string.retry), retryClickListener)?.apply {
                setActionTextColor(resColor(R.color.colorAccent))
                show()
            }
        }
    }

    fun showMessage(msg: String) {
        // Only one message bar is tracked: the previous one is dismissed before the new one is
        // stored in msgSnackBar.
        msgSnackBar?.dismiss()
        snackbarContainer?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_INDEFINITE)?.apply {
                addCallback(JaldedorSnackbarCallback(it))
                show()
                msgSnackBar = this
            }
        }
    }

    fun clearMessages() {
        msgSnackBar?.dismiss()
    }

    private fun handleConnectionState(parentView: View) {
        // Called whenever a snackbar with JaldedorSnackbarCallback is dismissed, so an offline
        // state keeps its bar on screen.
        if (connectivityService.connectionType == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            showIndefiniteNoInternetError(parentView)
        }
    }

    open protected fun showIndefiniteNoInternetError(parentView: View) {
        // Replaces any previous offline bar, so calls from both the connectivity observer and
        // snackbar dismissals leave a single one. It has no JaldedorSnackbarCallback, so
        // dismissing it does not call back into handleConnectionState.
        noInternetSnackBar?.dismiss()
        Snackbar.make(parentView, getString(R.string.no_internet_error), Snackbar.LENGTH_INDEFINITE)?.apply {
            show()
            noInternetSnackBar = this
        }
    }

    open protected fun dismissNoInternetError() {
        noInternetSnackBar?.dismiss()
    }

    protected fun showMessage(parentView: View, message: String) {
        // Long snackbar in the dark primary colour, shown on the given view rather than
        // snackbarContainer.
        Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)?.apply {
            view.setBackgroundColor(resColor(R.color.colorPrimaryDark))
            addCallback(JaldedorSnackbarCallback(parentView))
            show()
        }
    }

    fun stopLoading() {
        tripProgressDialog.dismiss()
    }

    private fun handleTimelineItemNotificationRead() {
        // Runs once from onCreate, after Dart has filled the flag and id from the intent.
        if (updateTimelineItemAsRead.check()) {
            tripNotificationsController.markTimelineNotificationAsRead(timelineItemId)
        }
    }

    private fun handleUpdateRemoteNotificationAsRead() {
        if (updateRemoteNotificationAsRead.check()) {
            tripNotificationsController.markRemoteNotificationAsRead(remoteNotificationId)
        }
    }

    fun promptCampaignPopup(campaign: CampaignNotificationPopIn) {
        val dialog = CampaignNotificationDialog(campaign)
        dialog.show(supportFragmentManager, "CampaignDialog")
    }

    companion object {
        /**
         * DIALOG_ERROR keys the error code in the dialog arguments and STATE_RESOLVING_ERROR the
         * saved flag; the two request codes route onActivityResult and onRequestPermissionsResult.
         */
        private const val DIALOG_ERROR = "dialog_error"
        private const val STATE_RESOLVING_ERROR = "resolving_error"
        private const val REQUEST_RESOLVE_ERROR = 1001
        private const val PERMISSION_REQUEST = 79
    }

    /**
     * Nested, not inner, so the system can recreate it from its arguments; when detached, or when
     * Play services returns no dialog, the default DialogFragment dialog is used.
     */
    class ErrorDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?) = createErrorDialog() ?: super.onCreateDialog(savedInstanceState)

        private fun createErrorDialog(): Dialog? {
            val activity = activity ?: return null
            return GoogleApiAvailability.getInstance().getErrorDialog(activity, requireArguments().getInt(DIALOG_ERROR), REQUEST_RESOLVE_ERROR)
        }

        /**
         * Tells the host activity to clear resolvingError; with no attached activity the call is
         * skipped.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            (activity as BaseActivity?)?.onDialogDismissed()
        }
    }

    /**
     * Inner so it can reach handleConnectionState; each instance keeps the view on which an
     * offline bar should reappear.
     */
    protected inner class JaldedorSnackbarCallback(private val parentView: View) : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar?, event: Int) {
            super.onDismissed(snackbar, event)
            handleConnectionState(parentView)
        }
    }
}

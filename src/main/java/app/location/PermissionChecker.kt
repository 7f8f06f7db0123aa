/*
 * Reports the app's location, microphone and notification permission states as GRANTED, DENIED or
 * UNKNOWN, both as current values and as state flows. Each flow is created on first access and
 * seeded once with the status read at that moment; after that it changes only when its value is
 * written. Denials are reported as DENIED only when an activity is registered and Android would
 * show a request rationale, so the activity property affects both the getters and the seed values.
 */
package app.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jaldedor.airtransat.main.MainActivity
import notify.model.LocationSample
import notify.model.LocationType
import notify.model.PermissionService
import app.text3.ForwardingFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionChecker (private val context: Context): PermissionService {
    var activity: MainActivity? = null
    /**
     * Through lazyPermission, the seed is read only on first access, so an activity registered
     * after that does not change the initial value.
     */
    internal val locationPermission: MutableStateFlow<LocationSample> by lazy {
        lazyPermission(
            this,
            type = LocationType.LOCATION
        )
    }
    internal val microphonePermission: MutableStateFlow<LocationSample> by lazy {
        lazyPermission(
            this,
            LocationType.MICROPHONE
        )
    }
    internal val notificationPermission: MutableStateFlow<LocationSample> by lazy {
        lazyPermission(
            this,
            LocationType.NOTIFICATIONS
        )
    }

    override val locationPermissionStatus: LocationSample
        get() = statusFor(activity, permissionName(LocationType.LOCATION))
    override val microphonePermissionStatus: LocationSample
        get() = statusFor(activity, permissionName(LocationType.MICROPHONE))
    override val notificationPermissionStatus: LocationSample
        get() {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older
            // versions instead check whether notifications are enabled, which can only give
            // GRANTED or DENIED, never UNKNOWN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return statusFor(activity, permissionName(LocationType.NOTIFICATIONS))
            }
            return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) LocationSample.GRANTED
            else LocationSample.DENIED
        }

    /**
     * Maps a permission check to a status: a grant gives GRANTED, and a denial gives DENIED only
     * when the activity should show a rationale. Otherwise the result is UNKNOWN, so a permission
     * that was never requested, a denial with no activity, and a denial the user chose not to be
     * asked about again all report UNKNOWN.
     */
    private fun statusFor(activity: Activity?, permission: String): LocationSample {
        return when (ContextCompat.checkSelfPermission(context, permission)){
            PackageManager.PERMISSION_GRANTED -> {
                LocationSample.GRANTED
            }
            PackageManager.PERMISSION_DENIED -> {
                if (activity != null && activity.shouldShowRequestPermissionRationale(permission)){
                    LocationSample.DENIED
                } else LocationSample.UNKNOWN
            }
            else -> LocationSample.UNKNOWN
        }
    }


    /**
     * Wraps the same cached flow in a new ForwardingFlow on every call, so all callers observe the
     * same state.
     */
    override fun getPermissionState(key: LocationType): ForwardingFlow<LocationSample> {
        val state = when (key) {
            LocationType.LOCATION -> locationPermission
            LocationType.MICROPHONE -> microphonePermission
            LocationType.NOTIFICATIONS -> notificationPermission
            else -> throw IllegalArgumentException("")
        }
        return ForwardingFlow(state)
    }

    companion object {
        /**
         * Translates each LocationType into the Android manifest permission used for checks: fine
         * location, audio recording or notification posting.
         */
        fun permissionName(key: LocationType): String {
            return when (key) {
                LocationType.LOCATION -> ACCESS_FINE_LOCATION
                LocationType.MICROPHONE -> RECORD_AUDIO
                LocationType.NOTIFICATIONS -> POST_NOTIFICATIONS
            }
        }
    }
}

/**
 * Builds a state flow seeded with the checker's current status for the given type, read through
 * the public getters and therefore subject to the activity and API-level rules.
 */
private fun lazyPermission(checker: PermissionChecker, type: LocationType) = MutableStateFlow(
    when (type) {
        LocationType.LOCATION -> checker.locationPermissionStatus
        LocationType.MICROPHONE -> checker.microphonePermissionStatus
        LocationType.NOTIFICATIONS -> checker.notificationPermissionStatus
    }
)

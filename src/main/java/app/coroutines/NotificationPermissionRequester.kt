/*
 * Turns the Android runtime-permission prompt into a suspending call and exposes the notification
 * permission state as a flow. requestPermission reaches the current activity by casting the
 * PermissionService to PermissionChecker, registers a one-shot result launcher, and resumes with
 * GRANTED or DENIED. When there is no activity, it returns DENIED at once without prompting.
 */
package app.coroutines

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.location.PermissionChecker
import app.notices.ConsentWriter
import kotlinx.coroutines.flow.Flow
import notify.model.LocationSample
import notify.model.LocationType
import notify.model.PermissionService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NotificationPermissionRequester(private val permissionService: PermissionService) : ConsentWriter {

    override fun observePermission(): Flow<Any?> {
        return permissionService.getPermissionState(LocationType.NOTIFICATIONS).internalFlow
    }

    override suspend fun requestPermission(type: LocationType): LocationSample {
        // The cast throws ClassCastException if the service is any other implementation.
        val permissionChecker = permissionService as PermissionChecker
        return suspendCoroutine { continuation ->
            val permissionString = PermissionChecker.permissionName(type)
            var isResumed = false
            val activity = permissionChecker.activity

            if (activity != null) {
                // lateinit lets the callback refer to its own launcher, so it can unregister after
                // the first result.
                lateinit var launcher: ActivityResultLauncher<String>
                // The registry key includes the permission name, so each permission type gets its
                // own key.
                launcher = activity.activityResultRegistry.register(
                    "permission_$permissionString",
                    ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    launcher.unregister()
                    // Resumes the caller only once.
                    if (!isResumed) {
                        isResumed = true
                        val status = if (isGranted) LocationSample.GRANTED else LocationSample.DENIED
                        // Permission listeners are updated before the suspended caller resumes.
                        permissionChecker.notifyPermissionChanged(type, status)
                        continuation.resume(status)
                    }
                }

                launcher.launch(permissionString)
            } else {
                continuation.resume(LocationSample.DENIED)
            }
        }
    }

}

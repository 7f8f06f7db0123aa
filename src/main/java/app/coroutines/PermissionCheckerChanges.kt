package app.coroutines

import app.location.PermissionChecker
import notify.model.LocationSample
import notify.model.LocationType

/** A permission's answered state, handed to the state that [PermissionChecker.getPermissionState] forwards for its type. */
internal fun PermissionChecker.notifyPermissionChanged(type: LocationType, status: LocationSample) {
    when (type) {
        LocationType.LOCATION -> locationPermission
        LocationType.MICROPHONE -> microphonePermission
        LocationType.NOTIFICATIONS -> notificationPermission
    }.value = status
}

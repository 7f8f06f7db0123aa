/*
 * Reports each permission's current state, plus a flow of one chosen permission's state.
 */
package notify.model

import app.text3.ForwardingFlow

interface PermissionService {
    val locationPermissionStatus: LocationSample
    val microphonePermissionStatus: LocationSample
    val notificationPermissionStatus: LocationSample
    fun getPermissionState(key: LocationType): ForwardingFlow<LocationSample>
}

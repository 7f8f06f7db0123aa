/*
 * Receives Android location updates, converts each into a GeoPoint and writes it into a shared
 * MutableStateFlow; provider and status callbacks do nothing.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import notify.model.GeoPoint

class LocationListenerImpl(
    private val producer: MutableStateFlow<GeoPoint?>,
    private val source: LocationSource
) : LocationListener {

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onLocationChanged(location: Location) {
        val point = source.toLocation(location)
        // Replaces the previous value, so when listeners share a flow the latest fix wins.
        producer.value = point
    }

}

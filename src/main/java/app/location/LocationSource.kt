package app.location

import android.content.Context
import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import notify.model.GeoPoint
import notify.model.LocationService

/**
 * @param context context that is used to
 * obtain the location service
 */
class LocationSource(val context: Context) : LocationService {

    /**
     * Transforms [location] into a [GeoPoint].
     * @param location the [Location] to transform, may be null
     * @return the [GeoPoint], or null when [location] is null
     */
    fun toLocation(location: Location?): GeoPoint? {
        // Only latitude and longitude are kept; accuracy, altitude and time are dropped.
        return location?.let {
            GeoPoint(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }

    }

    /** The fused provider's last known location; null when it has none, fails, or location is not permitted. */
    @SuppressLint("MissingPermission")
    override suspend fun getUserCurrentLocation(): GeoPoint? = suspendCancellableCoroutine { continuation ->
        try {
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { continuation.resume(toLocation(it)) }
                .addOnFailureListener { continuation.resume(null) }
        } catch (e: SecurityException) {
            continuation.resume(null)
        }
    }
}

package app.location

import android.content.Context
import android.location.Location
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

}

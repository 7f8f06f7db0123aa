/*
 * Gets one current GeoPoint from the device's LocationManager, or null, by suspending until an
 * answer arrives. Without coarse-location permission it answers null at once. From Android R it
 * sends one-shot requests to the network provider and, with fine permission, to GPS, then stops at
 * the first point or once every request came back empty. On older versions it registers continuous
 * listeners that feed the same state flow and removes them at the first point. A coroutine
 * launched in the surrounding scope watches the flow and resumes the continuation.
 */
package app.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import notify.model.GeoPoint

class LocationFetcher(private val source: LocationSource) {
    /**
     * fetch returns only when the launched watcher finishes, because coroutineScope waits for its
     * children; cancelling the caller runs the invokeOnCancellation cleanup.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(): GeoPoint? = coroutineScope {
        // Names the coroutineScope receiver so the dispatcher lookup and the launch below use this
        // scope, whose child the watcher becomes.
        val scope = this
        suspendCancellableCoroutine<GeoPoint?> { continuation ->
            val context = source.context

            if (ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Shared by every provider callback; it starts at null and keeps only the latest
                // point, so the watcher sees the newest value.
                val locationFlow = MutableStateFlow<GeoPoint?>(null)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    val signal = CancellationSignal()
                    // Counts provider answers. Each getCurrentLocation callback fires once, with a
                    // location or null. Example: with fine permission, requested is 2; GPS answers
                    // null (count 1, filter fails), then network answers a point, which passes.
                    val answered = MutableStateFlow(0)
                    // Set before the watcher is launched, so the filter compares answers with the
                    // final request count.
                    var requested = 0

                    // The location callbacks run on the dispatcher of the calling scope.
                    val dispatcher = scope.coroutineContext[CoroutineDispatcher]

                    // With no dispatcher in the context, no request is made: requested stays 0, so
                    // the first pair (null, 0) passes the filter and the call resumes with null.
                    if (dispatcher != null) {

                        val executor = dispatcher.asExecutor()

                        if (ContextCompat.checkSelfPermission(
                                context,
                                ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {

                            requested++
                            locationManager.getCurrentLocation(
                                LocationManager.GPS_PROVIDER, signal, executor
                            ) { location ->
                                locationFlow.value = source.toLocation(location)
                                answered.update { it + 1 }
                            }
                        }

                        requested++
                        locationManager.getCurrentLocation(
                            LocationManager.NETWORK_PROVIDER, signal, executor
                        ) { location ->
                            locationFlow.value = source.toLocation(location)
                            answered.update { it + 1 }
                        }
                    }

                    scope.launch {
                        // take(1) makes the continuation resume exactly once, with the first
                        // non-null point from whichever provider answers first, or with null
                        // once every requested provider has answered without one.
                        combine(locationFlow, answered) { location, count -> location to count }
                            .filter { (location, count) -> location != null || count >= requested }
                            .take(1).collect { (location, _) ->
                            signal.cancel()
                            // If the pair holds no point, the flow's current value is used
                            // instead.
                            continuation.resume(location ?: locationFlow.value)
                        }
                    }

                    // Cancelling the signal stops any getCurrentLocation request that is still
                    // pending.
                    continuation.invokeOnCancellation { signal.cancel() }

                } else {

                    // Two listener instances write into the same flow, so each provider's updates
                    // can be removed on its own.
                    val gpsAndroidLocationListener = LocationListenerImpl(locationFlow,  source)
                    val networkAndroidLocationListener = LocationListenerImpl(locationFlow,  source)

                    // GPS needs fine permission; the network request below relies only on the
                    // coarse check made earlier.
                    if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1, // minimum time between updates: 1 millisecond
                        1F,// minimum distance between updates: 1 meter
                        gpsAndroidLocationListener
                    )
                    }
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1, // minimum time between updates: 1 millisecond
                        1F, // minimum distance between updates: 1 meter
                        networkAndroidLocationListener
                    )

                    // Waits for the first non-null point, removes both listeners, then resumes; if
                    // no fix ever arrives, it waits until cancelled.
                    scope.launch {
                        locationFlow.filter { it != null }.take(1).collect { location ->
                            locationManager.removeUpdates(gpsAndroidLocationListener)
                            locationManager.removeUpdates(networkAndroidLocationListener)
                            continuation.resume(location)
                        }
                    }

                    continuation.invokeOnCancellation {
                        locationManager.removeUpdates(gpsAndroidLocationListener)
                        locationManager.removeUpdates(networkAndroidLocationListener)
                    }

                }

            } else
                continuation.resume(null)
        }

    }

}

/*
 * Ties an image loader to component memory callbacks and network state while holding the loader
 * only weakly. registerNetworkObserver picks a real or a no-op network observer, and the trim
 * callbacks pass levels to the loader's memory cache and bitmap pool. Whenever a call finds the
 * loader collected, it calls shutdown. Every public method synchronizes on this instance, so
 * registration, trimming and shutdown never interleave.
 */
package image.core

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import image.loader.ImageLoader
import image.network.ConnectivityNetworkObserver
import image.network.NetworkListener
import image.network.NetworkObserver
import image.network.NoOpNetworkObserver
import java.lang.ref.WeakReference

internal class ComponentMemoryObserver(imageLoader: ImageLoader) : ComponentCallbacks2, NetworkListener {

    /**
     * Weak so this observer never keeps the loader alive; a null get() is the signal to shut down.
     */
    private val reference = WeakReference(imageLoader)

    private var networkObserver: NetworkObserver? = null
    private var isShutdown = false
    private var context: Context? = null
    private var registered = true

    /** Register a network status observer. */
    @Synchronized
    fun registerNetworkObserver() {
        reference.get()?.let { imageLoader ->
            if (this.networkObserver == null) {
                // A real observer needs the option enabled, a ConnectivityManager and
                // ACCESS_NETWORK_STATE granted; if any is missing, or its constructor throws, the
                // no-op observer is used.
                val networkObserver: NetworkObserver = if (imageLoader.options.networkObserverEnabled) {
                    val appContext = imageLoader.context
                    val connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
                    if (connectivityManager != null &&
                        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            ConnectivityNetworkObserver(connectivityManager, this)
                        } catch (_: Exception) {
                            NoOpNetworkObserver()
                        }
                    } else {
                        NoOpNetworkObserver()
                    }
                } else {
                    NoOpNetworkObserver()
                }
                this.networkObserver = networkObserver
                // Overwrites the initial true with the observer's current online state.
                registered = networkObserver.isOnline()
            }
        } ?: run {
            // let returns Unit after the if, so this runs only when the loader has been collected.
            shutdown()
        }
    }

    @Synchronized
    fun shutdown() {
        // Makes repeated calls harmless; later calls return before touching the observer or the
        // reference again.
        if (isShutdown) return
        isShutdown = true

        // Unregister all callbacks.
        context?.unregisterComponentCallbacks(this)
        networkObserver?.shutdown()
        reference.clear()
    }

    @Synchronized
    override fun onConfigurationChanged(newConfig: Configuration) {
        reference.get() ?: shutdown()
    }

    @Suppress("DEPRECATION")
    @Synchronized
    override fun onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        // apply yields the loader itself, so shutdown runs only when the loader is gone; a null
        // referenceCounter or value just skips forwarding.
        reference.get()?.apply {
            // Forward trim memory events to the memory and bitmap pools.
            referenceCounter?.value?.run {
                strongMemoryCache.onTrimMemory(level)
                bitmapPool.onTrimMemory(level)
            }
        } ?: shutdown()
    }
}

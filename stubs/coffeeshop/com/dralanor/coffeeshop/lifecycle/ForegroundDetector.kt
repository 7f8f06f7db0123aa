// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): tells listeners when the app comes to or leaves the foreground.
package com.dralanor.coffeeshop.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundDetector private constructor() : Application.ActivityLifecycleCallbacks {
    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = mutableListOf<Listener>()
    private var started = 0

    fun addListener(listener: Listener) { listeners += listener }
    fun removeListener(listener: Listener) { listeners -= listener }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.toList().forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) listeners.toList().forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: ForegroundDetector? = null

        @JvmStatic
        fun init(application: Application): ForegroundDetector =
            instance ?: ForegroundDetector().also { instance = it; application.registerActivityLifecycleCallbacks(it) }

        @JvmStatic
        fun get(): ForegroundDetector = instance ?: throw IllegalStateException("ForegroundDetector.init was not called")
    }
}

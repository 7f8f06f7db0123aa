package com.welroria.blueboxife

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's own network-state listener is told of each change, and the launcher still handles it too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlueboxLauncherTest {
    @Test
    fun aCallersListenerLeavesTheLaunchersOwnHandlingInPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        val launcher = BlueboxLauncher(activity, button)
        val seen = mutableListOf<NetworkStatus>()
        launcher.setOnBlueboxNetworkStateChangedListener(object : BlueboxLauncher.OnBlueboxNetworkStateChangedListener {
            override fun onChange(status: NetworkStatus) { seen += status }
        })
        // Off Wi-Fi, a tap on the button fails to reach Bluebox: the launcher dims its button.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(NetworkStatus.DISCONNECTED), seen)
        assertEquals(0.3f, button.alpha)
    }
}

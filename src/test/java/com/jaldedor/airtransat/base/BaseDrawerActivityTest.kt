package com.jaldedor.airtransat.base

import android.app.Application
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The side menu's Home entry, tapped on a drawer screen, opens the app's MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDrawerActivityTest {
    /** No drawer screen is left in the program: this one keeps only the (closed) drawer that the menu's handlers use. */
    class DrawerScreen : BaseDrawerActivity() {
        override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
            drawerLayout = DrawerLayout(this)
        }
    }

    @Test
    fun homeEntryOpensMainActivity() {
        val activity = Robolectric.buildActivity(DrawerScreen::class.java).create().get()
        activity.onHomeClicked()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}

package com.welroria.blueboxife

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import kotlin.concurrent.thread

/** The page's exit call, made on the JavaScript bridge's thread, asks for confirmation on the UI thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BBWebActivityTest {
    @Test
    fun thePagesExitCallShowsTheConfirmation() {
        val activity = Robolectric.buildActivity(BBWebActivity::class.java).setup().get()
        val bridge = activity.JsObject()
        var error: Throwable? = null
        // The bridge's thread has no Looper.
        thread { try { bridge.exitApp() } catch (e: Throwable) { error = e } }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
        assertEquals(activity.getString(R.string.bb_leave_app), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}

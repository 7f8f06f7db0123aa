package com.jaldedor.airtransat

import android.app.NotificationManager
import app.i18n.I18n
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application as the manifest names it: its start creates the notification channel and hands its I18n to Koin. */
@RunWith(RobolectricTestRunner::class)
class JaldedorApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startCreatesTheChannelAndInstallsTheI18n() {
        val app = RuntimeEnvironment.getApplication() as JaldedorApplication
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("LocalNotificationsChannel")
        assertEquals("Local notifications", channel.name)
        assertSame(app.i18N, GlobalContext.get().get<I18n>())
    }
}

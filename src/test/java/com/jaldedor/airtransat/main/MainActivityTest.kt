/*
 * Launches MainActivity with a launcher intent and reads its Compose UI through the semantics
 * helpers from app.testing. Expected texts are looked up through the I18n held by Koin, so the
 * tests follow whichever translations are loaded. Deep links go in the intent's data. An
 * external-URL link is expected to start an ACTION_VIEW activity, and only once even when the
 * screen is recreated. Koin is stopped after each test.
 */
package com.jaldedor.airtransat.main

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.AddTripSheet
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import viewmodel.ViewState
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher opens the main screen: the tab bar's four tabs, each tab's screen, and a deep link's screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun stop() = stopKoin()

    private fun launch(uri: String? = null): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        uri?.let { intent.data = Uri.parse(it) }
        // Idles right after setup so that pending work, such as the first composition, has run
        // before any lookup.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(it) }
    }

    /**
     * Turns a string key into its text in the current translations, the same way the UI would show
     * it.
     */
    private fun t(key: StringKey) = GlobalContext.get().get<I18n>()[key]

    @Test
    fun opensWithTheTabBarAndItsFourTabs() {
        // Collects every text of every semantics node into one flat list.
        val texts = nodes(launch()).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf(StringKey.TAB_HOME, StringKey.TAB_TRIP, StringKey.TAB_ASSISTANCE, StringKey.TAB_MENU).map(::t)))
        assertTrue(texts.toString(), t(StringKey.HOME_TITLE) in texts)
    }

    @Test
    fun selectingATabShowsItsScreen() {
        val activity = launch()
        // Matches only a clickable node whose texts are exactly the menu tab's text, so nodes that
        // merely contain that text are skipped.
        val tab = nodes(activity).first { SemanticsActions.OnClick in it.config && it.texts() == listOf(t(StringKey.TAB_MENU)) }
        tab.click()
        idle(activity)
        assertTrue(nodes(activity).any { t(StringKey.MORE_TITLE) in it.texts() })
    }

    @Test
    fun theHomeAddTripButtonOpensTheAddTripRouteAndItsCloseButtonClosesIt() {
        val activity = launch()
        nodes(activity).first { SemanticsActions.OnClick in it.config && t(StringKey.HOME_ADD_TRIP) in it.texts() }.click()
        idle(activity)
        // The ViewState bound in Koin is expected to be the tab bar's view model, which holds the
        // current navigation route.
        val tabBar = GlobalContext.get().get<ViewState>() as TabBarViewModel
        (tabBar.navigationRoute as AddTripSheet).viewModel.submitButton.actionBlock()
        idle(activity)
        assertNull(tabBar.navigationRoute)
    }

    @Test
    fun anExternalUrlLinkOpensItsPage() {
        val activity = launch("jaldedor://externalurl?url=https%3A%2F%2Fexample.org%2Finfo")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.startsWith("https://example.org/info"))
    }

    @Test
    fun theLaunchLinkIsNotOpenedAgainWhenTheScreenIsRecreated() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("jaldedor://externalurl?url=https%3A%2F%2Fexample.org%2Finfo"))
            .setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle(controller.get())
        val app = shadowOf(controller.get().application)
        // A missing started activity becomes "", so the assertion below fails with a message
        // instead of a null dereference.
        val opened = app.nextStartedActivity?.dataString.orEmpty()
        assertTrue(opened, opened.startsWith("https://example.org/info"))
        // Recreation reruns the activity with the same intent and the same link.
        controller.recreate()
        idle(controller.get())
        // The read above already removed the first started activity, so null here means nothing
        // new was started after recreation.
        assertNull(app.nextStartedActivity)
    }
}

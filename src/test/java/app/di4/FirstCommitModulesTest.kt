package app.di4

import app.alerts.DeepLinkRouter
import app.destinations.MessageDialog
import app.subscription.FlightSubscriberStore
import app.subscription.SubscriberStore
import app.trips.timeline.DeeplinkRepository
import app.flow.TabBarViewModel
import app.home.HomeViewModel2
import app.more.MoreScreenViewModel
import app.newsletter.InfoDialogViewModel
import app.testing.*
import app.text3.ConsentUrlBuilder
import app.text3.UrlUtils
import app.viewmodel.NavigationData
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewState

/** The app starts with the first commit's modules: the message dialog's view model is DefinitionDispatcher's #9, the link builder AccountModuleHolder's; the tab bar FactoryDefinition's; the deep-link router DefinitionFactory2's. */
@RunWith(RobolectricTestRunner::class)
class FirstCommitModulesTest {
    @After
    fun stop() = stopApp()

    @Test
    fun theMessageDialogsViewModelComesFromTheFirstCommitsDefinition() {
        Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        val nav = navigation()
        nav.navigateToSurvey(NavigationData("Trip not added", "No booking matches these details."))
        waitFor { dialogNodes().isNotEmpty() }
        assertTrue((nav.navigationRoute as MessageDialog).viewModel is InfoDialogViewModel)
        assertEquals(listOf("TRIP NOT ADDED", "Close", "No booking matches these details."), dialogNodes().flatMap { it.ownTexts() })
        assertTrue(GlobalContext.get().get<UrlUtils>() is ConsentUrlBuilder)
        val tabs = GlobalContext.get().get<ViewState>() as TabBarViewModel // FactoryDefinition's 28, its home (27) and More (6) tabs
        assertTrue(tabs.homeViewModel is HomeViewModel2 && tabs.menuViewModel is MoreScreenViewModel)
        // DefinitionFactory2's 20 (the deep-link router) and SdkModuleHolder's push subscriber store (its 12)
        assertTrue(GlobalContext.get().get<DeeplinkRepository>() is DeepLinkRouter && GlobalContext.get().get<SubscriberStore>() is FlightSubscriberStore)
    }
}

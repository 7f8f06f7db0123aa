package app.voip

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.destinations.VoipCallSheet
import app.destinations.VoipConsentSheet
import app.i18n.I18n
import app.location.OneTrustConsentWrapper
import app.lookup.ConsentCategory
import app.lookup.ConsentStatus
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate

/** On Wi-Fi, without the functional consent, the office card's call button opens the VoIP consent sheet; its accept
 * opens the consent preference center, where the consent given is stored, and the call goes on to the call dialog. */
@RunWith(RobolectricTestRunner::class)
class VoipConsentSheetTest {
    private val today: LocalDate = LocalDate.now()
    // The seed's trips with assistance (XYZ789), moved to start yesterday and end in a week.
    private val seed = seedFile {
        it.replace(
            Regex("\"localStartsAt\": \"[0-9-]+T08:00:00\", \"localEndsAt\": \"[0-9-]+T18:00:00\""),
            "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\", \"localEndsAt\": \"${today.plusDays(7)}T18:00:00\"")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun withoutConsentTheCallButtonShowsTheSheetAndAcceptGoesOnWithTheCall() {
        System.setProperty("api.url", server.url)
        // The device is on Wi-Fi, and the microphone is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        registerDevice()
        val start = today.minusDays(1)
        fetchTrip("xyz789", Date(start.year, start.monthValue, start.dayOfMonth))
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        val consent = GlobalContext.get().get<OneTrustConsentWrapper>()
        assertEquals(ConsentStatus.UNKNOWN, consent.getConsentStatus(ConsentCategory.FUNCTIONAL))
        tap(activity, i18n[StringKey.TAB_ASSISTANCE], exact = true)
        tap(activity, i18n[StringKey.ASSISTANCE_DESTINATION_TELEPHONE_CARD_CALL_BUTTON], exact = true)
        // The consent sheet shows its title and message.
        val sheet = listOf(i18n[StringKey.FUNCTIONAL_CONSENT_SHEET_TITLE], i18n[StringKey.FUNCTIONAL_CONSENT_SHEET_MESSAGE])
        waitFor { nav.navigationRoute is VoipConsentSheet && nodes(activity).flatMap { it.texts() }.containsAll(sheet) }
        tap(activity, i18n[StringKey.FUNCTIONAL_CONSENT_SHEET_ACTION], exact = true)
        // Accept opens the consent preference center: the functional group is ticked and saved.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val center = ShadowAlertDialog.getLatestAlertDialog()
        val list = center.listView
        val functional = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == ConsentCategory.FUNCTIONAL.groupId }
        shadowOf(list).performItemClick(functional)
        center.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The consent is stored, and the call goes on: the call dialog opens.
        waitFor { nav.navigationRoute is VoipCallSheet }
        assertEquals(ConsentStatus.ALLOWED, consent.getConsentStatus(ConsentCategory.FUNCTIONAL))
        assertEquals(ConsentStatus.ALLOWED, consent.internalFunctionalConsents.value)
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is VoipCallSheet)
    }
}

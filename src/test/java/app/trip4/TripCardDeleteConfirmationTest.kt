/*
 * Drives the trips tab through the card's more-actions sheet and its delete dialog, then checks
 * that the trip is gone from both the list view model and the stub server. The card's cancelButton
 * opens the sheet and the delete row is tapped. The list is checked only once the dialog shows all
 * four strings, and it must still hold just that card. Tapping yes must then empty the list, clear
 * the route and drop the card from the server's trips for this device.
 */
package app.trip4

import androidx.compose.ui.semantics.SemanticsActions
import app.flight3.DeviceTripsQuery
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The trip card's more-actions delete asks first (ActivitiesAction index 1); its yes deletes the trip (kind 6). */
@RunWith(RobolectricTestRunner::class)
class TripCardDeleteConfirmationTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun deleteAsksThenYesRemovesTheTrip() {
        val activity = startApp(server)
        val list = (navigation() as TabBarViewModel).tripListViewModel.tripList
        val card = addTrip(activity)
        card.cancelButton.actionBlock()
        val i18n = GlobalContext.get().get<I18n>()
        val delete = i18n[StringKey.TRIP_CARD_MORE_ACTION_DELETE_BUTTON_TITLE]
        idleUntil(activity) { delete in texts(activity) }
        tapAbove(activity, delete)
        val shown = listOf(StringKey.DELETE_TITLE, StringKey.DELETE_MESSAGE, StringKey.CANCEL, StringKey.TRIP_LIST_DELETE_TRIP_YES).map { i18n[it] }
        val dialogTexts = { dialogNodes().flatMap { it.ownTexts() } }
        waitFor(activity) { dialogTexts().containsAll(shown) }
        // While the dialog is up the list must still hold exactly the added card, so a delete that
        // ran before yes would fail here.
        assertEquals(listOf(card.identifier), list.elements.map { (it as TripCardViewModel).identifier })
        val yes = i18n[StringKey.TRIP_LIST_DELETE_TRIP_YES]
        dialogNodes().first { SemanticsActions.OnClick in it.config && yes in it.texts() }.click()
        idleUntil(activity) { list.elements.isEmpty() && navigation().navigationRoute == null }
        // The device id is read from the stored preferences, so the query asks for this device's
        // trips; the whole response as a string must not contain the card's identifier.
        val deviceId = registerDevice(activity).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to deviceId)).toString()
        assertFalse(trips, card.identifier in trips)
    }
}

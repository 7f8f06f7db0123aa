package app.dialog

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.*
import app.viewmodel.NavigationData
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A message the main navigation shows opens the message dialog over the tabs (title uppercased); its close button closes it. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {
    @After
    fun stop() = stopApp()

    @Test
    fun aMessageShowsInTheDialogAndItsCloseButtonClosesIt() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val nav = navigation()
        nav.navigateToSurvey(NavigationData("Trip not added", "No booking matches these details."))
        val texts = { dialogNodes().flatMap { n -> n.ownTexts() } }
        waitFor { texts().isNotEmpty() }
        // The close button beside the title is its image alone (placeholder art): its word shows beside it.
        assertEquals(listOf("TRIP NOT ADDED", "Close", "No booking matches these details."), texts())
        dialogNodes().single { SemanticsActions.OnClick in it.config }.click()
        waitFor { nav.navigationRoute == null && texts().isEmpty() }
    }
}

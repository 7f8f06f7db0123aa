/*
 * Starts the app against a GraphQL server and opens the add-trip sheet from the home screen's
 * button. It then replaces the sheet's second field's return-key action with one that records the
 * call. It focuses the last node on screen that offers an IME action, fires that action, and waits
 * until the call is recorded and the node has lost focus. Each wait runs the main looper until its
 * check holds and fails after its time limit.
 */
package app.text3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.AddTripSheet
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The add-trip form's last field: its Done key tells the field's view model, then clears the focus (the form's own action). */
@RunWith(RobolectricTestRunner::class)
class ReturnKeyTest {
    private val server = GraphQLServer().start()

    @After
    fun stop() = stopApp(server)

    /**
     * Looked up again on each use, so every check reads the semantics as laid out at that moment
     * rather than an earlier snapshot.
     */
    private fun lastField(a: android.app.Activity) = nodes(a).last { SemanticsActions.OnImeAction in it.config }

    @Test
    fun theDoneKeyTellsTheFieldThenClearsTheFocus() {
        val a = startApp(server, launcherIntent())
        val i18n = GlobalContext.get().get<I18n>()
        tap(a, i18n[StringKey.HOME_ADD_TRIP])
        waitFor(a) { navigation().navigationRoute is AddTripSheet }
        var told = false
        ((navigation().navigationRoute as AddTripSheet).viewModel.secondField as VMDTextFieldViewModelImpl).returnKeyAction = { told = true }
        waitFor(a) { nodes(a).any { SemanticsActions.OnImeAction in it.config } }
        lastField(a).config[SemanticsActions.RequestFocus].action!!()
        waitFor(a) { lastField(a).config.getOrNull(SemanticsProperties.Focused) == true }
        lastField(a).config[SemanticsActions.OnImeAction].action!!()
        waitFor(a) { told && lastField(a).config.getOrNull(SemanticsProperties.Focused) == false }
    }
}

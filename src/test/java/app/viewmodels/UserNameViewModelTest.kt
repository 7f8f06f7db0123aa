package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The traveller's name card: initials and full name as its text components show them. */
class UserNameViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun initialsTakeTheFirstLetterOfEachNameThatIsThere() {
        val card = UserNameViewModel("ada", "lovelace", scope)
        assertEquals("AL", card.initialsText.text)
        assertEquals("ada lovelace", card.fullNameText.text)
        assertNull(card.avatar)
        assertEquals("S", UserNameViewModel("", "smith", scope).initialsText.text)
    }
}

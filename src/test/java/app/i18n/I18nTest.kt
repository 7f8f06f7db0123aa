/*
 * Each test makes a fresh DefaultI18n, sets the default locale and only then loads the bundled
 * translations, so the load sees the language under test.
 */
package app.i18n

import app.strings.StringKey
import app.text3.I18nLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The app's texts: loaded from the bundled translations, looked up by key, with their fallbacks. */
class I18nTest {
    /**
     * Locale.setDefault changes the whole JVM, so the locale in place at construction is saved and
     * put back after each test.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(locale)

    private fun loaded(language: Locale) = DefaultI18n().also {
        Locale.setDefault(language)
        I18nLoader.loadTranslations(it)
    }

    @Test
    fun bundledTextsAreLookedUpAndFilled() {
        val i18n = loaded(Locale.ENGLISH)
        assertEquals("Local notifications", i18n.getString(StringKey.ANDROID_LOCAL_NOTIFICATIONS_CHANNEL_NAME))
        // translate fills the text's named placeholders from the given name-to-value pairs.
        assertEquals(
            "Follow the flight from Montréal to Cancún on Sunday, 2 May",
            i18n.translate(
                StringKey.ACCESSIBILITY_FOLLOW_FLIGHT, "date" to "Sunday, 2 May", "departure_city" to "Montréal",
                "arrival_city" to "Cancún"
            )
        )
    }

    @Test
    fun unknownLanguageFallsBackToEnglishAndMissingKeyToItself() {
        // There are no German texts, so lookups give the English text. A key with no text at all
        // gives its own value.
        val i18n = loaded(Locale.GERMAN)
        assertEquals("Local notifications", i18n[StringKey.ANDROID_LOCAL_NOTIFICATIONS_CHANNEL_NAME])
        assertEquals(StringKey.UNIVERSAL_LINK_URL.value, i18n[StringKey.UNIVERSAL_LINK_URL])
    }
}

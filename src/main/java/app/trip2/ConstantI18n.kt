/*
 * An I18n that ignores keys, counts and format variables and answers every lookup with the one
 * text it was built with; populate discards the map it receives.
 */
package app.trip2

import app.i18n.I18n
import app.i18n.I18nKey
import app.strings.StringKey
import java.util.LinkedHashMap

class ConstantI18n(private val text: String) : I18n {
    override fun <T : I18nKey> get(key: T): String = text
    override fun <T : I18nKey> getString(key: T): String = text
    override fun <T : I18nKey> format(key: T, vararg vars: Pair<String, Any?>): String = text
    override fun populate(map: LinkedHashMap<String, Map<StringKey, String>>) = Unit
    override fun <T : I18nKey> formatCount(key: T, count: Int, vararg vars: Pair<String, Any?>): String = text
}

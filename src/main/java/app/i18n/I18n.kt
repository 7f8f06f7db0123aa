package app.i18n

import app.strings.StringKey

/** A translation key; [value] is the raw key string used in the translation files. */
interface I18nKey {
    val value: String
}

typealias I18N = I18n

/** Looks up translated texts by key; `{name}` in a text is replaced by the value paired with "name". */
interface I18n {
    operator fun <T : I18nKey> get(key: T): String
    fun <T : I18nKey> getString(key: T): String = get(key)
    fun <T : I18nKey> format(key: T, vararg vars: Pair<String, Any?>): String
    fun <T : I18nKey> formatCount(key: T, count: Int, vararg vars: Pair<String, Any?>): String
    fun populate(map: LinkedHashMap<String, Map<StringKey, String>>)
    fun setTranslations(translations: Map<String, String>) = populate(linkedMapOf("" to translations.mapNotNull { (k, v) -> StringKey.entries.find { it.value == k }?.let { it to v } }.toMap()))
    fun putTranslations(translations: Map<String, Any?>) = setTranslations(translations.mapValues { it.value.toString() })

    operator fun <T : I18nKey> get(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> getString(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> translate(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> translateWith(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> translateWithArgument(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> getFormattedString(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> getWithArgs(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> localizedString(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> t(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
    fun <T : I18nKey> t(key: T, count: Int, vararg vars: Pair<String, Any?>): String = formatCount(key, count, *vars)
    fun <T : I18nKey> plural(key: T, count: Int, vararg vars: Pair<String, Any?>): String = formatCount(key, count, *vars)
    fun <T : I18nKey> getPluralString(key: T, count: Int, vararg vars: Pair<String, Any?>): String = formatCount(key, count, *vars)
    fun <T : I18nKey> text(key: T): String = get(key)
    fun <T : I18nKey> string(key: T): String = get(key)
    fun <T : I18nKey> localize(key: T): String = get(key)
    fun <T : I18nKey> getText(key: T): String = get(key)
    fun <T : I18nKey> getTileText(key: T): String = get(key)
    /** The short names that some screens call get and format by. */
    fun <T : I18nKey> b(key: T): String = get(key)
    fun <T : I18nKey> c(key: T, vararg vars: Pair<String, Any?>): String = format(key, *vars)
}

/**
 * Keeps one table of texts by raw key. A key with no text reads as its raw key. A count picks the
 * text of "<key>.one" for 1 and "<key>.other" otherwise when present, and fills "{count}".
 */
open class DefaultI18n : I18n {
    private val texts = LinkedHashMap<String, String>()

    override fun <T : I18nKey> get(key: T): String = texts[key.value] ?: key.value

    override fun <T : I18nKey> format(key: T, vararg vars: Pair<String, Any?>): String = fill(get(key), vars)

    override fun <T : I18nKey> formatCount(key: T, count: Int, vararg vars: Pair<String, Any?>): String =
        fill(texts[key.value + if (count == 1) ".one" else ".other"] ?: get(key), arrayOf("count" to count, *vars))

    override fun populate(map: LinkedHashMap<String, Map<StringKey, String>>) {
        map.values.forEach { m -> m.forEach { (k, v) -> texts[k.value] = v } }
    }

    override fun setTranslations(translations: Map<String, String>) {
        texts.putAll(translations)
    }

    private fun fill(text: String, vars: Array<out Pair<String, Any?>>) =
        vars.fold(text) { acc, (name, v) -> acc.replace("{$name}", v?.toString() ?: "") }
}

/** The I18n chosen when the loader's switch is on; reads texts as DefaultI18n does. */
class AlternateI18n : DefaultI18n()

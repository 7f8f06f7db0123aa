package app.localization

import app.i18n.I18n

/** The I18n most recently installed; null before the first install. */
var installedI18n: I18n? = null
    private set

fun installI18n(i18n: I18n) {
    installedI18n = i18n
}

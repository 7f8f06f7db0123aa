package app.assistance3

/** The shared I18n and StringKey under the names this package's screens use without an import. */
typealias I18n = app.i18n.I18n
typealias STextKey = app.strings.StringKey

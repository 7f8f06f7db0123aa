package datetime.format

/** The languages the app has texts and date formats for; [code] is the ISO 639-1 code. */
enum class AppLanguage(val code: String) {
    ENGLISH("en"),
    POLISH("pl"),
}

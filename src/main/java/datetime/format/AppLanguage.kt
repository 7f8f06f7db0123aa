package datetime.format

enum class AppLanguage(val code: String) { ENGLISH("en"), POLISH("pl") }

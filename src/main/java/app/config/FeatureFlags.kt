package app.config

/** The run's settings; `api.url` (a system property) is the GraphQL endpoint, by default the local stand-in's. */
class FeatureFlags(val apiUrl: String) {
    /** `translations.remote` (a system property): app/di2/I18nLoader fetches the remote translations when "true"; off by default. */
    val remoteTranslationsEnabled: Boolean = System.getProperty("translations.remote") == "true"

    companion object {
        fun current() = FeatureFlags(System.getProperty("api.url", "http://127.0.0.1:8080/graphql"))

        /** `translations.url` (a system property): the remote translations' base address; none by default. */
        val translationsUrl: String? get() = System.getProperty("translations.url")
    }
}

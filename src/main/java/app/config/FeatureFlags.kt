package app.config

/** The run's settings; `api.url` (a system property) is the GraphQL endpoint, by default the local stand-in's. */
class FeatureFlags(val apiUrl: String) {
    companion object {
        fun current() = FeatureFlags(System.getProperty("api.url", "http://127.0.0.1:8080/graphql"))
    }
}

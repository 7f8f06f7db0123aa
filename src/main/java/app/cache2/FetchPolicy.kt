package app.cache2

/** Whether a cached value that has not expired may answer a request, or the source must be asked again. */
enum class FetchPolicy { USE_CACHE, REFRESH_CACHE }

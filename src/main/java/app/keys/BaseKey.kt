package app.keys

/** Written: the base of the first commit's `CacheKey`; nothing in the first commit holds it. */
abstract class BaseKey

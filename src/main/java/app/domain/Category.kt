package app.domain

/** Written: the first commit's `app/keys/CacheKey` is keyed by one; nothing in the first commit holds it. */
interface Category

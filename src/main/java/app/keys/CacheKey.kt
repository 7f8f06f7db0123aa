/*
 * A cache key made from an owner, an optional label and a category, typed as a BaseKey.
 */
package app.keys

import app.domain.Category
import app.domain.Owner

data class CacheKey(
    val owner: Owner,
    val label: String?,
    val category: Category
): BaseKey()

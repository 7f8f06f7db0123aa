/*
 * Returns the cached value while now is at most expiredEpoch plus maxAgeMillis, otherwise null.
 */
package app.trip2

import app.cache2.ExpiringValue

fun getValueIfFresh(expiring: ExpiringValue<*>, maxAgeMillis: Long): Any? {
    val expiry = expiring.expiredEpoch + maxAgeMillis
    val now = System.currentTimeMillis().toDouble().toLong()

    return if (expiry >= now) expiring.value else null
}

/*
 * Pairs a value with the epoch millisecond after which CachedFetcher treats it as expired.
 */
package app.cache2

data class FlowDataSourceExpiringValue<out T>(
    val value: T,
    val expiredEpoch: Long,
)

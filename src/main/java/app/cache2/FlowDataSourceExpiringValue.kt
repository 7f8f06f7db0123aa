package app.cache2

data class FlowDataSourceExpiringValue(
    val value: Any?,
    val expiredEpoch: Long,
)

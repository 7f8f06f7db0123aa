package app.cache2

/** A request to a fetcher: the key its cached value is kept under and its fetch policy. */
interface Request {
    val key: String
    val policy: FetchPolicy
}

/** A cached value and the epoch millisecond after which it has expired. */
typealias ExpiringValue<T> = FlowDataSourceExpiringValue<T>

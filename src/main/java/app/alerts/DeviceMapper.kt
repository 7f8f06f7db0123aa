package app.alerts

import app.cache2.ExpiringValue

/**
 * The device query's cached answer as its data (written: `DeviceIdFlowTransform` maps the device's results through it,
 * and its reader, `NewsletterRepository.observeNewsletterState`, reads them as `DeviceQuery.Data`).
 */
class DeviceMapper : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = (value as ExpiringValue<*>).value
}

package app.trip2

import app.cache2.ExpiringValue
import app.i18n.I18n
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vc.r0_2
import vc.t_2

/**
 * Fresh up to and including expiry plus maxAgeMillis. For example, expiry 1000 and max age 500
 * returns the value through 1500 and null from 1501.
 */
fun getValueIfFresh(expiring: ExpiringValue<*>, maxAgeMillis: Long): Any? {
    val expiry = expiring.getExpiredEpoch() + maxAgeMillis
    val now = System.currentTimeMillis().toDouble().toLong()

    return if (expiry >= now) expiring.getValue() else null
}

fun r0_2<Result<ExpiringValue<*>>>.toProducerFlow() = ProducerFlow(this, 0L, this)

fun Flow<Result<*>>.createMessageFlow(
    i18N: I18n,
    coroutineScope: CoroutineScope,
    message: String,
    action: (() -> Unit)?
) = MessageFlow(t_2.f(ResultSuccessFlow(this)), i18N, coroutineScope, message, action)

package app.trip2

import app.cache2.ExpiringValue
import app.i18n.I18n
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vc.r0_2
import vc.t_2

// The rest of the first commit's CacheUtils.kt (src/main/java/app/trip2/CacheUtils.kt), unchanged: ProducerFlow,
// MessageFlow, ResultSuccessFlow are nowhere; vc.r0_2 and vc.t_2.f are obfuscated.

fun r0_2<Result<ExpiringValue<*>>>.toProducerFlow() = ProducerFlow(this, 0L, this)

fun Flow<Result<*>>.createMessageFlow(
    i18N: I18n,
    coroutineScope: CoroutineScope,
    message: String,
    action: (() -> Unit)?
) = MessageFlow(t_2.f(ResultSuccessFlow(this)), i18N, coroutineScope, message, action)

/*
 * Turns token results into nullable strings for a downstream collector.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import notify.model.Empty
import notify.model.TokenResult

class ErrorMessageMapper(
    private val downstream: FlowCollector<String?>
) : FlowCollector<TokenResult> {

    override suspend fun emit(value: TokenResult) = downstream.emit(
        value = when (value) {
            // Empty is forwarded as null and a Value as its token.
            Empty -> null
            is TokenResult.Value -> value.token
        }
    )
}

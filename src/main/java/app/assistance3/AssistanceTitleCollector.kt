/*
 * Maps each collected boolean to a title string and emits it upstream: true picks the destination
 * title key, false the plain assistance title key, both passed through i18n.b.
 */
package app.assistance3

import kotlinx.coroutines.flow.FlowCollector

class AssistanceTitleCollector(
    private val upstream: FlowCollector<String>,
    private val i18n: I18n
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        upstream.emit(
            i18n.b(
                if (value) {
                    STextKey.ASSISTANCE_DESTINATION_TITLE
                } else {
                    STextKey.ASSISTANCE_TITLE
                }
            )
        )
    }

}

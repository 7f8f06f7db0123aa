package app.flow.operators

import app.ui.Conversions
import kotlinx.coroutines.flow.FlowCollector

internal class MatchesFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val value: Int
) : FlowCollector<Conversions?> {
    /**
     * A null date always emits false; otherwise emits whatever Conversions.matches returns for it
     * against the stored Int.
     */
    override suspend fun emit(value1: Conversions?) {
        downstream.emit(value = value1?.let {
            Conversions.matches(
                value1.value,
                value
            )
        } == true)
    }
}

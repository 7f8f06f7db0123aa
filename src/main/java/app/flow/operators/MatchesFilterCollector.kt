package app.flow.operators

import app.ui.Conversions
import kotlinx.coroutines.flow.FlowCollector

internal class MatchesFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val value: Int
) : FlowCollector<Conversions?> {
    /**
     * A null date always emits false; otherwise emits whether the date's encoded value equals the
     * stored Int.
     */
    override suspend fun emit(value1: Conversions?) {
        downstream.emit(value = value1?.let { it.value.encoded == value } == true)
    }
}

/*
 * Collects a SharedFlow into a collector; it never returns normally, hence Nothing.
 */
package app.trip2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> SharedFlow<T>.collectFlow(collector: FlowCollector<T>): Nothing = collect(collector)

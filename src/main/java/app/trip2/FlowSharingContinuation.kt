/*
 * Emits each flow value downstream paired with its predecessor, null for the first.
 */
package app.trip2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.share(downstream: FlowCollector<Any?>) {
  collect(IndexedCollector<T>(downstream, Ref.ObjectRef<Any?>(), 0))
}

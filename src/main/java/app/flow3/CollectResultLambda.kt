/*
 * Collects transformer into this collector through a ResultFillCollector, so value-less pending
 * and error results reuse the last emitted value.
 */
package app.flow3

import app.result.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

suspend fun FlowCollector<Result<*>>.collectFilled(transformer: Flow<Result<*>>): Unit {
    // Starts empty, so a value-less first result stays null.
    val previous: Ref.ObjectRef<Result<*>> = Ref.ObjectRef<Result<*>>()
    val collector = ResultFillCollector(previous, this)
    transformer.collect(collector)
}

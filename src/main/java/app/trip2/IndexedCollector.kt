package app.trip2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector<T>(
  private val downstream: FlowCollector<Any?>,
  private val previous: Ref.ObjectRef<Any?>,
  private val mode: Int,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    when (mode) {
      // Emits each value paired with the one before it
      0 -> {
        // The first value is paired with whatever previous holds on entry.
        downstream.emit(previous.element to value)
        previous.element = value
      }
      // Forwards the value and keeps any failure thrown downstream
      else -> try {
        downstream.emit(value)
      } catch (e: Throwable) {
        // Stores the failure in the shared ref before rethrowing, so the ref's owner can see what
        // failed downstream.
        previous.element = e
        throw e
      }
    }
  }
}

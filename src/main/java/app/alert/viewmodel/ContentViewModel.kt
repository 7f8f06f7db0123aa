/*
 * Holds one string content value as an observable property and publishes it under the key
 * "content".
 */
package app.alert.viewmodel

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

open class ContentViewModel(contentInitialValue: String, coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), ScreenViewModel {
  private val contentProperty by lazy { emit(contentInitialValue, this, coroutineScope) }
  val content: String by contentProperty

  /**
   * This copies the inherited mapping and adds the content property so bindings can find it by
   * name. It is built lazily on first access.
   */
  override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
    super.propertyMapping.toMutableMap().apply {
      put("content", contentProperty)
    }
  }
}

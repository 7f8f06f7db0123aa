package app.alert.viewmodel

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

// Variant 0 binds the open action, any other variant binds the close action
class AlertButtonActionBinder(private val navigationData: AlertNavigationData, private val variant: Int) : (VMDButtonViewModelImpl<*>) -> Unit {
  override fun invoke(impl: VMDButtonViewModelImpl<*>) {
    // Only 0 selects openAction; 1 and every other value bind closeAction.
    when (variant) {
      0 -> impl.action = navigationData.openAction
      else -> impl.action = navigationData.closeAction
    }
  }
}

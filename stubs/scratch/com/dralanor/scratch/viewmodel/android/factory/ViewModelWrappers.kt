// Stand-in for the app maker's scratch framework (com.dralanor.scratch): keeps a scratch view model in an androidx ViewModel so it survives recreation, attached while its screen is started.
package com.dralanor.scratch.viewmodel.android.factory

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory

open class ViewModelWrapper(private val model: Any?) : androidx.lifecycle.ViewModel() {
    fun viewModel(): Any? = model

    override fun onCleared() {
        (model as? ViewModel)?.cancel()
    }
}

class LifecycleAwareViewModelWrapper(model: Any?) : ViewModelWrapper(model), DefaultLifecycleObserver {
    fun observeLifecycle(lifecycle: Lifecycle) = lifecycle.addObserver(this)

    override fun onStart(owner: LifecycleOwner) {
        (viewModel() as? ViewModel)?.attach()
    }

    override fun onStop(owner: LifecycleOwner) {
        (viewModel() as? ViewModel)?.detach()
    }

    override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
}

class WrapperViewModelComponentFactory(
    private val factory: ViewModelComponentFactory,
    private val viewModelType: Class<*>,
    private val lifecycle: Lifecycle?,
    private val params: Any?
) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val model = factory.create(viewModelType, params)
        val wrapper = if (LifecycleAwareViewModelWrapper::class.java.isAssignableFrom(modelClass)) LifecycleAwareViewModelWrapper(model) else ViewModelWrapper(model)
        return modelClass.cast(wrapper)!!
    }
}

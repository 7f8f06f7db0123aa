// Stand-in for the maker's trikot declarative view-model library: a view-model property backed by a StateFlow.
package com.dralanor.trikot.viewmodels.declarative.viewmodel.internal

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** A published view-model property. */
interface VMDProperty<V> { val value: V }

class VMDFlowProperty<V>(
    initialValue: V, private val viewModel: VMDViewModel?, private val coroutineScope: CoroutineScope,
    val internalFlow: MutableStateFlow<V> = MutableStateFlow(initialValue)
) : ReadWriteProperty<Any?, V>, VMDProperty<V> {
    private var binding: Job? = null

    override var value: V
        get() = internalFlow.value
        set(newValue) {
            if (internalFlow.value == newValue) return
            internalFlow.value = newValue
            viewModel?.propertyDidChange()
        }

    fun bind(flow: Flow<V>) {
        binding?.cancel()
        binding = coroutineScope.launch { flow.collect { value = it } }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) { this.value = value }
}

/** A property over a flow its owner may also set directly: each change is reported to the view model. */
fun <V, VM : VMDViewModel> MutableStateFlow<V>.toMutableVMDFlowProperty(viewModel: VM, coroutineScope: CoroutineScope) =
    VMDFlowProperty(value, viewModel, coroutineScope, this).also {
        coroutineScope.launch { drop(1).collect { viewModel.propertyDidChange() } }
    }

fun <V> V.asFlowProperty(viewModel: VMDViewModel, coroutineScope: CoroutineScope) = VMDFlowProperty(this, viewModel, coroutineScope)

fun <V> emit(initialValue: V, viewModel: VMDViewModel, coroutineScope: CoroutineScope) =
    VMDFlowProperty(initialValue, viewModel, coroutineScope)

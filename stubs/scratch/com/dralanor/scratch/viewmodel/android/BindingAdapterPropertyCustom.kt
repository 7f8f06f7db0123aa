// Stand-in for the app maker's scratch framework (com.dralanor.scratch): binds a list of view models to a RecyclerView's ViewModelAdapter.
package com.dralanor.scratch.viewmodel.android

import androidx.recyclerview.widget.RecyclerView
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter

object BindingAdapterPropertyCustom {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bindAdapter(view: RecyclerView, items: List<*>?) {
        (view.adapter as? ViewModelAdapter<Any>)?.submitList(items as List<Any>?)
    }
}

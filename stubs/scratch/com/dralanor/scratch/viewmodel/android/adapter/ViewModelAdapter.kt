// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a list adapter that inflates a data-binding layout per view model and binds it.
package com.dralanor.scratch.viewmodel.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class ViewModelAdapter<VM : Any>(
    private val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<VM>,
    private val layoutMapper: (VM) -> Int
) : ListAdapter<VM, ViewModelAdapter.ViewHolder<ViewDataBinding>>(diffCallback) {
    open class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    public override fun getItem(position: Int): VM = super.getItem(position)

    override fun getItemViewType(position: Int): Int = layoutMapper(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        holder.binding.executePendingBindings()
    }
}

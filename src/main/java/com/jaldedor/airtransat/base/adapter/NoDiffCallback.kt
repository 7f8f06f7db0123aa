package com.jaldedor.airtransat.base.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dralanor.scratch.viewmodel.ViewModel

// Treats every item as new so each list update rebinds all rows.
class NoDiffCallback<VM : ViewModel> : DiffUtil.ItemCallback<VM>() {
    /**
     * Since no two items ever match, DiffUtil reuses no row as unchanged.
     */
    override fun areItemsTheSame(oldItem: VM, newItem: VM) = false

    override fun areContentsTheSame(oldItem: VM, newItem: VM) = false
}

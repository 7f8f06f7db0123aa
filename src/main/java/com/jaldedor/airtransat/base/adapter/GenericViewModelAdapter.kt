/*
 * Adapter for view-model rows whose layout comes from a mapper or one fixed id; NoDiffCallback
 * makes every update rebind all rows.
 */
package com.jaldedor.airtransat.base.adapter

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter

open class GenericViewModelAdapter<VM : ViewModel>(layoutMapper: (VM) -> Int) :
    ViewModelAdapter<VM>(4, NoDiffCallback(), layoutMapper) {

    constructor(layoutId: Int) : this({ layoutId })

    override fun getItem(position: Int): VM {
        return super.getItem(position)
    }
}

/*
 * Handles the viewModel attribute for any View with a ComponentViewModel by passing a non-null
 * model to a new ViewComponentBindingAdapter and skipping a null one.
 */
package com.jaldedor.airtransat.binding

import android.view.View

import androidx.databinding.BindingAdapter

import com.dralanor.scratch.viewmodel.components.ComponentViewModel

object ComponentBindingAdapters {
    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindComponentViewModel(view: View, viewModel: ComponentViewModel?) {
        viewModel?.let {
            ViewComponentBindingAdapter().bind(view, viewModel)
        }
    }
}

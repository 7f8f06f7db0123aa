/*
 * Binds the viewModel attribute on an ImageView to a new ImageURLBindingAdapter, and does nothing
 * when the model is null.
 */
package com.jaldedor.airtransat.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel

object ImageURLBindingAdapterObject {
    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindImageViewModel(view: ImageView, viewModel: ImageURLViewModel?) {
        viewModel?.let {
            ImageURLBindingAdapter().bind(view, viewModel)
        }
    }
}

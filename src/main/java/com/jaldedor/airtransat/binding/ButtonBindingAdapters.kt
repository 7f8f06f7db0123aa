/*
 * Sends the viewModel attribute on a MaterialButton to a new MaterialButtonBindingAdapter on each
 * binding, and leaves the button untouched when the model is null.
 */
package com.jaldedor.airtransat.binding

import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

object ButtonBindingAdapters {
    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindMaterialButton(view: MaterialButton, viewModel: ButtonViewModel?) {
        viewModel?.let {
            MaterialButtonBindingAdapter().bind(view, viewModel)
        }
    }
}

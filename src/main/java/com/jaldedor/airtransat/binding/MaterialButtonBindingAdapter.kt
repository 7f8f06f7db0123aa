/*
 * Adds a MaterialButton icon to the base button binding, looked up through the shared image
 * mapper.
 */
package com.jaldedor.airtransat.binding

import com.google.android.material.button.MaterialButton
import com.dralanor.scratch.viewmodel.android.ButtonBindingAdapter
import com.dralanor.scratch.viewmodel.android.imageMapper
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

open class MaterialButtonBindingAdapter : ButtonBindingAdapter() {
    fun bind(view: MaterialButton, viewModel: ButtonViewModel) {
        super.bind(view, viewModel)

        val drawableResource = imageMapper?.getDrawableResource(view.context, viewModel.imageResource)
        // The icon is assigned even when null, so a missing mapper or resource clears any earlier
        // icon.
        view.icon = drawableResource
    }
}

/*
 * Gives plain Views the base component binding unchanged, since the override only calls super, and
 * the class is open so subclasses can extend it.
 */
package com.jaldedor.airtransat.binding

import android.view.View

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.dralanor.scratch.viewmodel.components.ComponentViewModel

open class ViewComponentBindingAdapter : ComponentBindingAdapter<View, ComponentViewModel> {
    override fun bind(view: View, model: ComponentViewModel) {
        super.bind(view, model)
    }
}

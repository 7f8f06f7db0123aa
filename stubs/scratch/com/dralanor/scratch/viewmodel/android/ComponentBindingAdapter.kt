// Stand-in for the app maker's scratch framework (com.dralanor.scratch): binds a component view model's common state to its view.
package com.dralanor.scratch.viewmodel.android

import android.view.View
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.dralanor.scratch.viewmodel.components.ComponentViewModel

interface ComponentBindingAdapter<V : View, M : ComponentViewModel> {
    fun bind(view: V, model: M) {
        view.setIsHidden(model.isHidden())
    }
}

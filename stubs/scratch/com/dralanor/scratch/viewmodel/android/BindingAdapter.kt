// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the data-binding adapters of its components.
package com.dralanor.scratch.viewmodel.android

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

/** The app's image mapper, set once at start. */
var imageMapper: AndroidImageResourceMapper? = null

open class ButtonBindingAdapter : ComponentBindingAdapter<View, ButtonViewModel> {
    override fun bind(view: View, model: ButtonViewModel) {
        super.bind(view, model)
        if (view is TextView) view.text = model.title()
        else if (view is ImageView) view.setImageDrawable(imageMapper?.getDrawableResource(view.context, model.imageResource()))
        view.isEnabled = model.isEnabled() != false
        view.setOnClickListener { model.tap()?.perform() }
    }
}

object BindingAdapters {
    @JvmStatic
    fun bindLabelViewModel(view: TextView, viewModel: LabelViewModel?) {
        viewModel ?: return
        view.visibility = if (viewModel.isHidden() == true) View.GONE else View.VISIBLE
        view.text = viewModel.text()
    }

    @JvmStatic
    fun bindButtonViewModel(view: View, viewModel: ButtonViewModel?) {
        viewModel?.let { ButtonBindingAdapter().bind(view, it) }
    }

    @JvmStatic
    fun bindImageViewModel(view: ImageView, viewModel: ImageViewModel?) {
        viewModel ?: return
        view.visibility = if (viewModel.isHidden() == true) View.GONE else View.VISIBLE
        view.setImageDrawable(imageMapper?.getDrawableResource(view.context, viewModel.imageResource()))
    }
}

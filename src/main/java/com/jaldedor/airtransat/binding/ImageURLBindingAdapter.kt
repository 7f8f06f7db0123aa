package com.jaldedor.airtransat.binding

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.dralanor.scratch.viewmodel.android.imageMapper
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel

open class ImageURLBindingAdapter : ComponentBindingAdapter<ImageView, ImageURLViewModel> {
    override fun bind(view: ImageView, viewModel: ImageURLViewModel) {
        super.bind(view, viewModel)

        viewModel.scaleType?.let {
            view.scaleType = it.mapScaleType()
        }

        // This is null when imageMapper is unset or the lookup returns null, and then no
        // placeholder option is added.
        val placeholder = imageMapper?.getDrawableResource(view.context, viewModel.placeholderImage)
        val requestBuilder = Glide
            .with(view)
            .load(viewModel.imageURL)

        placeholder?.let {
            val requestOptions = RequestOptions()
                .placeholder(it)
            requestBuilder.apply(requestOptions)
        }

        // Local files may change at the same path, so skip caching them
        if (viewModel.imageURL?.startsWith("file://") == true) {
            requestBuilder.apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
        }

        // Glide starts the load only here, after every option has been applied.
        requestBuilder.into(view)
    }
}

/**
 * Maps each model scale type one to one, and a new enum value with no branch here stops this when
 * from compiling.
 */
internal fun ScaleType.mapScaleType(): ImageView.ScaleType =
    when (this) {
        ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
        ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
    }

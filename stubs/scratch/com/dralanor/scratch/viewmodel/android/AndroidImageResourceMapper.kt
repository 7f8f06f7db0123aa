// Stand-in for the app maker's scratch framework (com.dralanor.scratch): maps the image names view models use to drawables.
package com.dralanor.scratch.viewmodel.android

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dralanor.scratch.viewmodel.ImageResource

open class AndroidImageResourceMapper(private val resources: Map<out ImageResource, Int>) {
    open fun getDrawableResource(context: Context, resource: ImageResource?): Drawable? =
        resource?.let { resources[it] }?.let { ContextCompat.getDrawable(context, it) }
}

// Stand-in for the maker's trikot declarative view-model library: its one-time configuration (image provider).
package com.dralanor.trikot.viewmodels.declarative.configuration

import android.content.Context
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

interface VMDImageProvider {
    fun resourceIdForResource(resource: VMDImageResource, context: Context): Int?
    /** Not the library's: a word that an image-only button shows beside the image (the app's art is placeholders). */
    fun wordForResource(resource: VMDImageResource): String? = null
}

object TrikotViewModelDeclarative {
    var imageProvider: VMDImageProvider? = null
        private set

    fun initialize(imageProvider: VMDImageProvider) { this.imageProvider = imageProvider }
}

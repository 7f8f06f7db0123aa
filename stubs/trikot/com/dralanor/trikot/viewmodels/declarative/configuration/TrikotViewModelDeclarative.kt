// Stand-in for the maker's trikot declarative view-model library: its one-time configuration (image provider).
package com.dralanor.trikot.viewmodels.declarative.configuration

import android.content.Context
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

interface VMDImageProvider {
    fun resourceIdForResource(resource: VMDImageResource, context: Context): Int?
}

object TrikotViewModelDeclarative {
    var imageProvider: VMDImageProvider? = null
        private set

    fun initialize(imageProvider: VMDImageProvider) { this.imageProvider = imageProvider }
}

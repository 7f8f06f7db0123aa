/*
 * Declarative content that holds an icon resource and a boolean badge flag.
 */
package app.components3

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

data class ImageBadgeContent(val image: IconResource, val hasBadge: Boolean) : VMDContent

/*
 * Declarative content that holds two image resources, one for the selected look and one for the
 * unselected look.
 */
package app.components3

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class SelectableImageContent(val selected: VMDImageResource, val notSelected: VMDImageResource) : VMDContent

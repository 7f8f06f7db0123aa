/*
 * View model content for a trip card button, with an icon on each side of the text.
 */
package app.components2

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class TripCardMoreActionButtonContent(
    val leftIcon: VMDImageResource,
    val text: String,
    val rightIcon: VMDImageResource,
) : VMDContent

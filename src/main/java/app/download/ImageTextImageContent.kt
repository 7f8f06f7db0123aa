/*
 * Content with text between an optional left icon and a required right icon.
 */
package app.download

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class ImageTextImageContent(
    val leftIcon: VMDImageResource?,
    val text: String,
    val rightIcon: VMDImageResource,
) : VMDContent

package app.components3

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

/** A text, or a text with its image, and what accessibility services read for it. */
data class TextSection(val content: VMDContent, val accessibilityText: String?)

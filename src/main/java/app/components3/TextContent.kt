package app.components3

import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** A button's text content, as buttonWithText builds it. */
typealias TextContent = VMDTextContent

/** A button's text-and-image content, as buttonWithTextImage builds it. */
typealias TextImageContent = VMDTextImagePairContent

package app.components3

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** A button's text with the label read out for it. */
class ButtonContent(text: String, accessibilityLabel: String?) : VMDTextContent(text, accessibilityLabel)

/** A button's text and icon with the label read out for it. */
class ButtonWithIconContent(text: String, image: IconResource, accessibilityLabel: String?) :
    VMDTextImagePairContent(text, image, accessibilityLabel)

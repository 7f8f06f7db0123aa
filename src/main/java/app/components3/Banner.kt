package app.components3

import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/** A message with its picture, shown above a screen's content. */
class Banner(text: String, image: VMDImageResource) : VMDTextImagePairContent(text, image)

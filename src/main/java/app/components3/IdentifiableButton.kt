package app.components3

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** A button that a list tells apart by its identifier. */
abstract class IdentifiableButton : VMDIdentifiableContent

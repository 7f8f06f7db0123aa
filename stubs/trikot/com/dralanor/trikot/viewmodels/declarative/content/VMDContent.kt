// Stand-in for the maker's trikot declarative view-model library: content values shown by components.
package com.dralanor.trikot.viewmodels.declarative.content

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.flow.Flow

interface VMDContent

interface VMDIdentifiableContent : VMDContent { val identifier: String }

data class VMDIdentifiableContentWrapper<T>(val content: T, override val identifier: String) : VMDIdentifiableContent

object VMDNoContent : VMDContent

open class VMDTextContent(open val text: String, open val accessibilityLabel: String? = null) : VMDContent {
    override fun equals(other: Any?) = other is VMDTextContent && other.text == text && other.accessibilityLabel == accessibilityLabel
    override fun hashCode() = text.hashCode()
}

open class VMDImageContent(open val image: VMDImageResource, open val accessibilityLabel: String? = null) : VMDContent {
    override fun equals(other: Any?) = other is VMDImageContent && other.image == image
    override fun hashCode() = image.hashCode()
}

open class VMDTextImagePairContent(open val text: String, open val image: VMDImageResource, open val accessibilityLabel: String? = null) : VMDContent {
    override fun equals(other: Any?) = other is VMDTextImagePairContent && other.text == text && other.image == image
    override fun hashCode() = text.hashCode() * 31 + image.hashCode()
}

data class VMDTextPairContent(val first: String, val second: String) : VMDContent

open class VMDImageDescriptorContent(open val image: VMDImageDescriptor, open val accessibilityLabel: String? = null) : VMDContent

/** A text that a flow keeps up to date, with an image. */
open class VMDTextFlowImagePairContent(open val textFlow: Flow<String>, open val image: VMDImageResource) : VMDContent

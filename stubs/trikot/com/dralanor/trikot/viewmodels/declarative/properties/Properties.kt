// Stand-in for the maker's trikot declarative view-model library: images, keyboard and progress properties.
package com.dralanor.trikot.viewmodels.declarative.properties

interface VMDImageResource {
    object None : VMDImageResource
    companion object { val none: VMDImageResource get() = None }
}

sealed class VMDImageDescriptor {
    data class Local(val imageResource: VMDImageResource) : VMDImageDescriptor()
    data class Remote(val url: String?, val placeholderImageResource: VMDImageResource = VMDImageResource.None) : VMDImageDescriptor()
    val hasImage: Boolean get() = this is Remote && !url.isNullOrEmpty() || this is Local && imageResource != VMDImageResource.None
}

enum class VMDKeyboardType { Text, Ascii, Number, Phone, Email }
enum class VMDKeyboardReturnKeyType { Default, Next, Done }
enum class VMDKeyboardAutoCapitalization { None, Characters, Words, Sentences }
enum class VMDTextContentType { GivenName, FamilyName, EmailAddress, TelephoneNumber, PostalCode }

data class VMDProgressDetermination(val progressRatio: Float, val total: Float = 1f)

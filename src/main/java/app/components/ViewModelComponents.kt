/*
 * Exposes VMDComponents factories as static helpers that Java can call through @JvmStatic. Callers
 * can build buttons, images, lists and text view models with these helpers without passing a
 * coroutine scope.
 */
package app.components

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Every helper passes CoroutineScope(EmptyCoroutineContext) as the coroutine scope, evaluated anew on each
 * call. None takes a scope from the caller.
 */
object ViewModelComponents {
    @JvmStatic
    fun buttonWithImage(image: IconResource): VMDButtonViewModelImpl<VMDImageContent> = VMDComponents.Button.withImage(image, CoroutineScope(EmptyCoroutineContext))

    @JvmStatic
    fun buttonWithText(text: String): VMDButtonViewModelImpl<VMDTextContent> = VMDComponents.Button.withText(text, CoroutineScope(EmptyCoroutineContext))

    /**
     * Packs the text and the image into one VMDTextImagePairContent, text first, before building
     * the button.
     */
    @JvmStatic
    fun buttonWithTextImage(image: IconResource, text: String): VMDButtonViewModelImpl<VMDTextImagePairContent> = VMDComponents.Button.withTextImage(VMDTextImagePairContent(text, image), CoroutineScope(EmptyCoroutineContext))

    /**
     * Unlike the button helpers, this takes a VMDImageResource directly rather than an
     * IconResource.
     */
    @JvmStatic
    fun localImage(image: VMDImageResource): VMDImageViewModelImpl =
        VMDComponents.Image.local(image, CoroutineScope(EmptyCoroutineContext))

    /**
     * Callers reach this as ViewModelComponents.listOf, not Kotlin's listOf. The contents are
     * spread back into List.of, and coroutineScope is passed by name because it comes after the
     * vararg.
     */
    @JvmStatic
    fun listOf(vararg contents: VMDIdentifiableContent): VMDListViewModelImpl<VMDIdentifiableContent> =
        VMDComponents.List.of(*contents, coroutineScope = CoroutineScope(EmptyCoroutineContext))

    /**
     * Wraps a plain string as text content.
     */
    @JvmStatic
    fun textWithContent(text: String): VMDTextViewModelImpl = VMDComponents.Text.withContent(text, CoroutineScope(EmptyCoroutineContext))
}

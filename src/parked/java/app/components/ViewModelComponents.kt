package app.components

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.lansano.otpublishers.headless.UI.extensions.f_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Every helper passes f_2.a(EmptyCoroutineContext) as the coroutine scope, evaluated anew on each
 * call. None takes a scope from the caller.
 */
fun buttonWithImage(image: IconResource?): VMDButtonViewModelImpl = VMDComponents.Button.withImage(image, f_2.a(EmptyCoroutineContext))

fun buttonWithText(text: String?): VMDButtonViewModelImpl = VMDComponents.Button.withText(text, f_2.a(EmptyCoroutineContext))

/**
 * text and image go into one pair content, with text first even though the parameters list image
 * first.
 */
fun buttonWithTextImage(image: IconResource?, text: String?): VMDButtonViewModelImpl = VMDComponents.Button.withTextImage(VMDTextImagePairContent(text, image), f_2.a(EmptyCoroutineContext))

fun localImage(image: VMDImageResource): VMDImageViewModelImpl =
    VMDComponents.Image.local(image, f_2.a(EmptyCoroutineContext))

/**
 * coroutineScope must be passed by name because it follows a vararg parameter.
 */
fun listOf(vararg contents: VMDIdentifiableContent): VMDListViewModelImpl =
    VMDComponents.List.of(*contents, coroutineScope = f_2.a(EmptyCoroutineContext))

fun textWithContent(text: String): VMDTextViewModelImpl = VMDComponents.Text.withContent(text, f_2.a(EmptyCoroutineContext))

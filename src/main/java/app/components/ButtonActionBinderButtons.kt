package app.components

import app.caltarix.ButtonActionBinder
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import kotlinx.coroutines.CoroutineScope

/**
 * The library's button builders with a closure, as the first commit calls them with a [ButtonActionBinder]
 * (which sets the button's action): `buttonWithText(text, action = binder)`, `Button.withImage(image, scope, closure = binder)`.
 */
internal fun VMDViewModelImpl.buttonWithText(text: String, action: ButtonActionBinder): VMDButtonViewModelImpl<VMDTextContent> =
    buttonWithText(text, closure = { action(this) })

internal fun VMDComponents.Button.withImage(image: VMDImageResource, coroutineScope: CoroutineScope, closure: ButtonActionBinder):
    VMDButtonViewModelImpl<VMDImageContent> = withImage(image, coroutineScope).apply { closure(this) }

/**
 * `Button.withText(text, scope, closure)`, as the first commit calls it with a closure run on the new button that sets
 * its action (the travelers tile's `app/timeline/ButtonActionHandler`, the debug panel's `ComponentLambda` kind 9).
 */
internal fun VMDComponents.Button.withText(text: String, coroutineScope: CoroutineScope, closure: (VMDButtonViewModelImpl<*>) -> Any?):
    VMDButtonViewModelImpl<VMDTextContent> = withText(text, coroutineScope).apply { closure(this) }

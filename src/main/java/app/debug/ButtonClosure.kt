package app.debug

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.CoroutineScope

/**
 * Written: the view-model library's `Button.withText` with a closure run on the new button (the library's last
 * argument; the trikot stand-in's takes the tap action instead), as the first commit's `DebugViewModel` passes
 * `app/caltarix/detail/ComponentLambda` kind 9 (which sets the force-crash action).
 */
fun VMDComponents.Button.withText(text: String, scope: CoroutineScope, closure: (Any?) -> Any?): VMDButtonViewModelImpl<VMDTextContent> =
    withText(text, scope).also { closure(it) }

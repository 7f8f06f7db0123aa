/*
 * Wraps an animation resource in a view model tied to the given coroutine scope for
 * AnimationComponent; enabled defaults to true and is fixed at construction.
 */
package app.viewmodels

import app.components3.AnimationComponent
import app.imageresources.AnimationResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class AnimationViewModel(
    val animationResource: AnimationResource,
    coroutineScope: CoroutineScope,
    val enabled: Boolean = true
) : VMDViewModelImpl(coroutineScope), AnimationComponent

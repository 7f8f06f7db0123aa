// Stands in for the trikot viewmodels-declarative builder `image` of VMDViewModelImpl (no registry serves trikot).
package com.dralanor.trikot.viewmodels.declarative.viewmodel

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/** An image view model, empty until [closure] binds it. */
fun VMDViewModelImpl.image(image: VMDImageDescriptor = VMDImageDescriptor.Local(VMDImageResource.None), closure: VMDImageViewModelImpl.() -> Unit = {}) =
    VMDImageViewModelImpl(coroutineScope, image).apply(closure)

package app.components3

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A view model that plays an animation. */
interface AnimationComponent : VMDViewModel

package app.components3

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A view model shown while content loads. */
interface LoadingComponent : VMDViewModel

package app.call

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The VoIP call screen. */
interface CallViewModel : VMDViewModel

/** The state of a call, with its consent action. */
interface CallContent : VMDViewModel

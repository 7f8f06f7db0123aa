package app.dialog

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A dialog with a title, a message and a close button. */
interface MessageDialogViewModel : VMDViewModel

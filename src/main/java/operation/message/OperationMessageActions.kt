package operation.message

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The operation message screen. */
interface OperationMessageActions : VMDViewModel

package app.importantmessage

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** An important message shown over the app. */
interface ImportantMessageViewModel : VMDViewModel

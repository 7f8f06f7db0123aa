package app.viewmodel

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The newsletter information screen. */
interface NewsletterInfoViewModel : VMDViewModel

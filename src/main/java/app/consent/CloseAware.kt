package app.consent

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A screen whose only job is to close. */
interface CloseAware : VMDViewModel

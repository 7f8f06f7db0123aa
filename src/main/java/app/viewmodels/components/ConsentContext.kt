package app.viewmodels.components

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A screen that can show a banner (the debug panel is one). */
interface ConsentContext : VMDViewModel

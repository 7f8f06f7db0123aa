package app.home.content

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel

/** The home tab's screen. */
interface HomeContentViewModel : VMDLifecycleViewModel

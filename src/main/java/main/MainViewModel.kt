package main

import app.alerts2.ConsentFlowStore
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import kotlinx.coroutines.CoroutineScope
import viewmodel.ViewState

/** The main screen: the tab bar's view model (its navigation state) and the alerts drawn above it. */
class MainViewModel(
    val viewState: ViewState,
    val alertsViewModel: ConsentFlowStore?,
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope)
